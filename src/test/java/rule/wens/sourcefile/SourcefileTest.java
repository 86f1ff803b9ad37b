/*
 * Checks the source-file rules: concatenation in loops, method length and return inside finally.
 */
package rule.wens.sourcefile;

import com.alibaba.fastjson.JSON;
import org.junit.Test;

import static org.junit.Assert.*;
import static rule.helper.Findings.*;

public class SourcefileTest {
    @Test
    public void concatenationInsideLoopsIsReported() throws Exception {
        // main may print several lines; only the last is parsed as the JSON findings.
        String[] printed = out(() -> CompoundStatementFormat.main(new String[0])).trim().split("\n");
        assertEquals("7:line + \",\",11:line + \";\"", of(JSON.parseArray(printed[printed.length - 1])));
    }

    @Test
    public void methodsOverTwentyFiveLinesAreReported() {
        // longOne gets 25 repeated body lines and is reported; the empty shortOne is not.
        String code = "class A {\n  void longOne() {\n" + "    int a;\n".repeat(25) + "  }\n  void shortOne() {}\n}";
        assertEquals("2:longOne", of(visit(new FileClassMethodLength(), code).getErrorArray()));
    }

    @Test
    public void returnInFinallyIsReported() {
        String code = "class A {\n  int f() {\n    try { return 1; } finally { return 2; }\n  }\n  int g() {\n    try { return 1; } finally { g(); }\n  }\n}";
        // Only the return inside finally is reported; the one in try passes.
        assertEquals("3:return 2;", of(visit(new AvoidUsingBlockInReturnRule(), code).getErrorArray()));
    }
}
