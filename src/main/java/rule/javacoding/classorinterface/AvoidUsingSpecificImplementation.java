/*
 * Reports uses of concrete collection types where an interface is recommended. Class declarations
 * are flagged when a type they extend or implement has a listed simple name, and variable
 * declarators are flagged when their declared type does; each match adds a JSON record to
 * errorArray. Interfaces skip the class check, and both visit methods call super.visit so nested
 * declarations are reached.
 */
package rule.javacoding.classorinterface;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;
import java.util.HashSet;
import java.util.Set;

public class AvoidUsingSpecificImplementation extends VoidVisitorAdapter<Void> {
    /**
     * Double-brace initialization creates an anonymous HashSet subclass holding the flagged simple
     * names; only HashSet is listed.
     */
    private final Set<String> implementationClasses = new HashSet<String>() {{
        add("HashSet");
    }};

    public JSONArray getErrorArray() {
        return errorArray;
    }

    public JSONArray errorArray = new JSONArray();

    @Override
    public void visit(ClassOrInterfaceDeclaration n, Void arg) {
        JSONObject json = new JSONObject();
        // Interfaces are still visited for their members, but their extended types are not
        // checked.
        if (n.isInterface()) {
            super.visit(n, arg);
            return;
        }

        n.getExtendedTypes().forEach(t -> {
            // getNameAsString gives the simple name, so extends java.util.HashSet<String> matches
            // as well.
            if (implementationClasses.contains(t.getNameAsString())) {
                System.out.println("Error: Class " + n.getNameAsString() + " is using specific implementation class " + t.getNameAsString() + ". Use interface instead.");
                Integer questionableLine = n.getRange().get().begin.line;/*获取可疑代码行*/
                json.put("questionableLine",questionableLine);
                // The record's text is the class name, and its line is where the class declaration
                // starts, not where the offending type appears.
                json.put("text",n.getNameAsString());
                json.put("level","推荐");
                json.put("color","yellow");
                json.put("description", "【推荐】避免使用具体实现类型(如：HashSet);用接口(如：Set)代替");
                errorArray.add(json);
            }
        });

        n.getImplementedTypes().forEach(t -> {
            if (implementationClasses.contains(t.getNameAsString())) {
                System.out.println("Error: Class " + n.getNameAsString() + " is using specific implementation class " + t.getNameAsString() + ". Use interface instead.");
                Integer questionableLine = n.getRange().get().begin.line;/*获取可疑代码行*/
                json.put("questionableLine",questionableLine);
                json.put("text",n.getNameAsString());
                json.put("level","推荐");
                json.put("color","yellow");
                json.put("description", "【推荐】避免使用具体实现类型(如：HashSet);用接口(如：Set)代替");
                errorArray.add(json);
            }

        });

        super.visit(n, arg);
    }

    @Override
    public void visit(VariableDeclarator n, Void arg) {
        JSONObject json = new JSONObject();
        // Only the declared type is tested, so HashSet<String> s = ... is flagged but Set<String>
        // s = new HashSet<>() is not; primitive and array types fail isClassOrInterfaceType and
        // are skipped.
        if (n.getType().isClassOrInterfaceType() && implementationClasses.contains(n.getType().asClassOrInterfaceType().getNameAsString())) {
            Integer questionableLine = n.getRange().get().begin.line;/*获取可疑代码行*/
            json.put("questionableLine",questionableLine);
            // The text is the variable name; in a declaration like HashSet<String> a, b each
            // declarator is visited and reported separately.
            json.put("text",n.getNameAsString());
            json.put("level","推荐");
            json.put("color","yellow");
            json.put("description", "【推荐】避免使用具体实现类型(如：HashSet);用接口(如：Set)代替");
            errorArray.add(json);
        }
        super.visit(n, arg);
    }


    public static void main(String[] args) throws Exception {
        // creates an input stream for the file to be parsed
        FileInputStream in = new FileInputStream("testfile/toollist_test/UsingSpecificImplementation.java");

        // parse the file
        CompilationUnit cu = StaticJavaParser.parse(in);

        // create a visitor and visit the AST
        AvoidUsingSpecificImplementation au = new AvoidUsingSpecificImplementation();
        cu.accept(au, null);
        System.out.println(au.getErrorArray().toString());

    }

}
