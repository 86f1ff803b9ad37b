/*
 * Measures the line span of a parsed Java compilation unit, of each class or interface in it, and
 * of each method it reaches, using JavaParser's visitor traversal. Each span that goes past its
 * limit adds one JSON record to errorArray. main parses a fixed file, runs the visitor on it, and
 * prints the records.
 */
package rule.wens.sourcefile;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

/*
* 检测单个java源文件、类和方法的长度
* */

public class FileClassMethodLength extends VoidVisitorAdapter<Void> {

    static final String FILE_PATH = "testfile/toollist_test/FileClassMethodLength.java";
    /**
     * Records build up across every visit on one instance and are never cleared, so a fresh
     * instance is needed per file.
     */
    public JSONArray errorArray = new JSONArray();

    @Override
    public void visit(CompilationUnit n, Void arg) {
        JSONObject json = new JSONObject();
        int FileLength = n.getRange().get().end.line - n.getRange().get().begin.line;
        if (FileLength > 300) {
            json.put("questionableLine", n.getRange().get().begin.line);
            json.put("text", this.toString());
            json.put("level", "强制");
            json.put("color", "red");
            json.put("description", "【强制】一个Java源文件的长度不超过300行");
            errorArray.add(json);
        }
        // Continuing the traversal is what lets the class and method visits below run at all.
        super.visit(n, arg);
    }

    @Override
    public void visit(ClassOrInterfaceDeclaration n, Void arg) {
        JSONObject json = new JSONObject();
        int ClassLength = n.getRange().get().end.line - n.getRange().get().begin.line;
        if (ClassLength > 300){
            json.put("questionableLine", n.getRange().get().begin.line);
            json.put("text", n.getNameAsString());
            json.put("level", "强制");
            json.put("color", "red");
            json.put("description", "【强制】一个类的长度不超过300行");
            errorArray.add(json);
        }
        // Also descends into nested types and member methods, so each is checked on its own.
        super.visit(n, arg);
    }

    /**
     * No super call here, so classes declared inside a method body are never measured.
     */
    @Override
    public void visit(MethodDeclaration n, Void arg) {
        JSONObject json = new JSONObject();
        int MethodLength = n.getRange().get().end.line - n.getRange().get().begin.line;
        if (MethodLength > 25){
            json.put("questionableLine", n.getRange().get().begin.line);
            json.put("text", n.getNameAsString());
            json.put("level", "强制");
            json.put("color", "red");
            json.put("description", "【强制】一个方法的长度不超过25行");
            errorArray.add(json);
        }
    }

    public JSONArray getErrorArray() {
        return errorArray;
    }

    public static void main(String[] args) throws FileNotFoundException {
        CompilationUnit cu = StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        FileClassMethodLength fileClassMethodLength = new FileClassMethodLength();
        cu.accept(fileClassMethodLength,null);
        System.out.println(fileClassMethodLength.getErrorArray());
    }
}
