/*
 * Applies a fixed list of 27 rule visitors to one parsed Java source and gathers all their
 * findings into a single flat JSON array. runToolListRule empties the static errorArrays and
 * parses the text once. For each rule it creates a fresh visitor, runs it over the same tree and
 * appends that visitor's error array. main reads a test file from disk as UTF-8 text and prints
 * the combined findings. The static array is both the working buffer and the return value, so
 * every call overwrites what an earlier call returned.
 */
package rule.javacoding;

import com.alibaba.fastjson.JSONArray;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import rule.javacoding.appointment.EqualsAndHashcodeDefineSameTime;
import rule.javacoding.appointment.UseStaticDateGenerator;
import rule.javacoding.badhabits.AvoidCallingFinalize;
import rule.javacoding.badhabits.AvoidComparingWithNull;
import rule.javacoding.badhabits.AvoidDollarUsingRule;
import rule.javacoding.badhabits.AvoidEmptyStaticInitialization;
import rule.javacoding.badhabits.AvoidReturnInFinallyBlocksRule;
import rule.javacoding.badhabits.UseArrayListInsteadOfVector;
import rule.javacoding.classorinterface.AvoidUsingSpecificImplementation;
import rule.javacoding.classorinterface.BoolUseIsX;
import rule.javacoding.classorinterface.MustUseFinalizeAtLast;
import rule.javacoding.conventions.AvoidImportSunPackagesRule;
import rule.javacoding.javalang.AviodImportJavaLang;
import rule.javacoding.javalang.VoidExtendingJavaLang;
import rule.javacoding.method.AvoidUnnecessaryReturnInVoidMethod;
import rule.javacoding.method.CloneMethodShouldContainSuperImplementation;
import rule.javacoding.method.CloneMethodShouldThrowAnException;
import rule.javacoding.method.EmptyFinalizeMethodIsNotAllowed;
import rule.javacoding.method.TooShortMethodNameIsNotAllowed;
import rule.javacoding.naming.AvoidNotify;
import rule.javacoding.string.AviodUsingStringInStringBufferInitialization;
import rule.javacoding.string.AvoidCallingTheToStringMethodOnStringObjects;
import rule.javacoding.string.AvoidUselessValueOf;
import rule.javacoding.string.VoidNewString;
import rule.javacoding.writing.DefaultShouldBeTheLastOneRule;
import rule.javacoding.writing.SwitchWithoutCase;
import rule.javacoding.writing.VoidThrowingExceptionsInTheFinallyBlock;

public class RunToolListRuleSet {
    /**
     * Resolved against the working directory; main fails with an exception if the file is missing.
     */
    private static final String FILE_PATH = "testfile/toollist_test/ReturnInVoidMethod.java";
    /**
     * This one instance is shared by every caller, and runToolListRule clears, refills and returns
     * it. Keep a copy if an earlier result must survive a later call.
     */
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
// 执行工具列表中的规则
        runToolListRule(results);

        System.out.println(errorArrays);
    }

    public static JSONArray runToolListRule(String javaCode) {

        // Clearing first keeps findings from a previous call out of this one; without it, results
        // would pile up across calls.
        errorArrays.clear();
        // One tree serves every rule in turn, so any rule that changed it would affect the rules
        // after it; no rule gets a fresh parse.
        CompilationUnit cu = StaticJavaParser.parse(javaCode);

        // Output order follows rule order, r1 to r27, not source line order. Within a rule, it
        // follows that rule's own array.
        EqualsAndHashcodeDefineSameTime r1 = new EqualsAndHashcodeDefineSameTime();
        cu.accept(r1, null);
        errorArrays.addAll(r1.getErrorArray());
        UseStaticDateGenerator r2 = new UseStaticDateGenerator();
        cu.accept(r2, null);
        errorArrays.addAll(r2.getErrorArray());
        AvoidCallingFinalize r3 = new AvoidCallingFinalize();
        cu.accept(r3, null);
        errorArrays.addAll(r3.getErrorArray());
        AvoidComparingWithNull r4 = new AvoidComparingWithNull();
        cu.accept(r4, null);
        errorArrays.addAll(r4.getErrorArray());
        // The only rule here built with a constructor argument, the string "强制".
        AvoidDollarUsingRule r5 = new AvoidDollarUsingRule("强制");
        cu.accept(r5, null);
        errorArrays.addAll(r5.getErrorArray());
        AvoidEmptyStaticInitialization r6 = new AvoidEmptyStaticInitialization();
        cu.accept(r6, null);
        errorArrays.addAll(r6.getErrorArray());
        AvoidReturnInFinallyBlocksRule r7 = new AvoidReturnInFinallyBlocksRule();
        cu.accept(r7, null);
        errorArrays.addAll(r7.getErrorArray());
        UseArrayListInsteadOfVector r8 = new UseArrayListInsteadOfVector();
        cu.accept(r8, null);
        errorArrays.addAll(r8.getErrorArray());
        AvoidUsingSpecificImplementation r9 = new AvoidUsingSpecificImplementation();
        cu.accept(r9, null);
        errorArrays.addAll(r9.getErrorArray());
        BoolUseIsX r10 = new BoolUseIsX();
        cu.accept(r10, null);
        errorArrays.addAll(r10.getErrorArray());
        MustUseFinalizeAtLast r11 = new MustUseFinalizeAtLast();
        cu.accept(r11, null);
        errorArrays.addAll(r11.getErrorArray());
        AvoidImportSunPackagesRule r12 = new AvoidImportSunPackagesRule();
        cu.accept(r12, null);
        errorArrays.addAll(r12.getErrorArray());
        AviodImportJavaLang r13 = new AviodImportJavaLang();
        cu.accept(r13, null);
        errorArrays.addAll(r13.getErrorArray());
        VoidExtendingJavaLang r14 = new VoidExtendingJavaLang();
        cu.accept(r14, null);
        errorArrays.addAll(r14.getErrorArray());
        AvoidUnnecessaryReturnInVoidMethod r15 = new AvoidUnnecessaryReturnInVoidMethod();
        cu.accept(r15, null);
        errorArrays.addAll(r15.getErrorArray());
        CloneMethodShouldContainSuperImplementation r16 = new CloneMethodShouldContainSuperImplementation();
        // The only rule given the whole unit before its traversal. Keep this call ahead of accept
        // so the rule has that input while visiting.
        r16.setHasSuperClone(cu);
        cu.accept(r16, null);
        errorArrays.addAll(r16.getErrorArray());
        CloneMethodShouldThrowAnException r17 = new CloneMethodShouldThrowAnException();
        cu.accept(r17, null);
        errorArrays.addAll(r17.getErrorArray());
        EmptyFinalizeMethodIsNotAllowed r18 = new EmptyFinalizeMethodIsNotAllowed();
        cu.accept(r18, null);
        errorArrays.addAll(r18.getErrorArray());
        TooShortMethodNameIsNotAllowed r19 = new TooShortMethodNameIsNotAllowed();
        cu.accept(r19, null);
        errorArrays.addAll(r19.getErrorArray());
        AvoidNotify r20 = new AvoidNotify();
        cu.accept(r20, null);
        errorArrays.addAll(r20.getErrorArray());
        AviodUsingStringInStringBufferInitialization r21 = new AviodUsingStringInStringBufferInitialization();
        cu.accept(r21, null);
        errorArrays.addAll(r21.getErrorArray());
        AvoidCallingTheToStringMethodOnStringObjects r22 = new AvoidCallingTheToStringMethodOnStringObjects();
        cu.accept(r22, null);
        errorArrays.addAll(r22.getErrorArray());
        AvoidUselessValueOf r23 = new AvoidUselessValueOf();
        cu.accept(r23, null);
        errorArrays.addAll(r23.getErrorArray());
        VoidNewString r24 = new VoidNewString();
        cu.accept(r24, null);
        errorArrays.addAll(r24.getErrorArray());
        DefaultShouldBeTheLastOneRule r25 = new DefaultShouldBeTheLastOneRule();
        cu.accept(r25, null);
        errorArrays.addAll(r25.getErrorArray());
        SwitchWithoutCase r26 = new SwitchWithoutCase();
        cu.accept(r26, null);
        errorArrays.addAll(r26.getErrorArray());
        VoidThrowingExceptionsInTheFinallyBlock r27 = new VoidThrowingExceptionsInTheFinallyBlock();
        cu.accept(r27, null);
        errorArrays.addAll(r27.getErrorArray());

        // Returns the static field itself, not a copy, so the caller's reference is cleared by the
        // next call.
        return errorArrays;
    }
}
