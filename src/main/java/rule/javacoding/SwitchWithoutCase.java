/*
 * Reports switch statements in which no entry begins with the case keyword: for each SwitchStmt
 * the first token of every entry is checked, and when none is case each entry is recorded as a red
 * mandatory error in errorArray; main runs the visitor over a fixed test file and prints the
 * records.
 */
package rule.javacoding;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.stmt.SwitchStmt;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;

public class SwitchWithoutCase extends VoidVisitorAdapter<Void> {
    //测试文件路径
    static final String FILE_PATH="testfile/tfName.java";
    public JSONArray errorArray = new JSONArray();

    @Override
    public void visit(SwitchStmt n, Void arg) {

        JSONObject json = new JSONObject();
// 同一个switch语句节点下存在多个case标签时,可以用for循环来遍历所有的case标签

        int switchLength=n.getEntries().size();
        // An entry's first token is case or default, so e.g. switch(x){ default: y(); } gives
        // hasCase false and its default entry is reported at that entry's line; an empty switch
        // has no entries and reports nothing.
        boolean hasCase=n.getEntries().stream().anyMatch(e -> e.getTokenRange().get().getBegin().getText().equals("case"));
        for(int i=0;i<switchLength;i++)
            if(!hasCase && !n.getEntry(i).getTokenRange().get().getBegin().getText().equals("case")){
                int questionableLine = n.getEntry(i).getRange().get().begin.line;
                json.put("questionableLine",questionableLine);
                json.put("text", "case");
                json.put("level", "强制");
                json.put("color", "red");
                json.put("description", "【强制】switch表达式中没有case标签");
                errorArray.add(json);
            }
        // Continues into the body so nested switch statements are checked too.
        super.visit(n, arg);
    }
    public JSONArray getErrorArray() {
        return errorArray;
    }
    public static void main(String[] args) throws Exception {
        SwitchWithoutCase caseRule = new SwitchWithoutCase();
        CompilationUnit cu = StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        cu.accept(caseRule, null);
        System.out.println(caseRule.getErrorArray());
    }
}

/**
 * @Target: SwitchStmt类的entries元素
 * @Tactic:
 *      1.遍历当前类节点的子节点，如果是switch语句，则遍历其中的SwitchEntry元素
 *      2.取每个entry首个token的文字作为text
 *      3.判断该switch中是否有entry的text为"case"
 *      4.若没有，addToErrorArray
 *
 * 【强制】switch表达式中必须存在case标签
 */
