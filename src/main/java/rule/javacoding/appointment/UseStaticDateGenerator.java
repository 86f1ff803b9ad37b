/*
 * Reports method calls named getInstance, getTime or format that meet two further tests: the scope
 * is described as java.util.Calendar or java.text.DateFormat, and ExpressionType.isStaticCall
 * accepts the call. Each match adds a JSON entry to errorArray. Each call's scope is turned into a
 * string by ExpressionType.describe before the name and type checks. super.visit then descends
 * into arguments and nested calls, and main runs the check over one fixed test file.
 */
package rule.javacoding.appointment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.expr.MethodCallExpr;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;
import java.util.HashSet;
import java.util.Set;

import rule.helper.ExpressionType;

public class UseStaticDateGenerator extends VoidVisitorAdapter<Void> {
    /**
     * Double-brace initialization builds the set of method names that are checked. A call with any
     * other name is never reported, whatever its scope.
     */
    private Set<String> staticMethods = new HashSet<String>() {{
        add("getInstance");
        add("getTime");
        add("format");
    }};
    public JSONArray errorArray = new JSONArray();

    @Override
    public void visit(MethodCallExpr n, Void arg) {
        JSONObject json = new JSONObject();
        // Calls without a scope, such as a bare getInstance(), are skipped because there is no
        // receiver expression to describe.
        if (n.getScope().isPresent()) {
            // 通过Calendar、DateFormat的实例（而不是类名）调用静态方法
            String scope = ExpressionType.describe(n.getScope().get());
            if (scope.equals("java.util.Calendar") && staticMethods.contains(n.getNameAsString()) && ExpressionType.isStaticCall(n)) {
                System.out.println("Error: Method " + n.getNameAsString() + " in class " + scope
                        + " is static and should be called with classname.");
                Integer questionableLine = n.getRange().get().begin.line;
                json.put("questionableLine", questionableLine);
                json.put("text", n.getNameAsString());
                json.put("level", "强制");
                json.put("color", "red");
                json.put("description", "【强制】请调用静态的Calendar、DateFormat ");
                errorArray.add(json);
            }
            // This branch differs from the one above only in the type name compared. Since scope
            // can equal only one of the two names, at most one entry is added per call.
            if(scope.equals("java.text.DateFormat") && staticMethods.contains(n.getNameAsString()) && ExpressionType.isStaticCall(n))
            {
                System.out.println("Error: Method " + n.getNameAsString() + " in class " + scope
                        + " is static and should be called with classname.");
                Integer questionableLine = n.getRange().get().begin.line;
                json.put("questionableLine", questionableLine);
                json.put("text", n.getNameAsString());
                json.put("level", "强制");
                json.put("color", "red");
                json.put("description", "【强制】请调用静态的Calendar、DateFormat ");
                errorArray.add(json);
            }
        }
        super.visit(n, arg);
    }

    public JSONArray getErrorArray() {
        return errorArray;
    }

    public static void main(String[] args) throws Exception {
        FileInputStream in = new FileInputStream("testfile/toollist_test/UnuseStaticDateGen.java");

        // parse the file
        CompilationUnit cu = StaticJavaParser.parse(in);
        UseStaticDateGenerator us = new UseStaticDateGenerator();
        cu.accept(us, null);
        System.out.println(us.getErrorArray());
    }
}
