/*
 * Checks parsed Java source for return statements written directly in finally blocks. The visitor
 * handles each try statement it reaches and appends a JSON record to the shared errorArray when it
 * finds such a return. It then continues into the statement's children, so nested try blocks are
 * checked as well; main parses one test file and prints the collected array.
 */
package rule.javacoding.badhabits;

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

public class AvoidReturnInFinallyBlocksRule extends VoidVisitorAdapter<Void> {

    public static final String FILE_PATH="testfile/toollist_test/returnInfinal.java";

    public JSONArray errorArray=new JSONArray();

    @Override
    public void visit(TryStmt n, Void arg) {
        JSONObject json=new JSONObject();
        try {
            // getFinallyBlock returns an Optional, so get() throws NoSuchElementException for a
            // try without finally; that exception is caught below and the try is skipped. Only the
            // block's top-level statements are tested, so a return inside an if within the finally
            // is not matched.
            NodeList<Statement> statements = n.getFinallyBlock().get().getStatements();
            for (Statement st : statements){
                if (st.isReturnStmt()){
                    Integer questionableLine = st.getRange().get().begin.line;
                    json.put("questionableLine",questionableLine);
                    json.put("text",st.toString());
                    json.put("level","强制");
                    json.put("color","red");
                    json.put("description","【强制】禁止在finally块里return");
                    errorArray.add(json);
                }
            }
        }catch (NoSuchElementException e){
            // no finally block
        }

        super.visit(n, arg);

    }

    public JSONArray getErrorArray() {
        return errorArray;
    }

    public static void main(String[] args) throws Exception {
        // creates an input stream for the file to be parsed
        FileInputStream in = new FileInputStream(FILE_PATH);

        CompilationUnit cu = StaticJavaParser.parse(in);

        AvoidReturnInFinallyBlocksRule ar = new AvoidReturnInFinallyBlocksRule();

        cu.accept(ar, null);
        System.out.println(ar.getErrorArray().toString());

    }
}
