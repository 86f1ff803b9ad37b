/*
 * Records each try statement whose finally block directly holds a return, as a JSON entry in
 * errorArray with the return's start line, source text, level, color and description. main parses
 * a fixed test file, runs the visitor and prints the entries.
 */
package rule.wens.sourcefile;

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
* 禁止在finally块里return
* */

public class AvoidUsingBlockInReturnRule extends VoidVisitorAdapter<Void> {
    public static final String FILE_PATH = "testfile/toollist_test/returnInfinal.java";
    public JSONArray errorArray = new JSONArray();

    /**
     * Only statements directly inside the finally block are checked, so a return nested in an if
     * or loop within finally is not matched.
     */
    @Override
    public void visit(TryStmt n, Void arg) {
        JSONObject json = new JSONObject();
        try {
            // With no finally block, get() on the empty Optional throws NoSuchElementException,
            // which the catch below absorbs.
            NodeList<Statement> statements = n.getFinallyBlock().get().getStatements();
            for (Statement st : statements) {
                if (st.isReturnStmt()) {
                    Integer questionableLine = st.getRange().get().begin.line;
                    json.put("questionableLine", questionableLine);
                    json.put("text", st.toString());
                    json.put("level", "强制");
                    json.put("color", "red");
                    json.put("description", "【强制】禁止在finally块里return");
                    errorArray.add(json);
                }
            }
        } catch (NoSuchElementException e) {
            // 没有finally块，子节点在下面统一访问
        }
        // Runs even without a finally, so try statements nested inside this one are still visited.
        super.visit(n, arg);
    }

    public JSONArray getErrorArray() {
        return errorArray;
    }

    public static void main(String[] args) throws Exception {
        CompilationUnit cu = StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        AvoidUsingBlockInReturnRule ar = new AvoidUsingBlockInReturnRule();
        cu.accept(ar, null);
        System.out.println(ar.getErrorArray());
    }
}
