/*
 * Reports every method named clone whose throws clause lacks CloneNotSupportedException, adding a
 * JSON entry with its start line and name to errorArray. Only the name is tested, so parameters
 * and return type play no part. main parses a fixed file, visits it through accept and prints the
 * entries.
 */
package rule.javacoding.method;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;

/**
 * CLONE()方法应该抛出异常
 */
public class CloneMethodShouldThrowAnException extends VoidVisitorAdapter<Void> {
    final static String FILE_PATH="testfile/toollist_test/CloneMethodShouldThrowAnException.java";
    public JSONArray errorArray=new JSONArray();

    public void visit(MethodDeclaration n,Void arg) {
        JSONObject json = new JSONObject();

        int line = n.getRange().get().begin.line;
        //判断是否为clone方法
        if (n.getName().toString().equals("clone")) {
            //clone()抛出异常
            NodeList nodeList= n.getThrownExceptions();
            // An empty throws clause is reported directly by the else branch below.
            if(nodeList.size()!=0){
                // time counts the elements seen so the loop knows when it has reached the last
                // one.
                int time=0;
                for (Object e:nodeList
                ) {
                    time++;
                    //判断是否是CloneNotSupportedException异常
                    if(e.toString().equals("CloneNotSupportedException")){
                        break;
                    }else {
                        //已经遍历一遍异常列表。还是没有找到
                        if (time == nodeList.size()) {
                            json.put("questionableLine", line);

                            json.put("text", n.getNameAsString());

                            json.put("level", "强制");

                            json.put("color", "red");

                            json.put("description", "【强制】CLONE()方法应该抛出异常");

                            errorArray.add(json);

                            break;
                        }
                    }
                }
            }else {
                json.put("questionableLine", line);

                json.put("text", n.getNameAsString());

                json.put("level", "强制");

                json.put("color", "red");

                json.put("description", "【强制】CLONE()方法应该抛出异常");

                errorArray.add(json);
            }
        }
        // Recurses so clone methods in nested classes are checked too.
        super.visit(n,arg);
    }
    public JSONArray getErrorArray(){
        return errorArray;
    }
    public static void main(String[] args)  throws Exception{
        CloneMethodShouldThrowAnException cm=new CloneMethodShouldThrowAnException();
        CompilationUnit cu=StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        cu.accept(cm,null);
        System.out.println(cm.getErrorArray());

    }
}
