/*
 * Checks that interface and abstract methods without Javadoc are reported by name; b has a doc
 * comment and d is concrete, so both pass.
 */
package rule.wens.comment;

import org.junit.Test;

import static org.junit.Assert.*;
import static rule.helper.Findings.*;

public class CommentTest {
    @Test
    public void abstractAndInterfaceMethodsNeedJavadoc() {
        String code = "interface I {\n  void a();\n  /** doc */\n  void b();\n}\nabstract class C {\n  abstract void c();\n  void d() {}\n}";
        assertEquals("2:a,7:c", of(visit(new AbstractMethodOrInterfaceMethodMustUseJavadocRule(), code).getErrorArray()));
    }
}
