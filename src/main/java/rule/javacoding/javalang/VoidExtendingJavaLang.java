/*
 * Reports each class or interface whose extends clause mentions "java.lang", adding one JSON entry
 * per such declaration to errorArray. main parses a fixed file, runs the visitor through accept,
 * then prints the collected entries.
 */
package rule.javacoding.javalang;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.type.ClassOrInterfaceType;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;

public class VoidExtendingJavaLang extends VoidVisitorAdapter<Void>{
    final static String FILE_PATH="testfile/toollist_test/VoidExtendingJavaLangTest.java";
    /**
     * Entries accumulate over every accept call on this instance.
     */
    public JSONArray errorArray=new JSONArray();

    @Override
    public void visit(ClassOrInterfaceDeclaration n,Void arg){
        JSONObject json=new JSONObject();

        Integer questionableLine = n.getRange().get().begin.line;

        String error="java.lang";

        NodeList<ClassOrInterfaceType> eList=n.getExtendedTypes();

        for(ClassOrInterfaceType e:eList){
            // Plain substring test on the type as written, so "java.lang.Thread" matches but a
            // bare "Thread" does not.
            if(e.asString().indexOf(error) != -1){
                json.put("questionableLine", questionableLine);

                json.put("text", "extend java.lang");

                json.put("level", "强制");

                json.put("color", "red");

                json.put("description", "【强制】不能继承java.lang");

                errorArray.add(json);
                // Gives at most one entry per declaration, since otherwise the same json object
                // would be added again.
                break;
            }
        }
        // Recurses so nested and local classes are also checked.
        super.visit(n,arg);

    }
    public JSONArray getErrorArray(){
        return errorArray;
    }
    public static void main(String[] args)throws Exception{
        CompilationUnit cu=StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        VoidExtendingJavaLang ai=new VoidExtendingJavaLang();
        cu.accept(ai,null);
        System.out.println(ai.getErrorArray());

    }
}
