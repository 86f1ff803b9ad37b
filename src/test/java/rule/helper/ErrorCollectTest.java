/*
 * Checks how ErrorCollect.errorCollecting turns a level label into the color stored on a finding.
 */
package rule.helper;

import com.alibaba.fastjson.JSONObject;
import org.junit.Test;

import static org.junit.Assert.*;

public class ErrorCollectTest {
    private static String color(String level) {
        return ErrorCollect.errorCollecting(new JSONObject(), 1, "t", "d", level).getString("color");
    }

    @Test
    public void levelGivesColor() {
        assertEquals("red", color("强制"));
        assertEquals("yellow", color("推荐"));
        assertEquals("green", color("参考"));
    }

    @Test
    public void unknownLevelIsReportedWithoutColor() throws Exception {
        String[] found = new String[1];
        // "严重" is none of the three known labels, so the call prints "level输入错误" and the color
        // comes back empty.
        assertEquals("level输入错误", Findings.out(() -> found[0] = color("严重")).trim());
        assertEquals("", found[0]);
    }
}
