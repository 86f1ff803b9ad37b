/*
 * Flags StringBuffer constructions whose single argument is a char literal, adding a JSON entry
 * with line, text, level, colour and description to a list kept on the instance. main parses a
 * fixed test file and prints that list.
 */
package rule.javacoding.string;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.expr.CharLiteralExpr;
import com.github.javaparser.ast.expr.ObjectCreationExpr;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;

public class AviodUsingStringInStringBufferInitialization extends VoidVisitorAdapter<Void> {
    static final String FILE_PATH = "testfile/toollist_test/VoidNewString.java";

    public JSONArray errorArray = new JSONArray();

    @Override
    public void visit(ObjectCreationExpr n, Void arg) {
        JSONObject json = new JSONObject();
        Integer questionableLine = n.getRange().get().begin.line;

        // The type is compared as written, so only the simple name StringBuffer matches, not
        // java.lang.StringBuffer. The size check also keeps getArgument(0) in range.
        if(n.getTypeAsString().equals("StringBuffer") && n.getArguments().size()==1){
            // Only a literal such as new StringBuffer('c') matches, where the char becomes an int
            // capacity rather than content. A char variable is a name expression and passes
            // unflagged.
            if (n.getArgument(0) instanceof CharLiteralExpr)
            {
                json.put("questionableLine", questionableLine);
                json.put("text", "new String");
                json.put("level", "强制");
                json.put("color", "red");
                json.put("description", "【强制】不允许StringBuffer使用字符初始化，StringBuffer sb = new StringBuffer('c');字符c会转换为int值，作为StringBuffer的初始化大小参数。");
                errorArray.add(json);
            }
        }
        // Descending into arguments and anonymous class bodies lets nested StringBuffer creations
        // be checked as well.
        super.visit(n, arg);
    }

    public JSONArray getErrorArray() {
        return errorArray;
    }

    public static void main(String[] args) throws Exception {
        AviodUsingStringInStringBufferInitialization auvo=new AviodUsingStringInStringBufferInitialization();
        CompilationUnit cu = StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        cu.accept(auvo, null);
        System.out.println(auvo.getErrorArray());
    }

}
