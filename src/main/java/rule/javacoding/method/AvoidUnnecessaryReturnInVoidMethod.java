/*
 * Reports return statements whose nearest enclosing method is declared void. visit finds that
 * method through getParent, compares its printed type with "void" and appends a JSON record to
 * errorArray on a match. Returns inside lambdas are skipped because the climb stops there.
 */
package rule.javacoding.method;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.expr.LambdaExpr;
import com.github.javaparser.ast.stmt.ReturnStmt;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;
import java.util.Optional;

/**
 * void类型的方法使用return
 */
public class AvoidUnnecessaryReturnInVoidMethod extends VoidVisitorAdapter<Void>{
    public static final String FILE_PATH="testfile/toollist_test/ReturnInVoidMethod.java";
    public JSONArray errorArray=new JSONArray();
    //向上寻找method节点
    Optional<Node> getParent(Optional<Node> n){
        //n=有返回的父节点
        n=n.get().getParentNode();
        if(!n.isPresent() || n.get() instanceof LambdaExpr) {
            return Optional.empty();
        }
        Node node=n.get();
        if(node instanceof MethodDeclaration) {
            return n;
        }
        return getParent(n);
    }
    public void visit(ReturnStmt n,Void arg)  {
        JSONObject json=new JSONObject();
        // Starting above the return's parent loses nothing, because that parent is a statement.
        // For void f(){ if(x) return; } the climb goes from the if statement to its block, then to
        // f, which is void, so the return is flagged.
        Optional<Node> methodNode=getParent(n.getParentNode());
        Node node=methodNode.orElse(null);
        MethodDeclaration md=(MethodDeclaration)node;
        if(md!=null && md.getType().toString().equals("void")){
            json.put("questionableLine",n.getRange().get().begin.line);
            json.put("text",n.toString());
            json.put("level","强制");
            json.put("color","red");
            json.put("description", "【强制】方法返回值void，避免不必要的return");
            errorArray.add(json);
        }
        super.visit(n,arg);
    }
    public JSONArray getErrorArray(){
        return errorArray;
    }
    public static void main(String[] args) throws Exception{
        CompilationUnit cu=StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        AvoidUnnecessaryReturnInVoidMethod au=new AvoidUnnecessaryReturnInVoidMethod();
        cu.accept(au,null);
        System.out.println(au.getErrorArray());

    }
}
