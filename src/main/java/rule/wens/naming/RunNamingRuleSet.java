/*
 * Runs the identifier naming rules over Java source and collects their findings in one static JSON
 * array. main reads a file as UTF-8 text and passes it to runNameRule, which parses it, applies
 * the naming visitor and returns the results.
 */
package rule.wens.naming;

import com.alibaba.fastjson.JSONArray;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

//加载命名规则集合

public class RunNamingRuleSet {


    //    路径可换
    private static final String FILE_PATH = "testfile/toollist_test/AvoidLongVariable.java";

    public static JSONArray errorArrays = new JSONArray();

    public static void main(String[] args) throws Exception {
//        获取文件内容
        FileInputStream fis = new FileInputStream(FILE_PATH);
        StaticJavaParser.parse(fis);

        File file = new File(FILE_PATH);
        FileInputStream fileInputStream = new FileInputStream(file);
        InputStreamReader isr = new InputStreamReader(fileInputStream, "utf-8");
        BufferedReader bf = new BufferedReader(isr);
        String results = "";
        String newLine = "";
        // Re-adding "\n" after each line keeps the line numbers of the parsed text equal to those
        // in the file.
        while ((newLine = bf.readLine()) != null) {
            results += (newLine + "\n");
        }
//        执行自定义的起名规则
        runNameRule(results);

        System.out.println(errorArrays);

    }

    public static JSONArray runNameRule(String javaCode) {

        // The array is static and returned directly, so clearing it here also empties any result a
        // caller kept from an earlier call.
        errorArrays.clear();
        CompilationUnit cu = StaticJavaParser.parse(javaCode);

        NamingRulesForIdentifiers nr = new NamingRulesForIdentifiers();
        cu.accept(nr, null);
        // A new visitor is made per call, and its errors are copied in only after the whole tree
        // has been walked.
        errorArrays.addAll(nr.getErrorArray());

        return errorArrays;
    }
}
