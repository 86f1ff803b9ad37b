package rule.javacoding.appointment;

import org.junit.Test;

import static org.junit.Assert.*;
import static rule.helper.Findings.*;

public class AppointmentTest {
    @Test
    public void equalsWithoutHashCodeIsReported() {
        String code = "class A {\n  public boolean equals(Object o) { return true; }\n}\nclass B {\n  public boolean equals(Object o) { return true; }\n  public int hashCode() { return 1; }\n}";
        assertEquals("1:A", of(visit(new EqualsAndHashcodeDefineSameTime(), code).getErrorArray()));
    }

    @Test
    public void staticDateGeneratorCallsAreReported() {
        String code = "class A {\n  void f(Calendar c) {\n    Calendar.getInstance();\n    c.getTime();\n    DateFormat.getInstance();\n  }\n}";
        assertEquals("3:getInstance,5:getInstance", of(visit(new UseStaticDateGenerator(), code).getErrorArray()));
    }
}
