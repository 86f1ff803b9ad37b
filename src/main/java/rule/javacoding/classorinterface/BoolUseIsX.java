package rule.javacoding.classorinterface;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;

public class BoolUseIsX extends VoidVisitorAdapter<Void> {
    @Override
    public void visit(MethodDeclaration n, Void arg) {
        JSONObject json = new JSONObject();
        super.visit(n, arg);
        /*获取方法名称*/
        String methodName = n.getNameAsString();
        if (n.getType().isVarType() && !methodName.startsWith("is")) {
            System.out.println("Method " + n.getName() + " returns a boolean and should start with 'is' instead of 'get'");
        }

    }
    public JSONArray getErrorArray() {
        return errorArray;
    }

    public JSONArray errorArray = new JSONArray();

    public static void main(String[] args) throws Exception {
        // creates an input stream for the file to be parsed
        FileInputStream in = new FileInputStream("testfile/toollist_test/FinalizeAtLast.java");

        // parse the file
        CompilationUnit cu = StaticJavaParser.parse(in);

        // create a visitor and visit the AST
        BoolUseIsX SCD = new BoolUseIsX();
        cu.accept(SCD, null);
        System.out.println(SCD.getErrorArray().toString());


    }
}
