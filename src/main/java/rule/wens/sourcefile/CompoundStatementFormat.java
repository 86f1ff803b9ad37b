/*
 * Flags + concatenations with a string literal operand when they sit inside a for or while loop,
 * or are the fifth or later one in a method, unless the nearest enclosing loop or method mentions
 * a StringBuilder or StringBuffer variable. The nested visitor keeps a counter that is reset at
 * each method declaration and adds one JSON entry per flagged expression. main parses a fixed test
 * file and prints the entries.
 */
package rule.wens.sourcefile;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.expr.BinaryExpr;
import com.github.javaparser.ast.expr.NameExpr;
import com.github.javaparser.ast.expr.StringLiteralExpr;
import com.github.javaparser.ast.stmt.ForStmt;
import com.github.javaparser.ast.stmt.WhileStmt;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;

import rule.helper.ExpressionType;

public class CompoundStatementFormat {


    public static void main(String[] args) throws Exception {

        FileInputStream in = new FileInputStream("testfile/wensrule_test/sourcefile/StringAndAddInCycle.java");
        CompilationUnit cu = StaticJavaParser.parse(in);
        StringConcatVisitor SCD = new StringConcatVisitor();
        cu.accept(SCD, null);
        System.out.println(SCD.getErrorArray());
    }


    private static class StringConcatVisitor extends VoidVisitorAdapter<Void> {
        public JSONArray getErrorArray() {
            return errorArray;
        }

        public JSONArray errorArray = new JSONArray();
        private boolean inLoop = false;
        /**
         * The reset happens before children are visited, so a method nested inside another
         * restarts the count for the rest of the outer method too.
         */
        private int concatCount = 0;

        @Override
        public void visit(MethodDeclaration n, Void arg) {
            // 每个方法单独统计连接次数
            concatCount = 0;
            super.visit(n, arg);
        }

        @Override
        public void visit(BinaryExpr n, Void arg) {
            JSONObject json = new JSONObject();
            // Any for or while ancestor at any depth counts; other loop kinds do not.
            inLoop = n.findAncestor(ForStmt.class).isPresent() || n.findAncestor(WhileStmt.class).isPresent();
            // 只检查字符串连接操作
            if (n.getOperator().equals(BinaryExpr.Operator.PLUS) &&
                    (n.getLeft() instanceof StringLiteralExpr || n.getRight() instanceof StringLiteralExpr)) {
                concatCount++;
                // 在循环内部或超过5个字符串连接操作，且没有使用StringBuilder或StringBuffer，则高危
                if (inLoop || concatCount >= 5) {

                    // Climbs to the nearest enclosing method, while or for node and checks only
                    // its subtree; with none, as in a field initializer, nothing is recorded.
                    Node loop = n;
                    while(loop.getParentNode().isPresent()) {
                        loop = loop.getParentNode().get();
                        if (!(loop instanceof MethodDeclaration) &&
                                !(loop instanceof WhileStmt) &&
                                !(loop instanceof ForStmt)) {
                            continue;
                        }
                        // Any StringBuilder or StringBuffer name in that subtree suppresses the
                        // report, even one unrelated to this concatenation.
                        boolean isStringBuilderUsed = loop.findAll(NameExpr.class).stream()
                                .anyMatch(e -> ExpressionType.describe(e).equals("java.lang.StringBuilder"));
                        boolean isStringBufferUsed = loop.findAll(NameExpr.class).stream()
                                .anyMatch(e -> ExpressionType.describe(e).equals("java.lang.StringBuffer"));
                        if (!isStringBuilderUsed && !isStringBufferUsed) {
                            Integer questionableLine = n.getRange().get().begin.line;
                            json.put("questionableLine", questionableLine);
                            json.put("text", n.toString());
                            json.put("level", "强制");
                            json.put("color", "red");
                            json.put("description", "【强制】循环内部连接字符串或者存在大量的连接操作时，必须使用StringBuilder或者StringBuffer而不是+操作符");
                            errorArray.add(json);
                            System.out.println("并没有使用了StringBuilder或StringBuffer");
                            System.out.println("太多链接"+n.toString());
                        }
                        // Only the first matching ancestor is checked.
                        break;
                    }
                }
            }
            // Operands are visited afterwards, so the inner parts of a chain are counted after the
            // outer one.
            super.visit(n, arg);
        }
    }
}
