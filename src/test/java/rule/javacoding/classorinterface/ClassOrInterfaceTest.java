/*
 * Checks rules about class and interface shape on inline sources, and one rule through its main
 * method's printed output.
 */
package rule.javacoding.classorinterface;

import org.junit.Test;

import static org.junit.Assert.*;
import static rule.helper.Findings.*;

public class ClassOrInterfaceTest {
    @Test
    public void booleanMethodMustStartWithIs() {
        String code = "class A {\n  boolean getOpen() { return true; }\n  boolean isOpen() { return true; }\n  int getSize() { return 1; }\n}";
        // Only the boolean method not starting with is is reported; getSize returns int and is
        // ignored.
        assertEquals("2:getOpen", of(visit(new BoolUseIsX(), code).getErrorArray()));
    }

    @Test
    public void methodAndClassSameNameMainChecksItsSource() throws Exception {
        assertEquals("us", out(() -> AvoidMethodAndClassHasSameName.main(new String[0])).trim());
    }

    @Test
    public void extendingHashSetIsReported() {
        String code = "class A extends HashSet {}\nclass B extends ArrayList {\n  HashSet<String> names;\n  Set<String> codes;\n}\ninterface I extends HashSet {}";
        // A class extending HashSet and a field declared as HashSet are reported; ArrayList, Set
        // and an interface extending HashSet are not.
        assertEquals("1:A,3:names", of(visit(new AvoidUsingSpecificImplementation(), code).getErrorArray()));
    }

    @Test
    public void finalizeMustEndWithSuperFinalize() {
        String code = "class A {\n  void finalize() { f(); }\n}\nclass B {\n  void finalize() { f(); super.finalize(); }\n}\nclass C {\n  void finalize() { }\n}";
        // A never calls super.finalize and C is empty, so both are reported, while B calls it last
        // and passes.
        assertEquals("2:finalize,8:finalize", of(visit(new MustUseFinalizeAtLast(), code).getErrorArray()));
    }
}
