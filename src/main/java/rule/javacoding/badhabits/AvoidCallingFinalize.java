/*
 * Reports each call to a method named finalize, except the exact call super.finalize(), adding a
 * JSON entry to errorArray. main runs the visitor over FILE_PATH and prints the entries.
 */
package rule.javacoding.badhabits;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.expr.MethodCallExpr;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class AvoidCallingFinalize extends VoidVisitorAdapter<Void> {
    static final String FILE_PATH = "testfile/toollist_test/testFinalize.java";
    public JSONArray errorArray = new JSONArray();

    @Override
    public void visit(MethodCallExpr n,Void arg){
        JSONObject json = new JSONObject();
        // The exemption compares the whole printed call text, so obj.finalize() and a bare
        // finalize() are reported while super.finalize() passes. The super.visit below keeps
        // searching arguments and nested calls.
        if(n.getName().toString().equals("finalize") && !n.toString().equals("super.finalize()")){
            json.put("questionableLine", n.getRange().get().begin.line);
            json.put("text", n.toString());
            json.put("level", "强制");
            json.put("color", "red");
            json.put("description","【强制】避免调用finalize");
            errorArray.add(json);
        }
        super.visit(n, arg);
    }

    public JSONArray getErrorArray() {
        return errorArray;
    }

    public static void main(String args[]) throws FileNotFoundException {
        CompilationUnit cu = StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        AvoidCallingFinalize ac=new AvoidCallingFinalize ();
        cu.accept(ac, null);
        System.out.println(ac.getErrorArray());
    }
}
