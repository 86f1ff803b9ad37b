/*
 * Checks rules of the javacoding package one at a time on inline sources, plus the tool-list rule
 * set that runs several of them together.
 */
package rule.javacoding;

import org.junit.Test;

import static org.junit.Assert.*;
import static rule.helper.Findings.*;

public class JavacodingTest {
    @Test
    public void toolListRuleSetRunsEachRuleOnce() {
        String code = "class Box {\n  Object v = new Vector();\n  void run() { notify(); }\n}";
        assertEquals("2:v = new Vector(),3:notify()", of(RunToolListRuleSet.runToolListRule(code)));
    }

    @Test
    public void javaLangImportsAreReported() {
        String code = "import java.lang.Math;\nimport java.util.List;\nimport java.lang.reflect.Method;\nimport java.lang.*;\nclass A {}";
        assertEquals("1:java.lang.Math,4:java.lang", of(visit(new AviodImportJavaLang(), code).getErrorArray()));
    }

    @Test
    public void toStringCallsAreReported() {
        String code = "class A {\n  void f(Object o, String s) {\n    o.toString();\n    s.toString();\n  }\n}";
        // Only s is reported, so the rule has to tell a String receiver from an Object one by its
        // type.
        assertEquals("4:toString()", of(visit(new AvoidCallingTheToStringMethodOnStringObjects(), code).getErrorArray()));
    }

    @Test
    public void dollarNamesAreReported() {
        String code = "package p;\nclass $A {\n  int $b;\n  void $c() {}\n  int d;\n}";
        // The class, field and method names containing $ are each reported as "$"; package p and
        // field d are not.
        assertEquals("2:$,3:$,4:$", of(visit(new AvoidDollarUsingRule(), code).getErrorArray()));
    }

    @Test
    public void switchEntryWithoutCaseIsReported() {
        String code = "class A {\n  void f(int k) {\n    switch (k) {\n      case 1:\n        switch (k) {\n          default: break;\n        }\n        break;\n      default: break;\n    }\n  }\n}";
        assertEquals("6:case", of(visit(new SwitchWithoutCase(), code).getErrorArray()));
    }

    @Test
    public void newStringIsReported() {
        String code = "class A {\n  void f() {\n    String a = new String(\"x\");\n    String b = \"x\";\n    StringBuilder c = new StringBuilder();\n  }\n}";
        assertEquals("3:new String", of(visit(new VoidNewString(), code).getErrorArray()));
    }

    @Test
    public void throwInFinallyIsReported() {
        String code = "class A {\n  void f() {\n    try { f(); } finally { throw new RuntimeException(); }\n    try { f(); } finally { f(); }\n  }\n}";
        assertEquals("3:throw new RuntimeException();", of(visit(new VoidThrowingExceptionsInTheFinallyBlock(), code).getErrorArray()));
    }
}
