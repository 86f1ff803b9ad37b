/*
 * Flags methods whose return type is written as boolean but whose name lacks the is prefix,
 * printing a message and adding a JSON record to errorArray; main runs the visitor over one test
 * file and prints the records.
 */
package rule.javacoding.classorinterface;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;

public class BoolUseIsX extends VoidVisitorAdapter<Void> {
    @Override
    public void visit(MethodDeclaration n, Void arg) {
        JSONObject json = new JSONObject();
        // Children are visited first, so methods nested in this one, such as those inside an
        // anonymous class, are reported before the enclosing method.
        super.visit(n, arg);
        /*获取方法名称*/
        String methodName = n.getNameAsString();
        // The exact text boolean is required, so Boolean return types are not checked; hasNext
        // would be flagged, while isEmpty and also island pass the prefix test.
        if (n.getType().asString().equals("boolean") && !methodName.startsWith("is")) {
            System.out.println("Method " + n.getName() + " returns a boolean and should start with 'is' instead of 'get'");
            Integer questionableLine = n.getRange().get().begin.line;/*获取可疑代码行*/
            json.put("questionableLine",questionableLine);
            json.put("text",methodName);
            json.put("level","推荐");
            json.put("color","yellow");
            json.put("description", "【推荐】返回boolean的方法名应以is开头");
            errorArray.add(json);
        }

    }
    public JSONArray getErrorArray() {
        return errorArray;
    }

    public JSONArray errorArray = new JSONArray();

    public static void main(String[] args) throws Exception {
        // creates an input stream for the file to be parsed
        FileInputStream in = new FileInputStream("testfile/toollist_test/FinalizeAtLast.java");

        // parse the file
        CompilationUnit cu = StaticJavaParser.parse(in);

        // create a visitor and visit the AST
        BoolUseIsX bu = new BoolUseIsX();
        cu.accept(bu, null);
        System.out.println(bu.getErrorArray().toString());


    }
}
