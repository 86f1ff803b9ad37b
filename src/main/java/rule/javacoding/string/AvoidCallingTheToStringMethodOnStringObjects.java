/*
 * Reports each expression statement that contains a toString call on a receiver whose type the
 * ExpressionType helper describes as java.lang.String, adding one JSON entry per statement. main
 * parses a fixed test file and prints the entries.
 */
package rule.javacoding.string;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.expr.MethodCallExpr;
import com.github.javaparser.ast.stmt.ExpressionStmt;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;

import rule.helper.ExpressionType;

public class AvoidCallingTheToStringMethodOnStringObjects extends VoidVisitorAdapter<Void> {
    static final String FILE_PATH = "testfile/wensrule_test/tfName.java";

    public JSONArray errorArray = new JSONArray();

    @Override
    public void visit(ExpressionStmt n, Void arg) {
        JSONObject json = new JSONObject();
        Integer questionableLine = n.getRange().get().begin.line;
        // findAll searches the whole statement subtree, so s.toString() used as an argument or
        // inside a chain counts. A bare toString() has no scope and therefore never matches.
        boolean onString = n.findAll(MethodCallExpr.class).stream().anyMatch(m -> m.getNameAsString().equals("toString")
                && m.getScope().filter(scope -> ExpressionType.describe(scope).equals("java.lang.String")).isPresent());

        // A statement with several matching calls still yields a single entry, because the whole
        // statement is tested once.
        if (onString) {
            json.put("questionableLine", questionableLine);
            json.put("text", "toString()");
            json.put("level", "强制");
            json.put("color", "red");
           json.put("description", "【强制】避免对字符串对象调用toString()方法");
            errorArray.add(json);
        }

    }


    public JSONArray getErrorArray() {
        return errorArray;
    }

    public static void main(String[] args) throws Exception {
        AvoidCallingTheToStringMethodOnStringObjects  ac=new AvoidCallingTheToStringMethodOnStringObjects();
        CompilationUnit cu = StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        cu.accept(ac, null);
        System.out.println(ac.getErrorArray());
    }
}
