/*
 * Checks the bad-habit rules, each on an inline source where only the lines in the expected string
 * should be reported.
 */
package rule.javacoding.badhabits;

import org.junit.Test;

import static org.junit.Assert.*;
import static rule.helper.Findings.*;

public class BadhabitsTest {
    @Test
    public void finalizeCallsAreReported() {
        String code = "class A {\n  void f(A a) {\n    a.finalize();\n    a.close();\n    run(() -> a.finalize());\n  }\n  void finalize() { super.finalize(); }\n}";
        // Direct calls to finalize are reported even inside a lambda; super.finalize inside
        // finalize and the close call are not.
        assertEquals("3:a.finalize(),5:a.finalize()", of(visit(new AvoidCallingFinalize(), code).getErrorArray()));
    }

    @Test
    public void nullComparisonInIfAndInCallIsReported() {
        String code = "class A {\n  void f(String s) {\n    if (s == null) { }\n    if (s == \"\") { }\n    s.equals(null);\n    s.equals(\"\");\n  }\n}";
        // Both forms of comparing to null are reported with their source text; the same shapes
        // with "" instead of null are not.
        assertEquals("3:s == null,5:s.equals(null)", of(visit(new AvoidComparingWithNull(), code).getErrorArray()));
    }

    @Test
    public void dollarNamesAreReportedAtTheGivenLevel() {
        AvoidDollarUsingRule rule = visit(new AvoidDollarUsingRule("推荐"), "class $A {\n  int b;\n}");
        assertEquals("1:$", of(rule.getErrorArray()));
        // The level given to the constructor becomes the bracketed prefix of each description.
        assertTrue(rule.getErrorArray().getJSONObject(0).getString("description").startsWith("【推荐】"));
    }

    @Test
    public void emptyStaticInitializationIsReported() {
        String code = "class A {\n  static int a;\n  static int b = 1;\n  static { }\n  static void f() { }\n  static int g() { return 1; }\n}";
        // Reported: the static field without initializer, the empty static block and the empty
        // static method (text "方法：f"); b and g pass.
        assertEquals("2:static int a;,4:static {\n},5:方法：f", of(visit(new AvoidEmptyStaticInitialization(), code).getErrorArray()));
    }

    @Test
    public void returnInFinallyIsReported() {
        String code = "class A {\n  int f() {\n    try { return 1; } finally { return 2; }\n  }\n  int g() {\n    try { return 1; } finally { g(); }\n  }\n}";
        assertEquals("3:return 2;", of(visit(new AvoidReturnInFinallyBlocksRule(), code).getErrorArray()));
    }

    @Test
    public void vectorIsReported() {
        String code = "class A {\n  Object a = new Vector();\n  Object b = new ArrayList();\n}";
        assertEquals("2:a = new Vector()", of(visit(new UseArrayListInsteadOfVector(), code).getErrorArray()));
    }
}
