/*
 * Checks overrides of finalize: a method named finalize with a body is reported when its last
 * top-level statement does not contain the text super.finalize(), or when the body is empty. Each
 * report is printed and stored as a JSON record in errorArray. super.visit then continues into
 * nested declarations, and main runs the check over one test file.
 */
package rule.javacoding.classorinterface;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;

public class MustUseFinalizeAtLast extends VoidVisitorAdapter<Void> {
    @Override
    public void visit(MethodDeclaration md, Void arg) {
        JSONObject json = new JSONObject();
        // Only the name is checked, not the parameters or return type; methods without a body,
        // such as abstract ones, are skipped.
        if (md.getNameAsString().equals("finalize") && md.getBody().isPresent()) {
            if (md.getBody().get().getStatements().size() > 0) {
                // The last statement has index size - 1, e.g. index 2 for a body of three
                // statements.
                Statement lastStatement = md.getBody().get()
                                                       .getStatements()
                                                       .get(md.getBody().get().getStatements().size() - 1);
                // The test is a substring match on the statement's printed form, so a final try
                // block whose finally calls super.finalize() also passes, while a call placed
                // earlier in the body does not.
                if (!lastStatement.toString().contains( "super.finalize()")) {
                    System.out.println("The last statement of the 'finalize' method does not call 'super.finalize()'");
                    // The reported line is where the method declaration begins, not the offending
                    // statement.
                    Integer questionableLine = md.getRange().get().begin.line;/*获取可疑代码行*/
                    System.out.println(questionableLine);
                    json.put("questionableLine",questionableLine);
                    json.put("text",md.getNameAsString());
                    json.put("level","强制");
                    json.put("color","red");
                    json.put("description", "【强制】如果FINALIZE()方法被重新实现，它最后一个动作应该是调用SUPER.FINALIZE()");
                    errorArray.add(json);
                }
            }else {
                // Reached for an empty body such as finalize() {}, which cannot end with the
                // required call.
                System.out.println("The 'finalize' method has no statements");
                Integer questionableLine = md.getRange().get().begin.line;/*获取可疑代码行*/
                System.out.println(questionableLine);
                json.put("questionableLine", questionableLine);
                json.put("text", md.getNameAsString());
                json.put("level", "强制");
                json.put("color", "red");
                json.put("description", "【强制】如果FINALIZE()方法被重新实现，它最后一个动作应该是调用SUPER.FINALIZE()");
                errorArray.add(json);
            }
        }
        super.visit(md, arg);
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
        MustUseFinalizeAtLast mf = new MustUseFinalizeAtLast();
        cu.accept(mf, null);
        System.out.println(mf.getErrorArray().toString());

    }
}
