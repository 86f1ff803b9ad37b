/*
 * Flags field declarations that are public, static and final, recording the first declared
 * variable's name and the declaration's start line in a mandatory-level JSON entry. Apply it with
 * CompilationUnit.accept and read the results through getErrorArray.
 */
package rule.wens.bestpractice;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;

/*
 常量尽量不要使用公共的类， 应该统一声明。
 */
public class AvoidUsingPublicClassConstant extends VoidVisitorAdapter<Void> {

    public static final String FILE_PATH = "testfile/wensrule_test/bestpractice/PublicClassConstant.java";

    public JSONArray errorArray = new JSONArray();

    @Override
    public void visit(FieldDeclaration n, Void arg) {
        JSONObject json = new JSONObject();

        Integer questionableLine = n.getRange().get().begin.line;
        NodeList<Modifier> modifierNodeList= n.getModifiers();
        // The PUBLIC check is made per modifier, while isStatic and isFinal look at the whole
        // declaration; for public static final int MAX = 1 the PUBLIC modifier matches and MAX is
        // recorded.
        for (Modifier modifier:modifierNodeList
             ) {

            // Only the first variable is named, so for public static final int A = 1, B = 2 the
            // text is A.
            String name = n.getVariables().get(0).getName().toString();
            if(modifier.getKeyword().equals(Modifier.Keyword.PUBLIC) && n.isStatic() && n.isFinal()){
                json.put("questionableLine", questionableLine);
                json.put("text", name);
                json.put("level", "强制");
                json.put("color", "red");
                json.put("description", "尽量不要使用公共的类变量");
                errorArray.add(json);
            }

        }

    }

    public JSONArray getErrorArray() {
        return errorArray;
    }

    public static void main(String[] args) throws Exception {
        CompilationUnit cu = StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        AvoidUsingPublicClassConstant ap = new AvoidUsingPublicClassConstant();
        cu.accept(ap, null);
        System.out.println(ap.getErrorArray());
    }
}
