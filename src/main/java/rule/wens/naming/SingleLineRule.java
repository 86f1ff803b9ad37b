/*
 * Visitor holding an 80-character line-length limit; its compilation-unit visit only delegates to
 * the default tree traversal.
 */
package rule.wens.naming;

import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

public class SingleLineRule extends VoidVisitorAdapter<Void> {

    private static final int MAX_LINE_LENGTH = 80;

    @Override
    public void visit(CompilationUnit node, Void data) {
        super.visit(node, data); // 继续遍历语法树
    }
}
