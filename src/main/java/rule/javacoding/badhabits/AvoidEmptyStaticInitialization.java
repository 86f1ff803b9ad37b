/*
 * Reports three kinds of static code with nothing in it: static fields declared without an
 * initializer, static initializer blocks with no statements, and static methods whose body has no
 * statements. Each visit method adds a JSON entry to errorArray on a match and then calls
 * super.visit, so nested classes are checked too. main parses FILE_PATH, runs the visitor and
 * prints the entries.
 */
package rule.javacoding.badhabits;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.InitializerDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class AvoidEmptyStaticInitialization extends VoidVisitorAdapter<Void> {
    static final String FILE_PATH = "testfile/toollist_test/EmptyStatic.java";
    public JSONArray errorArray=new JSONArray();

    @Override
    public void visit(FieldDeclaration n,Void arg) {
        JSONObject json=new JSONObject();
        NodeList<Modifier> modifierNodeList = n.getModifiers();
        for(Modifier modifier : modifierNodeList){
            String keyword = modifier.getKeyword().toString();
            // The keyword is compared by its string form, so only the static modifier leads into
            // the variable check below.
            if(keyword.equals("STATIC")){
                NodeList<VariableDeclarator> variableDeclaratorNodeList = n.getVariables();
                for(VariableDeclarator variableDeclarator : variableDeclaratorNodeList){
                    // 没有初始化值的static变量
                    if(variableDeclarator.getInitializer().toString().equals("Optional.empty")){
                        Integer line=n.getRange().get().begin.line;
                        json.put("questionableLine", line);
                        json.put("text", n.toString());
                        json.put("level", "强制");
                        json.put("color", "red");
                        json.put("description","【强制】避免空的static初始化");
                        errorArray.add(json);
                        // The break stops after the first uninitialized variable, so `static int
                        // a, b;` gives one entry, not two, and its text is the whole declaration.
                        break;
                    }
                }
            }
        }
        super.visit(n, arg);
    }

    @Override
    public void visit(InitializerDeclaration n,Void arg) {
        JSONObject json = new JSONObject();
        // Instance initializer blocks are ignored. `static {}` is reported, while `static { x = 1;
        // }` is not.
        if(n.isStatic() && n.getBody().getStatements().isEmpty()){
            Integer line = n.getRange().get().begin.line;
            json.put("questionableLine", line);
            json.put("text", n.toString());
            json.put("level", "强制");
            json.put("color", "red");
            json.put("description","【强制】避免空的static初始化");
            errorArray.add(json);
        }
        super.visit(n, arg);
    }

    @Override
    public void visit(MethodDeclaration n,Void arg) {
        JSONObject json = new JSONObject();
        NodeList<Modifier> modifierNodeList = n.getModifiers();
        for(Modifier modifier : modifierNodeList){
            String keyword = modifier.getKeyword().toString();
            // The isPresent check skips declarations without a body, such as abstract or interface
            // methods. A method like `static void init() {}` is reported.
            if(keyword.equals("STATIC") && n.getBody().isPresent() && n.getBody().get().getStatements().isEmpty()){
                Integer line=n.getRange().get().begin.line;
                json.put("questionableLine", line);
                json.put("text", "方法："+n.getNameAsString());
                json.put("level", "强制");
                json.put("color", "red");
                json.put("description","【强制】避免空的static初始化");
                errorArray.add(json);
            }
        }
        super.visit(n, arg);
    }

    public static void main(String args[]) throws FileNotFoundException {
        CompilationUnit cu = StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        AvoidEmptyStaticInitialization  sj = new AvoidEmptyStaticInitialization();
        cu.accept(sj, null);
        System.out.println(sj.getErrorArray());
    }
    public JSONArray getErrorArray(){
        return errorArray;
    }
}
