package rule.javacoding.classorinterface;

import org.junit.Test;

import static org.junit.Assert.*;
import static rule.helper.Findings.*;

public class ClassOrInterfaceTest {
    @Test
    public void booleanMethodMustStartWithIs() {
        String code = "class A {\n  boolean getOpen() { return true; }\n  boolean isOpen() { return true; }\n  int getSize() { return 1; }\n}";
        assertEquals("2:getOpen", of(visit(new BoolUseIsX(), code).getErrorArray()));
    }
}
