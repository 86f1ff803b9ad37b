/*
 * Flags methods named clone that contain no super.clone() call. setHasSuperClone must run first:
 * it asks FindSuper for the begin positions of clone methods holding that call. visit then reports
 * each clone declaration whose own begin position is absent from that list, adding a JSON record
 * to errorArray, and main shows this order on FILE_PATH.
 */
package rule.javacoding.method;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.Position;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class CloneMethodShouldContainSuperImplementation extends VoidVisitorAdapter<Void> {
    final static String FILE_PATH="testfile/toollist_test/CloneMethodShouldContainSuperImplementation.java";
    public JSONArray errorArray=new JSONArray();

    FindSuper findSuper=new FindSuper();
    /**
     * The list is static, so every instance shares it; before setHasSuperClone is called it is
     * empty and every clone method would be reported.
     */
    public static List<Position> hasSuperClone=new ArrayList<Position>();
    public void setHasSuperClone(CompilationUnit cu) {
        hasSuperClone=findSuper.getHasSuperClone(cu);
    }
    @Override
    public void visit(MethodDeclaration n,Void arg){
        JSONObject json= new JSONObject();
        if(n.getNameAsString().equals("clone")) {

            // Matching uses the declaration's begin position, the same value FindSuper records, so
            // two clone methods in one file are told apart by where they start.
            if (!hasSuperClone.contains(n.getRange().get().begin)) {

                json.put("questionableLine",n.getRange().get().begin.line);

                json.put("text",n.getNameAsString());

                json.put("level", "强制");

                json.put("color", "red");

                json.put("description", "【强制】CLONE()方法应包含SUPER.CLONE()实现");

                errorArray.add(json);
            }
            super.visit(n, arg);
        }
    }
    public JSONArray getErrorArray(){
        return errorArray;
    }
    public static void main(String[] args)  throws Exception{
        CompilationUnit cu=StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        CloneMethodShouldContainSuperImplementation cs=new CloneMethodShouldContainSuperImplementation();
        cs.setHasSuperClone(cu);
        cu.accept(cs,null);
        System.out.println(cs.getErrorArray());

    }
}
