package rule.wens.sourcefile;

import com.alibaba.fastjson.JSON;
import org.junit.Test;

import static org.junit.Assert.*;
import static rule.helper.Findings.*;

public class SourcefileTest {
    @Test
    public void concatenationInsideLoopsIsReported() throws Exception {
        String[] printed = out(() -> CompoundStatementFormat.main(new String[0])).trim().split("\n");
        assertEquals("7:line + \",\",11:line + \";\"", of(JSON.parseArray(printed[printed.length - 1])));
    }
}
