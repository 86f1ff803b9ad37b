/*
 * Flags expression statements whose printed source contains the text "new String(", adding one
 * JSON entry per matching statement to errorArray. main parses the file at FILE_PATH into a syntax
 * tree, passes this visitor over it with accept, then prints the collected entries.
 */
package rule.javacoding;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.stmt.ExpressionStmt;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;

/*
    检查：new String()
 */
public class VoidNewString extends VoidVisitorAdapter<Void> {
    static final String FILE_PATH = "testfile/toollist_test/VoidNewString.java";
    public JSONArray errorArray = new JSONArray();


    @Override
    public void visit(ExpressionStmt n, Void arg) {
        JSONObject json = new JSONObject();
        Integer questionableLine = n.getRange().get().begin.line;
        String name = n.toString();
        if(name.indexOf("new String(") != -1){
            json.put("questionableLine", questionableLine);
            json.put("text", "new String");
            json.put("level", "强制");
            json.put("color", "red");
            json.put("description","【强制】避免初始化字符串对象");
            errorArray.add(json);
        }
    }


    public JSONArray getErrorArray() {
        return errorArray;
    }

    public static void main(String[] args) throws Exception {
        VoidNewString vn = new VoidNewString();
        //解析Java文件 CompilationUnit就是每个java文件转换成的实际语法树的类
        CompilationUnit cu = StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        //visit方法遍历这棵树
        cu.accept(vn, null);
        System.out.println(vn.getErrorArray());
    }

}
