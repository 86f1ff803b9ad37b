/*
 * Checks the string rules, some through findings and some through what their main or check methods
 * print.
 */
package rule.javacoding.string;

import org.junit.Test;

import static org.junit.Assert.*;
import static rule.helper.Findings.*;

public class StringTest {
    @Test
    public void nonLiteralInStringBufferResolvesItsLiteralArguments() throws Exception {
        assertEquals("", out(() -> AvoidNonLiteralinStingBuffer.main(new String[0])));
    }

    @Test
    public void charInStringBufferInitializationIsReported() {
        String code = "class A {\n  Object a = new StringBuffer('c');\n  Object b = new StringBuffer(\"c\");\n}";
        // The char argument 'c' is reported, with text "new String"; the string literal argument
        // is not.
        assertEquals("2:new String", of(visit(new AviodUsingStringInStringBufferInitialization(), code).getErrorArray()));
    }

    @Test
    public void toStringCallsAreReported() {
        String code = "class A {\n  void f(Object o, String s) {\n    o.toString();\n    s.toString();\n  }\n}";
        // Only the String receiver s is reported; the Object receiver o is not.
        assertEquals("4:toString()", of(visit(new AvoidCallingTheToStringMethodOnStringObjects(), code).getErrorArray()));
    }

    @Test
    public void caseConversionCallsArePrinted() throws Exception {
        assertEquals("toUpperCase", out(() -> AvoidUnnecessaryCaseConversion.main(new String[0])).trim());
        String code = "class A { void f(String s) { s.toLowerCase(); s.trim(); } }";
        // The check prints toLowerCase, the case-conversion call, and nothing for trim.
        assertEquals("toLowerCase", out(() -> AvoidUnnecessaryCaseConversion.CaseConversionCheck(code)).trim());
    }

    @Test
    public void valueOfInsideAppendIsReported() {
        String code = "class A {\n  void f(StringBuffer sb, int i) {\n    sb.append(String.valueOf(i));\n    String s = String.valueOf(i);\n  }\n}";
        assertEquals("3:new String", of(visit(new AvoidUselessValueOf(), code).getErrorArray()));
    }

    @Test
    public void newStringIsReported() {
        String code = "class A {\n  void f() {\n    String a = new String(\"x\");\n    String b = \"x\";\n    StringBuilder c = new StringBuilder();\n  }\n}";
        assertEquals("3:new String", of(visit(new VoidNewString(), code).getErrorArray()));
    }
}
