/*
 * Flags abstract methods and interface methods that have no Javadoc comment, walking a parsed Java
 * syntax tree as a visitor. Each flagged method adds one JSON object to a shared array. The object
 * holds its starting line, its name and a fixed severity, colour and description. main parses a
 * fixed test file, runs the visitor over it and prints the array.
 */
package rule.wens.comment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;

/*
注释规约：所有的抽象方法（包括接口中的方法）必须要用javadoc注释
 */
public class AbstractMethodOrInterfaceMethodMustUseJavadocRule extends VoidVisitorAdapter<Void> {

    static final String FILE_PATH = "testfile/wensrule_test/comment/abstactComment.java";

    /**
     * The array is never cleared, so reusing one instance across files merges their results.
     */
    public JSONArray errorArray = new JSONArray();

    @Override
    public void visit(MethodDeclaration n, Void arg) {
        String str = n.getNameAsString();
        // The location and the parent are both unwrapped with get, so the node must come from
        // parsed source that has a range and a parent.
        int questionableLine = n.getRange().get().begin.line;
        JSONObject json = new JSONObject();
        Node parent = n.getParentNode().get();
        // Every method declared directly in an interface is flagged, including default and static
        // ones. Methods in enums or anonymous classes fall through to the isAbstract test.
        if(parent instanceof ClassOrInterfaceDeclaration && ((ClassOrInterfaceDeclaration) parent).isInterface()){
            if(!n.hasJavaDocComment()){
                json.put("questionableLine", questionableLine);
                json.put("text", str);
                json.put("level", "强制");
                json.put("color", "red");
                json.put("description", "【强制】所有的抽象方法（包括接口中的方法）必须要用 Javadoc 注释");
                errorArray.add(json);
            }
        } else if(n.isAbstract()){
            if(!n.hasJavaDocComment()){
                json.put("questionableLine", questionableLine);
                json.put("text", str);
                json.put("level", "强制");
                json.put("color", "red");
                json.put("description", "【强制】所有的抽象方法（包括接口中的方法）必须要用 Javadoc 注释");
                errorArray.add(json);
            }
        }
        // Visiting the children lets methods in nested classes be checked too.
        super.visit(n,arg);
    }

    public JSONArray getErrorArray() {
        return errorArray;
    }

    public static void main(String[] args) throws Exception {
        CompilationUnit cu = StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        AbstractMethodOrInterfaceMethodMustUseJavadocRule ab = new AbstractMethodOrInterfaceMethodMustUseJavadocRule();
        // accept walks the whole tree and fills the error array before it is printed.
        cu.accept(ab,null);
        System.out.println(ab.getErrorArray());
    }
}
