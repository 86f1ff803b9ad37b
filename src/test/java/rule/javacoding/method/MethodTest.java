/*
 * Checks the method-level rules on inline sources; the clone test also drives one rule by hand and
 * through the tool-list rule set.
 */
package rule.javacoding.method;

import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import org.junit.Test;
import rule.javacoding.RunToolListRuleSet;

import static org.junit.Assert.*;
import static rule.helper.Findings.*;

public class MethodTest {
    @Test
    public void returnInVoidMethodIsReported() {
        String code = "class A {\n  void f() {\n    return;\n  }\n  int g() {\n    return 1;\n  }\n  A() {\n    return;\n  }\n  void h() {\n    run(x -> { return x; });\n  }\n}";
        // Only the bare return in void f is reported; the int method, the constructor A and the
        // lambda's return are not.
        assertEquals("3:return;", of(visit(new AvoidUnnecessaryReturnInVoidMethod(), code).getErrorArray()));
    }

    @Test
    public void cloneWithoutSuperCloneIsReported() {
        CompilationUnit cu = StaticJavaParser.parse("class A {\n  public Object clone() { return null; }\n}\nclass B {\n  public Object clone() {\n    super.clone();\n    return null;\n  }\n}\nclass D {\n  public Object clone() {\n    return (D) super.clone();\n  }\n}");
        CloneMethodShouldContainSuperImplementation rule = new CloneMethodShouldContainSuperImplementation();
        // The unit is handed to setHasSuperClone before accept, and the expected result relies on
        // that order.
        rule.setHasSuperClone(cu);
        cu.accept(rule, null);
        // Only A lacks super.clone; B calls it as a statement and D inside a cast, and both pass.
        assertEquals("2:clone", of(rule.getErrorArray()));
        String clone = "class C implements Cloneable {\n    public Object clone() throws CloneNotSupportedException {\n";
        // This compliant run's result is discarded; the next run must still report its own clone,
        // so nothing left from this run may hide it.
        RunToolListRuleSet.runToolListRule(clone + "        super.clone();\n        return this;\n    }\n}");
        assertEquals("2:clone", of(RunToolListRuleSet.runToolListRule(clone + "        return null;\n    }\n}")));
    }

    @Test
    public void cloneWithoutCloneNotSupportedExceptionIsReported() {
        String code = "class A {\n  Object clone() { return null; }\n}\nclass B {\n  Object clone() throws IOException { return null; }\n}\nclass C {\n  Object clone() throws IOException, CloneNotSupportedException { return null; }\n}";
        // A declares no exceptions and B only IOException, so both are reported; C lists
        // CloneNotSupportedException and passes.
        assertEquals("2:clone,5:clone", of(visit(new CloneMethodShouldThrowAnException(), code).getErrorArray()));
    }

    @Test
    public void emptyFinalizeIsReported() {
        String code = "class A {\n  void finalize() { }\n}\nclass B {\n  void finalize() { f(); }\n}";
        assertEquals("2:finalize", of(visit(new EmptyFinalizeMethodIsNotAllowed(), code).getErrorArray()));
    }

    @Test
    public void shortMethodNamesAreReported() {
        // The two-letter name go is reported, the three-letter run is not.
        assertEquals("2:go", of(visit(new TooShortMethodNameIsNotAllowed(), "class A {\n  void go() {}\n  void run() {}\n}").getErrorArray()));
    }
}
