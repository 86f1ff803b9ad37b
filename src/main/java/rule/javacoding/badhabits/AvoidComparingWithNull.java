/*
 * Flags uses of the literal null in two places: as the first argument of any method call, and as
 * either operand of an if condition that is a single binary expression. Each match adds a JSON
 * entry to errorArray. Both visit methods call super.visit, so nested calls and ifs are also
 * checked. main parses FILE_PATH and prints the entries.
 */
package rule.javacoding.badhabits;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.expr.BinaryExpr;
import com.github.javaparser.ast.expr.MethodCallExpr;
import com.github.javaparser.ast.stmt.IfStmt;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;

/*
    检查：在ifstmt nullpointerexception地方避免用null
 */
public class AvoidComparingWithNull extends VoidVisitorAdapter<Void> {

    static final String FILE_PATH = "testfile/toollist_test/AvoidComparingWithNull.java";
    public JSONArray errorArray = new JSONArray();

    @Override
    public void visit(MethodCallExpr n, Void arg){
        // flag becomes 1 for a call with no arguments, so get(0) below is only reached when at
        // least one argument exists.
        int flag=0;
        if(n.getArguments().isEmpty()) flag=1;
        JSONObject json = new JSONObject();
        switch(flag){
            case 0://方法的参数不为空
                // Matching uses the printed text of the first argument only, so equals(null) and
                // foo(null, x) are reported but foo(x, null) is not.
                if(n.getArguments().get(0).toString().equals("null")){
                    json.put("questionableLine", n.getRange().get().begin.line);
                    json.put("text", n.toString());
                    json.put("level", "强制");
                    json.put("color", "red");
                    json.put("description","【强制】避免与null比较");
                    errorArray.add(json);
                }
                else{
                    break;
                }
            default:
                break;
        }

        super.visit(n,arg);
    }

    @Override
    public void visit(IfStmt n, Void arg) {
        JSONObject json = new JSONObject();
        // Only a condition whose top node is a BinaryExpr is examined. For `a == null && b` the
        // top node's operands are `a == null` and `b`, neither of which prints as null, so it is
        // not reported.
        if(n.getCondition().isBinaryExpr()){
            BinaryExpr a = n.getCondition().asBinaryExpr();
            if(a.getLeft().toString().equals("null") || a.getRight().toString().equals("null")){
                json.put("questionableLine", n.getRange().get().begin.line);
                json.put("text", n.getCondition().toString());
                json.put("level", "强制");
                json.put("color", "red");
                json.put("description","【强制】避免与null比较");
                errorArray.add(json);
            }
        }
        super.visit(n, arg);
    }

    public JSONArray getErrorArray() {
        return errorArray;
    }

    public static void main(String[] args) throws Exception {
        CompilationUnit cu = StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        AvoidComparingWithNull ac = new AvoidComparingWithNull();
        cu.accept(ac, null);
        System.out.println(ac.getErrorArray());
    }
}
