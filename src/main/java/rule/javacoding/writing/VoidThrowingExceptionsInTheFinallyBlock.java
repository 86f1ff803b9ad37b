/*
 * Reports throw statements written directly in a try statement's finally block, adding a
 * mandatory-level JSON entry with the statement text and its start line. Each visited try
 * statement is also printed to standard output. Run the visitor through CompilationUnit.accept,
 * then read getErrorArray.
 */
package rule.javacoding.writing;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.ast.stmt.TryStmt;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;
import java.util.NoSuchElementException;

/*
java代码编写规范：不要在finally块中抛出异常
*/
public class VoidThrowingExceptionsInTheFinallyBlock extends VoidVisitorAdapter<Void>{
	
	static final String FILE_PATH = "testfile/tfName.java";
	public JSONArray errorArray = new JSONArray();
	@Override
	public void visit(TryStmt n, Void arg) {
		JSONObject json = new JSONObject();
		try {
			System.out.println(n.toString());
			// Optional.get throws NoSuchElementException when the try has no finally, which the
			// catch below swallows; only the block's top-level statements are examined, so a throw
			// inside an if within finally is not reported.
			NodeList<Statement> statements = n.getFinallyBlock().get().getStatements(); //获取finally语句块中的语句
			for(Statement st : statements)
			{
				if(st.isThrowStmt()) {	//如果语句块中有抛出异常语句
					Integer questionableLine = st.getRange().get().begin.line;
					//将错误信息放入json中
					json.put("questionableLine", questionableLine);
					json.put("text", st.toString());
					json.put("level", "强制");
					json.put("color", "red");
					json.put("description", "【强制】不要在finally块中抛出异常");
					errorArray.add(json);
				}
			}
		}catch(NoSuchElementException e) {
			// 没有finally块，子节点在下面统一遍历
		}
		// Sits outside the try so nested try statements are still visited whether or not this one
		// has a finally.
		super.visit(n, arg);
	}

	public JSONArray getErrorArray() {
        return errorArray;
    }

	public static void main(String[] args) throws Exception {
        CompilationUnit cu = StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        VoidThrowingExceptionsInTheFinallyBlock ar = new VoidThrowingExceptionsInTheFinallyBlock();
        cu.accept(ar,null);
        System.out.println(ar.getErrorArray());
    }

}
