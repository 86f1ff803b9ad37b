/*
 * Demonstrates a check for methods named like a java.lang type: it parses a fixed source string,
 * finds every method declaration and prints a marker for each name that a reflection-based type
 * solver resolves.
 */
package rule.javacoding.classorinterface;

import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.symbolsolver.resolution.typesolvers.ReflectionTypeSolver;

import java.util.List;

public class AvoidMethodAndClassHasSameName {

    public static void main(String[] args){
        String source = "public class Example {\n" +
                "    public void Integer() {\n" +
                "        // 这是一个非构造方法，名称与封装类 java.lang.Integer 相同\n" +
                "    }\n" +
                "}\n";
        CompilationUnit cu = StaticJavaParser.parse(source);

        List<MethodDeclaration> methods = cu.findAll(MethodDeclaration.class);

        for (MethodDeclaration method : methods) {
            String methodName = method.getNameAsString();
            // The name is looked up only under java.lang, so the sample method Integer matches
            // java.lang.Integer while a method named HashMap would not.
            boolean isClassName = new ReflectionTypeSolver().hasType("java.lang." + methodName);
            if (isClassName) {
                System.out.println("us");
            }
        }
    }

}
