/*
 * Checks switch layout rules and throwing from finally blocks on inline sources.
 */
package rule.javacoding.writing;

import org.junit.Test;

import static org.junit.Assert.*;
import static rule.helper.Findings.*;

public class WritingTest {
    @Test
    public void defaultNotLastIsReported() {
        String code = "class A {\n  void f(int k) {\n    switch (k) {\n      default: break;\n      case 1: break;\n    }\n    switch (k) {\n      case 1:\n        switch (k) {\n          default: break;\n          case 2: break;\n        }\n        break;\n      default: break;\n    }\n  }\n}";
        assertEquals("4:default,10:default", of(visit(new DefaultShouldBeTheLastOneRule(), code).getErrorArray()));
    }

    @Test
    public void switchEntryWithoutCaseIsReported() {
        String code = "class A {\n  void f(int k) {\n    switch (k) {\n      case 1:\n        switch (k) {\n          default: break;\n        }\n        break;\n      default: break;\n    }\n  }\n}";
        assertEquals("6:case", of(visit(new SwitchWithoutCase(), code).getErrorArray()));
    }

    @Test
    public void throwInFinallyIsReported() {
        String code = "class A {\n  void f() {\n    try { f(); } finally { throw new RuntimeException(); }\n    try { f(); } finally { f(); }\n  }\n}";
        // Throwing inside finally is reported with the statement text; a finally that only calls f
        // passes.
        assertEquals("3:throw new RuntimeException();", of(visit(new VoidThrowingExceptionsInTheFinallyBlock(), code).getErrorArray()));
    }
}
