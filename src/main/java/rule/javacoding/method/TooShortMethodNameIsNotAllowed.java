/*
 * Reports each method whose name has fewer than three characters, adding a JSON entry with its
 * start line and name to errorArray; main runs it on a fixed file and prints the result.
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

public class TooShortMethodNameIsNotAllowed extends VoidVisitorAdapter<Void> {

    final static String FILE_PATH="testfile/wensrule_test/naming/ShortMethodName.java";
    /**
     * Not cleared between runs, so a reused instance keeps earlier entries.
     */
    public JSONArray errorArray=new JSONArray();

    @Override
    public void visit(MethodDeclaration n, Void arg){
        JSONObject json=new JSONObject();

        // Names of length 0 to 2 are flagged: "go" is reported, "run" is not.
        if(n.getName().toString().length()<3){

            json.put("questionableLine",n.getRange().get().begin.line);

            json.put("text",n.getNameAsString());

            json.put("level", "强制");

            json.put("color", "red");

            json.put("description", "【强制】不允许使用过短的方法名");

            errorArray.add(json);
        }
        // Recurses so methods in nested, local and anonymous classes are also checked.
        super.visit(n,arg);
    }

    public JSONArray getErrorArray(){
        return errorArray;
    }

    public static void main(String[] args)throws FileNotFoundException {

        CompilationUnit cu=StaticJavaParser.parse(new FileInputStream(FILE_PATH));

        TooShortMethodNameIsNotAllowed ts=new TooShortMethodNameIsNotAllowed();

        cu.accept(ts,null);

        System.out.println(ts.getErrorArray());
    }
}
