/*
 * Reports classes and interfaces that declare exactly one of equals and hashCode, printing a
 * message and adding a JSON entry to errorArray for each. super.visit carries the check into
 * nested type declarations, and main runs it over one fixed test file and prints the entries.
 */
package rule.javacoding.appointment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;

public class EqualsAndHashcodeDefineSameTime extends VoidVisitorAdapter<Void> {
    public JSONArray errorArray = new JSONArray();

    @Override
    public void visit(ClassOrInterfaceDeclaration n, Void arg) {
        JSONObject json = new JSONObject();
        // Comparing the two isEmpty results with != acts as exclusive-or. A class with equals only
        // gives false != true and is reported, while a class with both or neither passes. Methods
        // are matched by name alone, so any overload counts.
        if (n.getMethodsByName("equals").isEmpty() != n.getMethodsByName("hashCode").isEmpty()) {
            System.out.println("Error: Class " + n.getName() + " should define both equals and hashCode method.");
            Integer questionableLine = n.getRange().get().begin.line;
            json.put("questionableLine", questionableLine);
            json.put("text", n.getNameAsString());
            json.put("level", "强制");
            json.put("color", "red");
            json.put("description", "【强制】要求equals和hashcode同时定义 ");
            errorArray.add(json);
        }
        super.visit(n, arg);
    }

    public JSONArray getErrorArray() {
        return errorArray;
    }

    public static void main(String[] args) throws Exception {
        FileInputStream in = new FileInputStream("testfile/toollist_test/EquelsAndHashcodeNoDefineSameTime.java");

        // parse the file
        CompilationUnit cu = StaticJavaParser.parse(in);
        EqualsAndHashcodeDefineSameTime eh= new EqualsAndHashcodeDefineSameTime();
        cu.accept(eh, null);
        System.out.println(eh.getErrorArray());
    }
}
