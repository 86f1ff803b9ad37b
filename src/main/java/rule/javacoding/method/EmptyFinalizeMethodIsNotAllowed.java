/*
 * Reports methods named finalize whose body holds no statements, adding one JSON record with the
 * method's starting line to errorArray while a compilation unit is walked. main applies it to
 * FILE_PATH and prints the result.
 */
package rule.javacoding.method;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * 强制-存在空的finalize()方法
 */
public class EmptyFinalizeMethodIsNotAllowed extends VoidVisitorAdapter<Void> {
    final static String FILE_PATH="testfile/toollist_test/testFinalize.java";
    public JSONArray errorArray=new JSONArray();

    @Override
    public void visit(MethodDeclaration n,Void arg){
        JSONObject json=new JSONObject();
        if(n.getNameAsString().equals("finalize")){
            // Only statements are counted, so a body holding just comments counts as empty. A
            // finalize with no body at all, such as an abstract one, makes get throw
            // NoSuchElementException.
            if(n.getBody().get().getStatements().size()==0){
                json.put("questionableLine",n.getRange().get().begin.line);
                json.put("text",n.getNameAsString());
                json.put("level","强制");
                json.put("color","red");
                json.put("description","【强制】不允许存在空的FINALIZE()方法");
                errorArray.add(json);
            }
        }
        // Children are still visited, so finalize methods in nested classes are checked too.
        super.visit(n,arg);
    }
    public JSONArray getErrorArray(){
        return errorArray;
    }
    public static void main(String[] args)throws FileNotFoundException {
        CompilationUnit cu= StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        EmptyFinalizeMethodIsNotAllowed ef=new EmptyFinalizeMethodIsNotAllowed();
        cu.accept(ef,null);
        System.out.println(ef.getErrorArray());
    }
}
