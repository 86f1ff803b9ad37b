/*
 * Flags expression statements whose printed text contains new String(, adding one JSON entry per
 * statement to a list kept on the instance. main parses a fixed test file and prints the entries.
 */
package rule.javacoding.string;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.stmt.ExpressionStmt;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;

public class VoidNewString extends VoidVisitorAdapter<Void> {
    static final String FILE_PATH = "testfile/toollist_test/VoidNewString.java";

    public JSONArray errorArray = new JSONArray();

    @Override
    public void visit(ExpressionStmt n, Void arg) {
        JSONObject json = new JSONObject();
        Integer questionableLine = n.getRange().get().begin.line;
        // The check is textual on the printed statement. Local declarations, which JavaParser
        // wraps in expression statements, are covered, but field initializers are not. The
        // trailing parenthesis keeps new StringBuilder( from matching, while the same text inside
        // a string literal would still match.
        String infractionCode = n.toString();
        // 判断是否存在new，使用new来初始化字符串

        if (infractionCode.indexOf("new String(") != -1) {
            json.put("questionableLine", questionableLine);
            json.put("text", "new String");
            json.put("level", "强制");
            json.put("color", "red");
            json.put("description", "【强制】避免初始化字符串对象");
            errorArray.add(json);
        }

    }


    public JSONArray getErrorArray() {
        return errorArray;
    }

    public static void main(String[] args) throws Exception {
        VoidNewString vn=new VoidNewString();
        CompilationUnit cu = StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        cu.accept(vn, null);
        System.out.println(vn.getErrorArray());
    }

}
