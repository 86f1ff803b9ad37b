/*
 * Checks method names and variable names against one lowerCamelCase pattern, putting the level
 * given to the constructor into each finding's description. Findings go to a static array that
 * every instance shares, and each constructor clears it, so building a second instance wipes the
 * first one's results. main runs the check on a fixed test file and prints the array.
 */
package rule.wens.naming;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;
import java.util.regex.Pattern;

/**
 * 可选命名规则
 */
public class OptionalNamingRules extends VoidVisitorAdapter<Void> {

    public static final String FILE_PATH = "testfile/wensrule_test/naming/NamingRulesForIdentifiers.java";
    public Pattern lowPattern = Pattern.compile("^[a-z][a-z0-9]*([A-Z][a-z0-9]+)*(DO|DTO|VO|DAO|BO|DOList|DTOList|VOList|DAOList|BOList|X|Y|Z|UDF|UDAF|[A-Z])?$");
    /**
     * Because this array is static, every instance writes to and reads from this one array.
     */
    public static JSONArray errorArray = new JSONArray();
    public String level;
    public OptionalNamingRules ( String level){
        this.level = level;
        // 结果集为静态共享，每个新实例开始前清空
        errorArray.clear();
    }
    @Override
    public void visit(MethodDeclaration n, Void arg) {
        CharSequence str = n.getNameAsString();
        JSONObject json = new JSONObject();
        Integer questionableLine =  n.getName().getRange().map(range ->  range.begin.line).orElse(0);
        if(!lowPattern.matcher(str).matches())
        {
            // Findings here carry only line, text and description, with no level or color keys.
            json.put("questionableLine", questionableLine);
            json.put("text", str);
            json.put("description","【" + level + "】" + "方法名、参数名、成员变量、局部变量都统一使用 lowerCamelCase 风格。");
            errorArray.add(json);
        }
        super.visit(n, arg);
    }
    @Override
    public void visit(VariableDeclarator n, Void arg) {
        CharSequence str = n.getNameAsString();
        JSONObject json = new JSONObject();
        Integer questionableLine =  n.getName().getRange().map(range ->  range.begin.line).orElse(0);
        // static final常量由常量命名规则检查
        boolean isConstant = n.getParentNode().filter(p -> p instanceof FieldDeclaration && ((FieldDeclaration) p).isStatic() && ((FieldDeclaration) p).isFinal()).isPresent();
        // This uses the same exclusion as the identifier rule: only names in static final field
        // declarations escape the check.
        if(!isConstant && !lowPattern.matcher(str).matches())
        {
            json.put("questionableLine", questionableLine);
            json.put("text",  str);
            json.put("description","【" + level + "】" + "方法名、参数名、成员变量、局部变量都统一使用 lowerCamelCase 风格。");
            errorArray.add(json);
        }
        super.visit(n, arg);

    }
    public JSONArray getErrorArray(){
        return errorArray;
    }
    public static void main(String[] args) throws Exception {
        CompilationUnit cu = StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        // The level is the literal string "null", so each description starts with 【null】.
        OptionalNamingRules lc = new OptionalNamingRules("null");
        cu.accept(lc,null);
        System.out.println(lc.getErrorArray() );
    }
}
