/*
 * Reports valueOf calls whose direct parent node is a call named append, adding one JSON entry per
 * match to a list kept on the instance. main parses a fixed test file and prints the list.
 */
package rule.javacoding.string;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.expr.MethodCallExpr;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;

public class AvoidUselessValueOf extends VoidVisitorAdapter<Void>{
    static final String FILE_PATH = "testfile/toollist_test/VoidNewString.java";

    public JSONArray errorArray = new JSONArray();

    @Override
    public void visit(MethodCallExpr n, Void arg) {
        JSONObject json = new JSONObject();
        Integer questionableLine = n.getRange().get().begin.line;

        // Only the method name is compared, so String.valueOf, Integer.valueOf and any other
        // valueOf qualify.
        if(n.getNameAsString().equals("valueOf")){
            Node parent = n.getParentNode().get();
            // Only the immediate parent counts. sb.append(String.valueOf(5)) is reported, while
            // sb.append("a" + String.valueOf(5)) is not, because its parent is a binary
            // expression. A valueOf that is the receiver of append, as in x.valueOf(1).append(y),
            // also has append as parent and matches.
            if (parent instanceof MethodCallExpr) {
                String methodName = ((MethodCallExpr) parent).getNameAsString();
                if (methodName.equals("append")) {
                    json.put("questionableLine", questionableLine);
                    json.put("text", "new String");
                    json.put("level", "强制");
                    json.put("color", "red");
                    json.put("description", "【强制】避免无用的valueOf方法，调用append()方法时不需要把参数用valueOf()转换一次，直接将非String类型的值作为参数放在append()里面。");
                    errorArray.add(json);
                }
            }
        }
        // Visiting children lets a valueOf nested deeper in the arguments be checked against its
        // own parent.
        super.visit(n, arg);
    }


    public JSONArray getErrorArray() {
        return errorArray;
    }

    public static void main(String[] args) throws Exception {
        AvoidUselessValueOf auvo=new AvoidUselessValueOf();
        CompilationUnit cu = StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        cu.accept(auvo, null);
        System.out.println(auvo.getErrorArray());
    }

}
