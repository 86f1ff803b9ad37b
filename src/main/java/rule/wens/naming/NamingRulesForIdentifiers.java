/*
 * Checks four kinds of names in a parsed compilation unit against regular expressions: class and
 * interface names for UpperCamelCase, method and variable names for lowerCamelCase, and the
 * package name for lowercase dotted segments. For each mismatch, a new JSON object is passed to
 * ErrorCollect.errorCollecting with the name's start line, the name, the matching description and
 * the level, and is then appended to errorArray. Each visit ends with super.visit, so traversal
 * continues into child nodes. main parses a fixed test file and prints the findings.
 */
package rule.wens.naming;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.PackageDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;
import java.util.regex.Pattern;

import rule.helper.ErrorCollect;

/**
 * 标识符命名规则
 */
public class NamingRulesForIdentifiers extends VoidVisitorAdapter<Void> {
    // 类名，接口名正则，包括缩略词的情况
    public Pattern upperPattern = Pattern.compile("^I?([A-Z][a-z0-9]+)+(([A-Z])|(DO|DTO|VO|DAO|BO|DAOImpl|YunOS|AO|PO))?$");
    // 方法名，参数，变量名正则
    public Pattern lowPattern = Pattern.compile("^[a-z][a-z0-9]*([A-Z][a-z0-9]+)*(DO|DTO|VO|DAO|BO|DOList|DTOList|VOList|DAOList|BOList|X|Y|Z|UDF|UDAF|[A-Z])?$");
    // 包名正则
    public Pattern packPattern = Pattern.compile("[a-z0-9]+(\\.[a-z][a-z0-9]*)*$");
    /**
     * All visit methods share this array and only append to it, and getErrorArray hands back this
     * same array.
     */
    public JSONArray errorArray = new JSONArray();
    String classNameDescription = "【强制】类名使用 UpperCamelCase 风格，以下情形例外：DO / PO / DTO / BO / VO / UID 等。";
    String lowerCamelCaseDescription  = "【强制】方法名、参数名、成员变量、局部变量都统一使用 lowerCamelCase 风格。";
    String packageNameDescription = "【强制】包名统一使用小写，点分隔符之间有且仅有一个自然语义的英语单词。包名统一使用单数形。";
    String errorLevel = "强制";

    public static final String FILE_PATH = "testfile/wensrule_test/naming/NamingRulesForIdentifiers.java";

    /**
     * 类名和接口名
     */
    @Override
    public void visit(ClassOrInterfaceDeclaration n, Void arg) {
        String str = n.getNameAsString();
        JSONObject json = new JSONObject();

        Integer questionableLine =  n.getName().getRange().map(range ->  range.begin.line).orElse(0);
        // The pattern allows an optional leading I, then one or more capitalised words each
        // followed by a lowercase letter or digit, then an optional single capital or listed
        // suffix. UserDTO and IService match, while HTMLParser fails at its second letter.
        if(!upperPattern.matcher(str).matches())
        {
            ErrorCollect.errorCollecting(json,questionableLine,str,classNameDescription,errorLevel);
            errorArray.add(json);
        }
        // Continuing into the body is what lets member methods, fields and nested classes be
        // checked.
        super.visit(n, arg);
    }
    /**
     * 方法名
     */
    @Override
    public void visit(MethodDeclaration n, Void arg) {
        String str = n.getNameAsString();
        JSONObject json = new JSONObject();
        Integer questionableLine =  n.getName().getRange().map(range ->  range.begin.line).orElse(0);
        // getUserDTO matches as get, User and the suffix DTO, while get_user fails because
        // underscores are never allowed.
        if(!lowPattern.matcher(str).matches())
        {
            ErrorCollect.errorCollecting(json,questionableLine,str,lowerCamelCaseDescription,errorLevel);
            errorArray.add(json);
        }
        super.visit(n, arg);

    }
    /**
     * 成员变量和局部变量
     */
    @Override
    public void visit(VariableDeclarator n, Void arg) {
        String str = n.getNameAsString();
        JSONObject json = new JSONObject();
        Integer questionableLine =  n.getName().getRange().map(range ->  range.begin.line).orElse(0);
        // static final常量由常量命名规则检查
        boolean isConstant = n.getParentNode().filter(p -> p instanceof FieldDeclaration && ((FieldDeclaration) p).isStatic() && ((FieldDeclaration) p).isFinal()).isPresent();
        // Only names in static final field declarations are skipped, so a final instance field or
        // a local named MAX_SIZE is still held to lowerCamelCase and reported.
        if(!isConstant && !lowPattern.matcher(str).matches())
        {
            ErrorCollect.errorCollecting(json,questionableLine,str,lowerCamelCaseDescription,errorLevel);
            errorArray.add(json);
        }
        super.visit(n, arg);
    }
    /**
     * 包名
     */
    @Override
    public void visit(PackageDeclaration n, Void arg) {
        String str = n.getNameAsString();
        JSONObject json = new JSONObject();
        Integer questionableLine =  n.getName().getRange().map(range ->  range.begin.line).orElse(0);
        // Every character must be lowercase or a digit, and each segment after the first must
        // start with a letter, so rule.wens.naming passes while rule.Wens and my_pkg fail.
        if(!packPattern.matcher(str).matches())
        {
            ErrorCollect.errorCollecting(json,questionableLine,str,packageNameDescription,errorLevel);
            errorArray.add(json);
        }
        super.visit(n, arg);
    }
    public JSONArray getErrorArray(){
        return errorArray;}
    public static void main(String[] args) throws Exception {
        CompilationUnit cu = StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        NamingRulesForIdentifiers nr = new NamingRulesForIdentifiers();
        cu.accept(nr,null);
        System.out.println(nr.getErrorArray());
    }
}
