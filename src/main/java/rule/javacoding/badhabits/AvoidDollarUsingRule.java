/*
 * Walks a JavaParser syntax tree and records a JSON entry for each package, class or interface,
 * method and variable declarator whose name contains a dollar sign. Each visit override checks the
 * name, appends an object holding the declaration's starting line, the text "$" and a description
 * tagged with the level, then calls super.visit so nested nodes are still reached. Findings pile
 * up in one array across every accept call on the same instance, and main parses one fixed file
 * and prints them.
 */
package rule.javacoding.badhabits;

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

public class AvoidDollarUsingRule extends VoidVisitorAdapter<Void> {
    public static final String FILE_PATH = "testfile/tfName.java";
    /**
     * Never cleared, so reusing an instance on a second tree mixes both trees' findings.
     */
    public JSONArray errorArray = new JSONArray();
    public String level;

    public AvoidDollarUsingRule(String level) {
        this.level = level;
    }

    @Override
    public void visit(MethodDeclaration n, Void arg) {
        String name = n.getNameAsString();
        JSONObject json = new JSONObject();
        // getRange().get() relies on the node coming from parsed source; a node without a range
        // makes get() throw.
        Integer questionableLine = n.getRange().get().begin.line;
        String error = "$";
        // Matches a "$" anywhere in the name, so "a$b" and "$x" are flagged while "ab" is not.
        if(name.indexOf(error) != -1){
            json.put("questionableLine", questionableLine);
            json.put("text", "$");
            json.put("description","【"+level+"】在变量/方法/类/接口中避免使用美元符号");
            errorArray.add(json);
        }
        // Without this call the children of every method would go unvisited, so their variables
        // would never be checked.
        super.visit(n, arg);
    }

    @Override
    public void visit(VariableDeclarator n, Void arg) {
        String name = n.getNameAsString();
        JSONObject json = new JSONObject();
        Integer questionableLine = n.getRange().get().begin.line;
        String error = "$";
        if(name.indexOf(error) != -1){
            json.put("questionableLine", questionableLine);
            json.put("text", "$");
            json.put("description","【"+level+"】在变量/方法/类/接口中避免使用美元符号");
            errorArray.add(json);
        }
        super.visit(n, arg);
    }

    @Override
    public void visit(ClassOrInterfaceDeclaration n, Void arg) {
        String name = n.getNameAsString();
        JSONObject json = new JSONObject();
        Integer questionableLine = n.getRange().get().begin.line;
        String error = "$";
        if(name.indexOf(error) != -1){
            json.put("questionableLine", questionableLine);
            json.put("text", "$");
            json.put("description","【"+level+"】在变量/方法/类/接口中避免使用美元符号");
            errorArray.add(json);
        }
        super.visit(n, arg);
    }

    @Override
    public void visit(PackageDeclaration n, Void arg) {
        // This is the full dotted package name, so "a.b$c" is flagged once for the whole
        // declaration.
        String name = n.getNameAsString();
        JSONObject json = new JSONObject();
        Integer questionableLine = n.getRange().get().begin.line;
        String error = "$";
        if(name.indexOf(error) != -1){
            json.put("questionableLine", questionableLine);
            json.put("text", "$");
            json.put("description","【"+level+"】在变量/方法/类/接口中避免使用美元符号");
            errorArray.add(json);
        }
        super.visit(n, arg);
    }


    public JSONArray getErrorArray() {
        return errorArray;
    }

    public static void main(String[] args) throws Exception {
        //解析Java文件 CompilationUnit就是每个java文件转换成的实际语法树的类
        CompilationUnit cu = StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        // The level is the literal text "null", so each description shows 【null】.
        AvoidDollarUsingRule DollarUsingRule = new AvoidDollarUsingRule("null");
        //visit方法遍历这棵树
        cu.accept(DollarUsingRule, null);
        System.out.println(DollarUsingRule.getErrorArray());
    }

}
