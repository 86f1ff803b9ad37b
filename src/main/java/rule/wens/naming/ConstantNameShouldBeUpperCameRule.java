/*
 * Walks a parsed compilation unit and records a JSON finding for each final field whose name is
 * not all capitals with underscore-separated words. Findings pile up in the instance's errorArray
 * across visits, so a fresh instance is needed to keep one file's results apart from another's.
 * main parses a fixed test file, runs the visitor and prints the array.
 */
package rule.wens.naming;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;
import java.util.regex.Pattern;

public class ConstantNameShouldBeUpperCameRule extends VoidVisitorAdapter<Void> {
    public static final String FILE_PATH = "testfile/wensrule_test/naming/ConstantNameUpper.java";
    /**
     * The whole name must match: a capital, then capitals or digits, then any number of groups
     * that each start with an underscore. MAX_SIZE matches, while maxSize and MAX__SIZE do not.
     */
    public Pattern upperPattern = Pattern.compile("[A-Z][A-Z0-9]*(_[A-Z0-9]+)*$");
    public JSONArray errorArray = new JSONArray();
    @Override
    public void visit(FieldDeclaration n, Void arg) {
        JSONObject json = new JSONObject();
        Integer questionableLine= n.getRange().get().begin.line;
        NodeList<Modifier> modifierNodeList = n.getModifiers();
        for ( Modifier modifier : modifierNodeList)
        {
            if (modifier.getKeyword().equals(Modifier.Keyword.FINAL))
            {
                // Only the first declarator is checked, so in "final int A_B, c;" the name c is
                // never examined.
                String name = n.getVariables().get(0).getName().toString();
                if ( !upperPattern.matcher(name).matches())
                {
                    json.put("questionableLine", questionableLine);
                    json.put("text", name);
                    json.put("level", "强制");
                    json.put("color", "red");
                    json.put("description","【强制】常量的字母全部大写，单词之间用一个下划线字符(_)进行分隔");
                    errorArray.add(json);
                } else
                {
                    // Names that pass the pattern but have no underscore, such as MAX, are
                    // reported as well, so single-word constants always count as errors.
                    if (!name.contains("_"))
                    {
                        json.put("questionableLine", questionableLine);
                        json.put("text", name);
                        json.put("level", "强制");
                        json.put("color", "red");
                        json.put("description","【强制】常量的字母全部大写，单词之间用一个下划线字符(_)进行分隔");
                        errorArray.add(json);
                    }
                }
            }
        }

    }
    public JSONArray getErrorArray(){
        return errorArray;
    }
    public static void main(String[] args) throws Exception {
        CompilationUnit cu = StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        ConstantNameShouldBeUpperCameRule Upper = new ConstantNameShouldBeUpperCameRule();
        cu.accept(Upper,null);
        System.out.println(Upper.getErrorArray());
    }
}
