package rule.wens.bestpractice;

import org.junit.Test;

import static org.junit.Assert.*;
import static rule.helper.Findings.*;

public class BestpracticeTest {
    @Test
    public void publicFieldsAreReported() {
        // Only the public static final field is reported; the public and private plain fields are
        // not.
        String code = "class A {\n  public int count;\n  private int size;\n  public static final int MAX = 1;\n}";
        assertEquals("4:MAX", of(visit(new AvoidUsingPublicClassConstant(), code).getErrorArray()));
    }
}
