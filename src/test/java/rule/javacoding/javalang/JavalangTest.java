/*
 * Checks the two java.lang rules: extending a java.lang class and importing from java.lang.
 */
package rule.javacoding.javalang;

import org.junit.Test;

import static org.junit.Assert.*;
import static rule.helper.Findings.*;

public class JavalangTest {
    @Test
    public void extendingJavaLangIsReported() {
        String code = "class A extends java.lang.Thread {}\nclass B extends Object {}";
        // Only the explicit java.lang.Thread superclass is reported, as "extend java.lang"; plain
        // Object is not.
        assertEquals("1:extend java.lang", of(visit(new VoidExtendingJavaLang(), code).getErrorArray()));
    }

    @Test
    public void javaLangImportsAreReported() {
        String code = "import java.lang.Math;\nimport java.util.List;\nimport java.lang.reflect.Method;\nimport java.lang.*;\nclass A {}";
        assertEquals("1:java.lang.Math,4:java.lang", of(visit(new AviodImportJavaLang(), code).getErrorArray()));
    }
}
