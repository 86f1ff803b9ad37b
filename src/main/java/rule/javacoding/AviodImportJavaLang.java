/*
 * Flags each import whose package is exactly java.lang: the visitor derives the package part of
 * every ImportDeclaration and, on a match, appends a red mandatory record to errorArray, which
 * accumulates across all visits of one instance; main parses a fixed test file and prints the
 * array.
 */
package rule.javacoding;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.ImportDeclaration;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.FileInputStream;

/**
 * @Discription: 规则：不引入java.lang的包
 * @Target: ImportDeclaration类节点
 * @Tactic:
 * 1. 遍历该类的所有节点
 * 2. 判断该节点是否是ImportDeclaration类节点，若是，则获取所有import进来的包的名字
 * 3. 判断所引入的类是否直接属于java.lang包，若是，判定对应的语句有问题并上报，有多少条上报多少条
 */
public class AviodImportJavaLang extends VoidVisitorAdapter<Void> {
    static final String FILE_PATH = "testfile/wensrule_test/tfName.java";
    public JSONArray errorArray = new JSONArray();

    @Override
    public void visit(ImportDeclaration n, Void arg) {
        JSONObject json = new JSONObject();

        Integer questionableLine = n.getRange().get().begin.line; //提取出原始语句中的错误行数~
        String name = n.getName().toString();
        String javalang = "java.lang";
        // For a wildcard import the name already is the package, e.g. java.lang.* gives java.lang;
        // otherwise the qualifier is used, so java.lang.String gives java.lang while
        // java.lang.reflect.Method gives java.lang.reflect and is not matched.
        String pkg = n.isAsterisk() ? name : n.getName().getQualifier().map(Object::toString).orElse("");
        if (pkg.equals(javalang)) {
            json.put("questionableLine", questionableLine);
            json.put("text", n.getNameAsString());
            json.put("level", "强制");
            json.put("color", "red");
            json.put("description", "【强制】不要引入java.lang");
            errorArray.add(json);
        }
        super.visit(n, arg);
    }

    public JSONArray getErrorArray() {
        return errorArray;
    }

    public static void main(String[] args) throws Exception {
        CompilationUnit cu = StaticJavaParser.parse(new FileInputStream(FILE_PATH));
        AviodImportJavaLang ai = new AviodImportJavaLang();
        cu.accept(ai, null);
        System.out.println(ai.getErrorArray());
    }
}

/**
 * 使用加载包的包名去匹配了java.lang
 */
