package sample;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class UnuseStaticDateGen {
    String now() {
        Calendar calendar = Calendar.getInstance();
        DateFormat format = DateFormat.getInstance();
        Date date = calendar.getTime();
        return format.format(date);
    }
}
