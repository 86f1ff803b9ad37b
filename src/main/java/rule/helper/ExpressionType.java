/*
 * Resolves the type of a JavaParser expression, and whether a method call targets a static method,
 * using a reflection-based solver over JDK classes. Each call builds its own facade, and any
 * RuntimeException during resolution becomes an empty string or false for the caller.
 */
package rule.helper;

import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.MethodCallExpr;
import com.github.javaparser.symbolsolver.javaparsermodel.JavaParserFacade;
import com.github.javaparser.symbolsolver.resolution.typesolvers.ReflectionTypeSolver;

/**
 * @Discription: 用JDK中的类型解析表达式
 */
public class ExpressionType {
    /**
     * 值的类型全名，如java.lang.String；类名或解析不了的表达式返回空串
     */
    public static String describe(Expression e) {
        JavaParserFacade facade = JavaParserFacade.get(new ReflectionTypeSolver());
        try {
            // An unresolved name returns early, so getType below is only asked about names that
            // resolve.
            if (e.isNameExpr() && !facade.solve(e.asNameExpr()).isSolved()) {
                return "";
            }
            return facade.getType(e).describe();
        } catch (RuntimeException ex) {
            return "";
        }
    }

    /**
     * 方法调用是否调用的是静态方法，解析不了时返回false
     */
    public static boolean isStaticCall(MethodCallExpr call) {
        try {
            return JavaParserFacade.get(new ReflectionTypeSolver()).solve(call).getCorrespondingDeclaration().isStatic();
        } catch (RuntimeException ex) {
            return false;
        }
    }
}
