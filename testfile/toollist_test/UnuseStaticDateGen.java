/*
 * Returns the current date and time as text, using the default date-time style that
 * DateFormat.getInstance gives for the default locale.
 */
package sample;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class UnuseStaticDateGen {
    String now() {
        Calendar calendar = Calendar.getInstance();
        DateFormat format = DateFormat.getInstance();
        Calendar copy = calendar.getInstance();
        DateFormat other = format.getInstance();
        Date date = calendar.getTime();
        return format.format(date);
    }
}
