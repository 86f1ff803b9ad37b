/*
 * Runs the detector entry points on whole sources and compares their JSON findings as strings.
 * DetectionRun takes source plus a map of rule keys to level labels, and StartDetecting takes
 * source text or a file path; each returns one array of findings per rule. The Findings helpers
 * flatten the results, while descriptions here also keeps each finding's level label.
 */
package detector;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import org.junit.Test;

import static org.junit.Assert.*;
import static rule.helper.Findings.*;

public class DetectorTest {
    /**
     * Keys "1" to "3" pick rules; a value of "取消" turns that rule off, as the second run below
     * checks.
     */
    private static JSONObject levels(String l1, String l2, String l3) {
        JSONObject ruleid = new JSONObject();
        ruleid.put("1", l1);
        ruleid.put("2", l2);
        ruleid.put("3", l3);
        return ruleid;
    }

    private static String descriptions(JSONArray found) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < found.size(); i++) {
            JSONObject f = found.getJSONObject(i);
            sb.append(f.getIntValue("questionableLine")).append(f.getString("description"), 0, 4).append(f.getString("text")).append('\n');
        }
        return sb.toString();
    }

    @Test
    public void runByArraryReportsEachRuleAtItsLevelAndLeavesOutCancelled() {
        JSONObject out = new JSONObject();
        out.put("code", DetectionRun.javaCode);
        String all = descriptions(DetectionRun.runByArrary(out, levels("严重", "警告", "建议")));
        assertTrue(all.contains("10【严重】jhjskfhjksdhjkfhjdjakdkfbd\n"));
        assertTrue(all.contains("31【警告】$\n"));
        assertTrue(all.contains("16【建议】F\n"));
        assertFalse(all.contains("dddddd"));
        String noLong = descriptions(DetectionRun.runByArrary(out, levels("取消", "警告", "建议")));
        assertFalse(noLong.contains("【严重】"));
        assertTrue(noLong.contains("31【警告】$\n"));
    }

    @Test
    public void startDetectingReportsEachRuleAndForgetsEarlierCalls() {
        String code = "import java.lang.String;\nclass A {\n  int selectedCustomerName;\n  void $run(String o) { o.toString(); }\n}";
        JSONArray found = StartDetecting.runByString(code);
        // The index in the outer array selects the rule, not the line.
        assertEquals(4, found.size());
        assertEquals("3:selectedCustomerName", of(found.getJSONArray(0)));
        assertEquals("4:$", of(found.getJSONArray(1)));
        assertEquals("1:java.lang.String", of(found.getJSONArray(2)));
        assertEquals("4:toString()", of(found.getJSONArray(3)));
        // A fresh call on code with nothing to report returns four empty arrays, so earlier
        // findings do not leak into later calls.
        assertEquals("[[],[],[],[]]", StartDetecting.runByString("class B {}").toString());
    }

    @Test
    public void runByStringGivesOneArrayPerRule() {
        JSONArray found = DetectionRun.runByString("class $A {\n  int averyveryLongName;\n  int Bad;\n}");
        assertEquals("2:averyveryLongName", of(found.getJSONArray(0)));
        assertEquals("1:$", of(found.getJSONArray(1)));
        assertEquals("3:Bad", of(found.getJSONArray(2)));
    }

    @Test
    public void startDetectingMainChecksItsSample() throws Exception {
        JSONArray printed = JSON.parseArray(out(() -> StartDetecting.main(new String[0])).trim());
        assertEquals("10:selectedCustomerName,19:labelForCustomerKind", of(printed.getJSONArray(0)));
        assertEquals("3:java.lang.Math,4:java.lang.StringBuilder", of(printed.getJSONArray(2)));
    }

    @Test
    public void file2StringOnMissingPathPrintsAndGivesEmptyCode() throws Exception {
        String[] code = new String[1];
        assertEquals("路径为空", out(() -> code[0] = StartDetecting.file2String("testfile/none.java")).trim());
        assertEquals("", code[0]);
    }
}
