/*
 * Parses a fixed inline source with type resolution enabled. It prints y for each StringBuffer
 * constructor argument, and for each argument of any method named append, whose resolved type is
 * not java.lang.String. It produces no JSON and reads no file.
 */
package rule.javacoding.string;

import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.MethodCallExpr;
import com.github.javaparser.ast.expr.ObjectCreationExpr;
import com.github.javaparser.resolution.types.ResolvedType;
import com.github.javaparser.symbolsolver.JavaSymbolSolver;
import com.github.javaparser.symbolsolver.resolution.typesolvers.ReflectionTypeSolver;

import java.util.List;

public class AvoidNonLiteralinStingBuffer {

    public static void main(String[] args) {
        String source = "public class Example { public void foo() { StringBuffer sb = new StringBuffer(\"hello\"); sb.append(\"world\"); } }";
        // The resolver must be installed before parsing, because calculateResolvedType needs it.
        // It is set on the shared static configuration, so it also applies to every later
        // StaticJavaParser parse in the same JVM. ReflectionTypeSolver resolves JDK types such as
        // String and StringBuffer.
        StaticJavaParser.getConfiguration().setSymbolResolver(new JavaSymbolSolver(new ReflectionTypeSolver()));
        CompilationUnit cu = StaticJavaParser.parse(source);

        List<ObjectCreationExpr> objectCreations = cu.findAll(ObjectCreationExpr.class);
        for (ObjectCreationExpr objectCreation : objectCreations) {
            // In the sample, new StringBuffer("hello") has one argument of type java.lang.String,
            // so nothing is printed here.
            if (objectCreation.getTypeAsString().equals("StringBuffer")) {
                for (Expression argument : objectCreation.getArguments()) {
                    ResolvedType argumentType = argument.calculateResolvedType();
                    if (!argumentType.describe().equals("java.lang.String")) {
                        // 检查是否在初始化时使用非字符串字面量
                        System.out.println("y");
                    }
                }
            }
        }

        List<MethodCallExpr> methodCalls = cu.findAll(MethodCallExpr.class);
        for (MethodCallExpr methodCall : methodCalls) {
            // Only the name is checked, so append on any receiver type is examined.
            // sb.append("world") resolves to java.lang.String and prints nothing, while
            // sb.append(1) would print y because its type describes as int.
            if (methodCall.getNameAsString().equals("append")) {
                for (Expression argument : methodCall.getArguments()) {
                    ResolvedType argumentType = argument.calculateResolvedType();
                    if (!argumentType.describe().equals("java.lang.String")) {
                        // 检查是否在append()方法中使用非字符串字面量
                        System.out.println("y");
                    }
                }
            }
        }
    }

}
