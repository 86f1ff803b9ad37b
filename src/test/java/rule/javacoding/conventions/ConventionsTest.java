/*
 * Checks that importing from a sun package is reported with the imported name, while a java.util
 * import is not.
 */
package rule.javacoding.conventions;

import org.junit.Test;

import static org.junit.Assert.*;
import static rule.helper.Findings.*;

public class ConventionsTest {
    @Test
    public void sunImportsAreReported() {
        String code = "import sun.misc.Unsafe;\nimport java.util.List;\nclass A {}";
        assertEquals("1:sun.misc.Unsafe", of(visit(new AvoidImportSunPackagesRule(), code).getErrorArray()));
    }
}
