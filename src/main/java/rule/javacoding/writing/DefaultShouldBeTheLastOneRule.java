/*
 * Walks a parsed Java source tree and, for every switch statement, records a red, mandatory-level
 * JSON entry when a default label is not the switch's final entry. Callers build the visitor, pass
 * it to CompilationUnit.accept, then read getErrorArray, as main does on a fixed test file.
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
Java代码规范编写的规则：default应放在最后一个
*/
public class DefaultShouldBeTheLastOneRule extends VoidVisitorAdapter<Void> {
	
	static final String FILE_PATH = "testfile/toollist_test/Switch.java";
    
    public JSONArray errorArray = new JSONArray();
    
    @Override

	public void visit(SwitchStmt n, Void arg) {
    	JSONObject json = new JSONObject();
    	int switchLength = n.getEntries().size();
    	for(int i=0;i<switchLength;i++) {
    		// An entry counts as default when its first token is the default keyword; with entries
    		// case 1, default, case 2 the default sits at index 1 rather than 2, so its line is
    		// reported.
    		if(n.getEntries().get(i).getTokenRange().get().getBegin().getText().equals("default")){
    			if(i!=(switchLength-1)) {
    				int questionableLine = n.getEntries().get(i).getRange().get().begin.line;
    				json.put("questionableLine", questionableLine);
    				json.put("text", "default");
    				json.put("level", "强制");
    				json.put("color", "red");
    				json.put("description", "【强制】switch中的default应放在最后一个");
    				errorArray.add(json);
    			}
    		}
    	}
    	// Continuing into the children lets switches nested inside this one be checked too.
    	super.visit(n, arg);
	}
	
    public JSONArray getErrorArray() {
        return errorArray;
    }
    
    public static void main(String[] args) throws Exception {
    	DefaultShouldBeTheLastOneRule defaultRule = new DefaultShouldBeTheLastOneRule();
    	CompilationUnit cu = StaticJavaParser.parse(new FileInputStream(FILE_PATH));
    	cu.accept(defaultRule, null);
    	System.out.println(defaultRule.getErrorArray());
    }
	
}
