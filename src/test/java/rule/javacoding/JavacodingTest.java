package rule.javacoding;

import org.junit.Test;

import static org.junit.Assert.*;
import static rule.helper.Findings.*;

public class JavacodingTest {
    @Test
    public void toolListRuleSetRunsEachRuleOnce() {
        String code = "class Box {\n  Object v = new Vector();\n  void run() { notify(); }\n}";
        assertEquals("1:Box,2:v = new Vector(),3:notify()", of(RunToolListRuleSet.runToolListRule(code)));
    }
}
