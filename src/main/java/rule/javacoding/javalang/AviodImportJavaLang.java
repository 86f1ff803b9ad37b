/*
 * Reports imports that name the java.lang package itself, either a class from it or its wildcard,
 * appending one JSON record per hit to errorArray while a compilation unit is walked. main runs it
 * over FILE_PATH and prints the array.
 */
package rule.javacoding.javalang;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.ImportDeclaration;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;

public class AviodImportJavaLang extends VoidVisitorAdapter<Void> {
    final static String FILE_PATH = "testfile/tfName.java";

    public JSONArray errorArray=new JSONArray();

    @Override
    public void visit(ImportDeclaration n,Void arg){
        JSONObject json=new JSONObject();

        Integer questionableLine = n.getRange().get().begin.line;

        String name=n.getName().toString();

        String javalang="java.lang";

        // For a wildcard the name already is the package; otherwise the qualifier is used. So
        // java.lang.String gives java.lang and matches, java.lang.reflect.Method gives
        // java.lang.reflect and does not, and a single unqualified name yields an empty string
        // that never matches.
        String pkg=n.isAsterisk() ? name : n.getName().getQualifier().map(Object::toString).orElse("");

        if(pkg.equals(javalang)) {

            json.put("questionableLine", questionableLine);

            json.put("text", n.getNameAsString());

            json.put("level", "强制");

            json.put("color", "red");

            json.put("description", "【强制】不要引入java.lang");

            errorArray.add(json);
        }
        super.visit(n,arg);
    }
    public  JSONArray getErrorArray(){
        return errorArray;
    }
    public static void main(String[] args)throws Exception{

        CompilationUnit cu= StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        AviodImportJavaLang ai=new AviodImportJavaLang();
        cu.accept(ai,null);
        System.out.println(ai.getErrorArray());

    }
}
