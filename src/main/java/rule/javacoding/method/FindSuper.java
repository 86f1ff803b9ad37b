/*
 * Collects the begin positions of clone methods that contain a super.clone() call.
 * getHasSuperClone clears the static list, then walks the unit with a fresh instance whose visit
 * adds the enclosing clone method for each such call, and finally returns the list.
 */
package rule.javacoding.method;

import com.github.javaparser.Position;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.expr.MethodCallExpr;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * clone()方法下是否有super.clone()方法
 */
class FindSuper extends VoidVisitorAdapter<Void> {
    /**
     * The list is static, so the fresh instance in getHasSuperClone fills the very list that
     * method returns, and a later call clears it again.
     */
    public static List<Position> hasSuperClone=new ArrayList<Position>();
    //向上寻找method节点
    Optional<Node> getParent(Optional<Node> n){
        //n=有返回的父节点
        n=n.get().getParentNode();
        if(!n.isPresent()) {
            return n;
        }
        Node node=n.get();
        if(node instanceof MethodDeclaration) {
            return n;
        }
        return getParent(n);
    }

    @Override
    public void visit(MethodCallExpr n,Void arg){
        // Matching is on printed text: in (Foo) super.clone() the call node still prints as
        // super.clone(), while a differently qualified call does not match.
        if(n.toString().equals("super.clone()")){
            Optional<Node> methodNode=getParent(n.getParentNode());
            Node node=methodNode.orElse(null);
            MethodDeclaration md=(MethodDeclaration)node;
            if(md!=null && md.getNameAsString().equals("clone")){
                hasSuperClone.add(md.getRange().get().begin);
            }
        }
        super.visit(n,arg);
    }
    public List<Position> getHasSuperClone(CompilationUnit cu){
        FindSuper findSuper=new FindSuper();
        hasSuperClone.clear();
        cu.accept(findSuper,null);
        return hasSuperClone;
    }
}
