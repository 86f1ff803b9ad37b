package rule.helper;

import com.alibaba.fastjson.JSONObject;

/**
 * @Discription: 统计收集结果的函数
 * @Params: JSONObject errorReport 写入结果的json
 *          int questionableLine 有问题代码的行数
 *          String text 有问题的代码本身
 *          String description 错误描述
 *          String level json写入的level: ["强制", "推荐", "参考"]，对应color取值red yellow green
 *          <p>
 *          return: JSONObject errorReport
 */
public class ErrorCollect {
    public static JSONObject errorCollecting(JSONObject errorReport, int questionableLine, String text, String description, String level) {

        String color = "";
        if (level.equals("强制")) color = "red";
        else if (level.equals("推荐")) color = "yellow";
        else if (level.equals("参考")) color = "green";
        else System.out.println("level输入错误");

        errorReport.put("questionableLine", questionableLine);
        errorReport.put("text", text);
        errorReport.put("level", level);
        errorReport.put("color", color);
        errorReport.put("description", description);
        return errorReport;
    }
}
