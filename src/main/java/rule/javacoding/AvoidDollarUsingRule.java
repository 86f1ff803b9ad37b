/*
 * Walks a JavaParser syntax tree and records each method, variable, class or interface, and
 * package declaration whose name contains `$`. Every finding is a JSON object with the start line,
 * the text "$" and a fixed level, colour and description, appended to errorArray. Callers run it
 * with cu.accept and then read getErrorArray.
 */
package rule.javacoding;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.PackageDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;

/**
 * @Discription: 命名规则：在变量/方法/类/接口中避免使用美元符号
 * @Params: 无
 * @Target: MethodDeclaration、VariableDeclarator、ClassOrInterfaceDeclaration、PackageDeclaration
 */
public class AvoidDollarUsingRule extends VoidVisitorAdapter<Void> {
    public static final String FILE_PATH = "testfile/tfName.java";
    /**
     * Grows across every accept call on the same instance and is handed out as is by
     * getErrorArray. Use a new object per source if findings must not mix.
     */
    public JSONArray errorArray = new JSONArray();


    @Override
    public void visit(MethodDeclaration n, Void arg) {
        String name = n.getNameAsString();

        JSONObject json = new JSONObject();

        // get() on the Optional range throws NoSuchElementException for a node without a source
        // range. It runs before the `$` test, so it runs for every visited node.
        Integer questionableLine = n.getRange().get().begin.line; //提取出原始语句中的错误行数~

        String error = "$";
        // Plain substring test: "$foo", "a$b" and "foo$" all match. A name gives one finding
        // however many `$` it holds.
        if (name.indexOf(error) != -1) {
            json.put("questionableLine", questionableLine);
            json.put("text", "$");
            json.put("level", "强制");
            json.put("color", "red");
            json.put("description", "【强制】在变量/方法/类/接口中避免使用美元符号");
            errorArray.add(json);
        }
        // Without this call the walk stops here, so local variables inside this method's body
        // would go unchecked.
        super.visit(n, arg);
    }

    /**
     * Covers fields and local variables, one check per declarator. In "int a$, b$;" both names are
     * reported.
     */
    @Override
    public void visit(VariableDeclarator n, Void arg) {
        String name = n.getNameAsString();

        JSONObject json = new JSONObject();

        Integer questionableLine = n.getRange().get().begin.line; //提取出原始语句中的错误行数~

        String error = "$";
        if (name.indexOf(error) != -1) {
            json.put("questionableLine", questionableLine);
            json.put("text", "$");
            json.put("level", "强制");
            json.put("color", "red");
            json.put("description", "【强制】在变量/方法/类/接口中避免使用美元符号");
            errorArray.add(json);
        }
        super.visit(n, arg);
    }

    @Override
    public void visit(ClassOrInterfaceDeclaration n, Void arg) {
        String name = n.getNameAsString();

        JSONObject json = new JSONObject();

        Integer questionableLine = n.getRange().get().begin.line; //提取出原始语句中的错误行数~

        String error = "$";
        if (name.indexOf(error) != -1) {
            json.put("questionableLine", questionableLine);
            json.put("text", "$");
            json.put("level", "强制");
            json.put("color", "red");
            json.put("description", "【强制】在变量/方法/类/接口中避免使用美元符号");
            errorArray.add(json);
        }
        super.visit(n, arg);
    }


    @Override
    public void visit(PackageDeclaration n, Void arg) {
        // The package name is fully qualified, so a `$` in any segment, e.g. "a.b$c", is reported.
        String name = n.getNameAsString();

        JSONObject json = new JSONObject();

        Integer questionableLine = n.getRange().get().begin.line; //提取出原始语句中的错误行数~

        String error = "$";
        if (name.indexOf(error) != -1) {
            json.put("questionableLine", questionableLine);
            json.put("text", "$");
            json.put("level", "强制");
            json.put("color", "red");
            json.put("description", "【强制】在变量/方法/类/接口中避免使用美元符号");
            errorArray.add(json);
        }

        super.visit(n, arg);
    }



    public JSONArray getErrorArray() {
        return this.errorArray;
    }

    /**
     * Uses the implicit no-argument constructor. Throws if FILE_PATH, relative to the working
     * directory, is absent or does not parse.
     */
    public static void main(String[] args) throws Exception {
        CompilationUnit cu = StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        AvoidDollarUsingRule DollarUsingRule=new AvoidDollarUsingRule();
        cu.accept(DollarUsingRule, null);

        System.out.println(DollarUsingRule.getErrorArray());
    }
}
