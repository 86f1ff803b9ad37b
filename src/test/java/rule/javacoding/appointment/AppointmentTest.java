/*
 * Checks the rule pairing equals with hashCode and the rule on calling getInstance of date
 * classes.
 */
package rule.javacoding.appointment;

import org.junit.Test;

import static org.junit.Assert.*;
import static rule.helper.Findings.*;

public class AppointmentTest {
    @Test
    public void equalsWithoutHashCodeIsReported() {
        String code = "class A {\n  public boolean equals(Object o) { return true; }\n}\nclass B {\n  public boolean equals(Object o) { return true; }\n  public int hashCode() { return 1; }\n}\nclass C {\n  int x;\n}";
        // A alone has equals without hashCode; B has both and C neither.
        assertEquals("1:A", of(visit(new EqualsAndHashcodeDefineSameTime(), code).getErrorArray()));
    }

    @Test
    public void staticDateGeneratorCallsAreReported() {
        String code = "import java.util.Calendar;\nimport java.text.DateFormat;\nclass A {\n  void f(Calendar c, DateFormat d) {\n    Calendar.getInstance();\n    c.getTime();\n    c.getInstance();\n    d.getInstance();\n  }\n}";
        assertEquals("7:getInstance,8:getInstance", of(visit(new UseStaticDateGenerator(), code).getErrorArray()));
    }
}
