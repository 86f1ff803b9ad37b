/*
 * Flags every object creation whose type's simple name is Vector, storing its line, the source of
 * the enclosing node and a fixed severity and message in errorArray; main runs the visitor over
 * one test file and prints the result.
 */
package rule.javacoding.badhabits;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.expr.ObjectCreationExpr;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class UseArrayListInsteadOfVector extends VoidVisitorAdapter<Void> {
    static final String FILE_PATH = "testfile/toollist_test/UseArrayListInsteadOfVector.java";

    public JSONArray errorArray = new JSONArray();

    @Override
    public void visit(ObjectCreationExpr n, Void arg) {
        JSONObject json=new JSONObject();
        // Compares only the simple name without scope or type arguments, so new Vector<>() and new
        // java.util.Vector<String>() both match, as would any other class named Vector.
        if (n.getType().getName().toString().equals("Vector")) {
            json.put("questionableLine", n.getRange().get().begin.line);
            // The parent node's text gives context, e.g. for List v = new Vector<>(); it is the
            // declarator v = new Vector<>().
            json.put("text",n.getParentNode().get().toString());
            json.put("level","强制");
            json.put("color","red");
            json.put("description", "【强制】使用ArrayList代替Vector");
            errorArray.add(json);
        }
        super.visit(n, arg);
    }
    public JSONArray getErrorArray() {
        return errorArray;
    }

    public static void main(String[] args) throws FileNotFoundException {

        CompilationUnit cu = StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        UseArrayListInsteadOfVector ua = new UseArrayListInsteadOfVector();
        cu.accept(ua, null);
        System.out.println(ua.getErrorArray().toString());

    }
}
