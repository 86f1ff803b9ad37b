/*
 * Parses Java source text with JavaParser, gathers every method call in the tree and prints the
 * name of each call named toUpperCase or toLowerCase. The main method repeats these steps on a
 * fixed sample instead of calling the check.
 */
package rule.javacoding.string;

import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.expr.MethodCallExpr;

import java.util.List;

public class AvoidUnnecessaryCaseConversion {
    public static void CaseConversionCheck(String code) {
        CompilationUnit cu = StaticJavaParser.parse(code);
        List<MethodCallExpr> methodCalls = cu.findAll(MethodCallExpr.class);
        for (MethodCallExpr methodCall : methodCalls) {
            // Matching is by name alone, so any method with either name is reported, whatever its
            // receiver.
            if (methodCall.getNameAsString().equals("toUpperCase") || methodCall.getNameAsString().equals("toLowerCase")) {
                System.out.println(methodCall.getName());
            }
        }
    }
    //测试
    public static void main(String[] args) {
        // The sample holds one call, so main prints toUpperCase once.
        String source = "public class Example { public void foo() { String s = \"hello\".toUpperCase(); } }";
        CompilationUnit cu = StaticJavaParser.parse(source);
        List<MethodCallExpr> methodCalls = cu.findAll(MethodCallExpr.class);
        for (MethodCallExpr methodCall : methodCalls) {
            if (methodCall.getNameAsString().equals("toUpperCase") || methodCall.getNameAsString().equals("toLowerCase")) {
                System.out.println(methodCall.getName());
            }
        }
    }
}
