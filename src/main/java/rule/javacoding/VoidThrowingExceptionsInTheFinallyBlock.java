/*
 * Reports throw statements placed directly in a finally block, adding one JSON entry per throw to
 * errorArray. For each try statement the visitor reads the finally block and checks its top-level
 * statements. It then calls super.visit, so try statements nested inside are visited too. main
 * parses FILE_PATH, runs the visitor and prints the entries.
 */
package rule.javacoding;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.ast.stmt.TryStmt;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;
import java.util.NoSuchElementException;

/*
    检查：在finally块中抛出异常。
 */
public class VoidThrowingExceptionsInTheFinallyBlock extends VoidVisitorAdapter<Void> {

    static final String FILE_PATH = "testfile/tfName.java";
    public JSONArray errorArray = new JSONArray();

    @Override
    public void visit(TryStmt n, Void arg) {
        JSONObject json = new JSONObject();
        try{
            System.out.println(n.toString());
            // get() throws NoSuchElementException when the try has no finally. The catch below
            // turns that into "skip this try", and super.visit still runs afterwards.
            NodeList<Statement> statements = n.getFinallyBlock().get().getStatements();
            for(Statement st : statements){
                // Only direct children are tested, so a throw inside an if or a nested block
                // within the finally is not reached by this loop.
                if(st.isThrowStmt()){
                    Integer questionableLine = st.getRange().get().begin.line;
                    json.put("questionableLine", questionableLine);
                    json.put("text", st.toString());
                    json.put("level", "强制");
                    json.put("color", "red");
                    json.put("description","【强制】不要在finally块中抛出异常");
                    errorArray.add(json);
                }
            }
        }catch (NoSuchElementException e){
            //如果没有finally语句就跳过此类
        }

        super.visit(n, arg);
    }


    public JSONArray getErrorArray() {
        return errorArray;
    }
    public static void main(String[] args) throws Exception {
        //解析Java文件 CompilationUnit就是每个java文件转换成的实际语法树的类
        CompilationUnit cu = StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        VoidThrowingExceptionsInTheFinallyBlock  ar = new VoidThrowingExceptionsInTheFinallyBlock();
        cu.accept(ar, null);
        System.out.println(ar.getErrorArray());
    }

}
