/*
 * Flags switch statements that contain no case label at all, adding one mandatory-level JSON error
 * per entry of such a switch. The visitor is run through CompilationUnit.accept and its findings
 * are then read with getErrorArray, as main does on a fixed test file.
 */
package rule.javacoding.writing;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.stmt.SwitchStmt;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;

/*
java代码编写规范：switch中没有case则为错误标签
*/
public class SwitchWithoutCase	extends VoidVisitorAdapter<Void> {
	
    static final String FILE_PATH = "testfile/tfName.java";
    
    public JSONArray errorArray = new JSONArray();
	@Override
	public void visit(SwitchStmt n, Void arg) {
		JSONObject json = new JSONObject();
		int switchLength = n.getEntries().size();
		// Computed once per switch, so a single case anywhere suppresses all reports; a switch
		// holding only a default yields one entry pointing at that default's line.
		boolean hasCase = n.getEntries().stream().anyMatch(e -> e.getTokenRange().get().getBegin().getText().equals("case"));
		for(int i = 0;i < switchLength;i++) {	//遍历switch语句中的所有元素
			if(!hasCase && !n.getEntries().get(i).getTokenRange().get().getBegin().getText().equals("case")){	//语句块的第一个判断如果不是case
				int questionableLine = n.getEntries().get(i).getRange().get().begin.line;
				//将错误信息加入json中
				json.put("questionableLine", questionableLine);
				json.put("text", "case");
				json.put("level", "强制");
				json.put("color", "red");
				json.put("description", "【强制】switch表达式中没有case标签");
				errorArray.add(json);
			}
		}
		// Recursing afterwards keeps nested switches checked.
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
