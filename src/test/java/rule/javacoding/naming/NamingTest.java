/*
 * Checks that notify calls, bare or on a lock inside a lambda, are reported with their call text,
 * while notifyAll is not.
 */
package rule.javacoding.naming;

import org.junit.Test;

import static org.junit.Assert.*;
import static rule.helper.Findings.*;

public class NamingTest {
    @Test
    public void notifyIsReported() {
        String code = "class A {\n  void f() {\n    notify();\n    notifyAll();\n    run(() -> lock.notify());\n  }\n}";
        assertEquals("3:notify(),5:lock.notify()", of(visit(new AvoidNotify(), code).getErrorArray()));
    }
}
