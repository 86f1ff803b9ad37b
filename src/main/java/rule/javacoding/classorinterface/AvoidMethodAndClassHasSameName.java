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
                "        // \u8fd9\u662f\u4e00\u4e2a\u975e\u6784\u9020\u65b9\u6cd5\uff0c\u540d\u79f0\u4e0e\u5c01\u88c5\u7c7b java.lang.Integer \u76f8\u540c\n" +
                "    }\n" +
                "}\n";
        CompilationUnit cu = StaticJavaParser.parse(source);

        List<MethodDeclaration> methods = cu.findAll(MethodDeclaration.class);

        for (MethodDeclaration method : methods) {
            String methodName = method.getNameAsString();
            boolean isClassName = new ReflectionTypeSolver().hasType("java.lang." + methodName);
            if (isClassName) {
                System.out.println("us");
            }
        }
    }

}
