/*
 * Reads a Java source file as UTF-8 text and runs four rule visitors over one parse of it. The
 * findings are printed as a JSON array of per-rule arrays. file2String supplies the text to
 * runByString, and main wires the two together for a fixed test file.
 */
package detector;

import com.alibaba.fastjson.JSONArray;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import rule.javacoding.AvoidCallingTheToStringMethodOnStringObjects;
import rule.javacoding.badhabits.AvoidDollarUsingRule;
import rule.javacoding.javalang.AviodImportJavaLang;
import rule.wens.naming.AvoidUsingLongNamesRule;

public class StartDetecting {
    /**
     * One CompilationUnit is shared by all four visitors, which run one after another. Results are
     * added, not merged, afterwards, so the output has four inner arrays in the order
     * AvoidUsingLongNamesRule, AvoidDollarUsingRule, AviodImportJavaLang,
     * AvoidCallingTheToStringMethodOnStringObjects.
     */
    public static JSONArray runByString(String javaCode){
        JSONArray result=new JSONArray();
        AvoidUsingLongNamesRule au=new AvoidUsingLongNamesRule("asd");
        CompilationUnit cu = StaticJavaParser.parse(javaCode);
        cu.accept(au,null);
        AvoidDollarUsingRule DollarUsingRule=new AvoidDollarUsingRule("asd");
        cu.accept(DollarUsingRule,null);

        AviodImportJavaLang ai=new AviodImportJavaLang();
        cu.accept(ai,null);

        AvoidCallingTheToStringMethodOnStringObjects ac=new AvoidCallingTheToStringMethodOnStringObjects();
        cu.accept(ac,null);

        result.add(au.getErrorArray());
        result.add(DollarUsingRule.getErrorArray());
        result.add(ai.getErrorArray());
        result.add(ac.getErrorArray());
        return result;
    }

    public static void main(String[] args){
        String path="testfile/tfName.java";


        String javaCode=file2String(path);

        JSONArray output = new JSONArray();
        // addAll takes the four inner arrays as elements, so the printed output keeps the nested
        // per-rule shape.
        output.addAll(runByString(javaCode));
        System.out.println(output);
    }


    /**
     * Each line is re-terminated with "\n", so CRLF input comes back with LF endings and with a
     * final newline even if the file lacked one. A missing file or a read error is only printed.
     * The method then returns the text read so far, which is nothing when the file could not be
     * opened.
     */
    public static String file2String(String path) {
        File file = new File(path);
        String sourceResult = "";
        String line = "";
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 得到输入流
        if (fileInputStream != null) {
            try {
                //防止乱码
                InputStreamReader ispr = new InputStreamReader(fileInputStream, "utf-8");
                BufferedReader bf = new BufferedReader(ispr);
                // 按行读取字符串
                try {
                    while ((line = bf.readLine()) != null) {
                        sourceResult += line + "\n";
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            System.out.println("路径为空");
        }
        return sourceResult;
    }


}
