package rule.javacoding;

import com.alibaba.fastjson.JSONArray;
import com.github.javaparser.StaticJavaParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class RunToolListRuleSet {
    private static final String FILE_PATH = "testfile/toollist_test/ReturnInVoidMethod.java";
    public static JSONArray errorArrays = new JSONArray();

    public static void main(String[] args) throws Exception {
        String results = "";
        String newLine = "";

// 解析待测文件
        StaticJavaParser.parse(new FileInputStream(FILE_PATH));

// 读取文件内容
        File file = new File(FILE_PATH);
        FileInputStream fileInputStream = new FileInputStream(file);

// 得到输入流
        InputStreamReader isr = new InputStreamReader(fileInputStream, "utf-8");
        BufferedReader bf = new BufferedReader(isr);
// 按行读取字符串
        while ((newLine = bf.readLine()) != null) {
            results += newLine + "\n";
        }

        System.out.println(errorArrays);
    }
}
