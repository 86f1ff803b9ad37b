package rule.javacoding.naming;

import org.junit.Test;

import static org.junit.Assert.*;
import static rule.helper.Findings.*;

public class NamingTest {
    @Test
    public void notifyIsReported() {
        String code = "class A {\n  void f() {\n    notify();\n    notifyAll();\n  }\n}";
        assertEquals("3:notify()", of(visit(new AvoidNotify(), code).getErrorArray()));
    }
}
