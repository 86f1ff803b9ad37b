/*
 * Flags classes, interfaces, methods and declared variables whose simple name is longer than 15
 * characters while walking a parsed syntax tree. Each of the three visit overloads runs the same
 * check and, on a hit, appends a JSON record to errorArray before handing the node back to the
 * default traversal. The records hold the name, a description tagged with the configured level,
 * and the node's first line. Findings accumulate for the visitor's whole life; nothing here clears
 * them.
 */
package rule.wens.naming;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;

public class AvoidUsingLongNamesRule extends VoidVisitorAdapter<Void> {
    static final String FILE_PATH = "testfile/wensrule_test/naming/LongName.java";
    /**
     * Shared by all three visit overloads and returned as-is by getErrorArray, so one instance's
     * results build up across every tree it visits.
     */
    public JSONArray errorArray = new JSONArray();
    public String level;
    public AvoidUsingLongNamesRule(String level) {
        this.level = level;
    }
    @Override
    public void visit(ClassOrInterfaceDeclaration n, Void arg) {
        // Optional.get throws NoSuchElementException if the node carries no source range, as with
        // nodes built in code rather than parsed.
        Integer questionableLine= n.getRange().get().begin.line;
        JSONObject json = new JSONObject();
        // Strict comparison: a 16-character name such as "customerAddress1" is flagged, a
        // 15-character one is not.
        if(n.getName().toString().length() > 15) {
            json.put("text",  n.getNameAsString());
            json.put("description","【" + level + "】" + "避免使用长的名字（15字符以内）");
            json.put("questionableLine", questionableLine);
            errorArray.add(json);
        }
        // Continuing the default traversal is what reaches nested classes, methods and variables
        // inside this declaration.
        super.visit(n, arg);
    }
    @Override
    public void visit(VariableDeclarator n, Void arg) {
        Integer questionableLine= n.getRange().get().begin.line;
        JSONObject json = new JSONObject();
        if(n.getName().toString().length() > 15) {
            json.put("text",  n.getNameAsString());
            json.put("description","【" + level + "】" + "避免使用长的名字（15字符以内）");
            json.put("questionableLine", questionableLine);
            errorArray.add(json);
        }
        super.visit(n, arg);
    }
    @Override
    public void visit(MethodDeclaration n, Void arg) {
        Integer questionableLine= n.getRange().get().begin.line;
        JSONObject json = new JSONObject();
        if(n.getName().toString().length() > 15) {
            json.put("text",  n.getNameAsString());
            json.put("description","【" + level + "】" + "避免使用长的名字（15字符以内）");
            json.put("questionableLine", questionableLine);
            errorArray.add(json);
        }
        super.visit(n, arg);
    }
    public static void main(String[] args) throws Exception {
        CompilationUnit cu = StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        AvoidUsingLongNamesRule longNamesRule = new AvoidUsingLongNamesRule("asd") ;
        cu.accept(longNamesRule,null);
        System.out.println (longNamesRule.getErrorArray());
    }
    public JSONArray getErrorArray() {
        return errorArray;
    }

}
