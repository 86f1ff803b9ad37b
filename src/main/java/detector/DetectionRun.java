/*
 * Runs three rule visitors over a Java source string with JavaParser and gathers their findings as
 * fastjson arrays. runByString parses once and keeps each rule's findings as a separate inner
 * array. runByArrary takes a JSON map that can skip each rule or pass it a value, re-parses the
 * code for every rule it runs and flattens all findings into one list. main sends the embedded
 * sample through runByArrary and prints the source together with its results.
 */
package detector;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;

import rule.javacoding.badhabits.AvoidDollarUsingRule;
import rule.wens.naming.AvoidUsingLongNamesRule;
import rule.wens.naming.OptionalNamingRules;

public class DetectionRun {

    /**
     * Sample input is a single compilation unit with several top-level classes. It holds very long
     * and single-letter field and local names, a class named with `$`, and a lower-case class
     * name.
     */
    public static final String javaCode = "/**\n" +
            " * @Author: 张三\n" +
            " * @CreateTime: 2022-11-10  15:41\n" +
            " * @Description: TODO\n" +
            " */\n" +
            "\n" +
            "package test.naming;\n" +
            "\n" +
            "public class LongName {\n" +
            "    static int jhjskfhjksdhjkfhjdjakdkfbd=1;\n" +
            "    String jsahgfdsghgashgfjhgfcbvcx=\"23\";\n" +
            "    int say(){\n" +
            "        int a=1;\n" +
            "        int b=6;\n" +
            "        String FFFFFFFFFFFFFFFFFFFFFFFFF=\"sdhf\";\n" +
            "        String F=\"sfd\";\n" +
            "        return 0;\n" +
            "    }\n" +
            "    int main(){\n" +
            "        int aaaaaaaaaaaaaaaaaaaaaaaaa=1;\n" +
            "        int dddddd=12;\n" +
            "        Object asdsdsssssssssssssssssssssssss=new LongName();\n" +
            "        return 0;\n" +
            "    }\n" +
            "    class Constance{\n" +
            "        int constancenameshouldbeupper=1;\n" +
            "        int constance=2;\n" +
            "    }\n" +
            "}\n" +
            "//1.类名“foo”不符合规则：'[A-Z][a-zA-Z0-9]*'\n" +
            "@covfefe\n" +
            "public class $foo {\n" +
            "\n" +
            "    @interface covfefe {\n" +
            "    }\n" +
            "\n" +
            "\n" +
            "}\n" +
            "//2.实用程序类名“Foo”不匹配规则： '[A-Z][a-zA-Z0-9]+(Utils?|Helper|Constants)\n" +
            "public class Foo {\n" +
            "\n" +
            "    static final int ZERO = 0;\n" +
            "\n" +
            "    static int bar() {\n" +
            "        return bar();\n" +
            "    }\n" +
            "\n" +
            "    static class BarUtil {\n" +
            "\n" +
            "        static final int ONE = 1;\n" +
            "\n" +
            "    }\n" +
            "}\n" +
            "//3.类名“foo”不匹配规则：'[A-Z][a-zA-Z0-9]*'\n" +
            "@covfefe\n" +
            "public class foo {\n" +
            "\n" +
            "    @interface covfefe {\n" +
            "    }\n" +
            "\n" +
            "}";

    public static void main(String args[]) {
        JSONArray output = new JSONArray();
        JSONObject jsonObject=new JSONObject();
        JSONObject out=new JSONObject();
        // Keys "1", "2" and "3" select AvoidUsingLongNamesRule, AvoidDollarUsingRule and
        // OptionalNamingRules in runByArrary. Each value goes to that rule's constructor, and the
        // value "取消" skips the rule instead.
        jsonObject.put("1","严重");
        jsonObject.put("2","警告");
        jsonObject.put("3","建议");
        out.put("code", javaCode);

        // runByArrary reads the source back from out's "code" entry, so that entry must be set
        // first. "result" is added only afterwards, so the printed JSON holds both the input and
        // its findings.
        output.addAll(runByArrary(out,jsonObject));
        out.put("result",output);
        System.out.println(out);
    }

    /**
     * Parses once and runs the three visitors over the same tree. Using add rather than addAll
     * gives three elements, each a whole error array, in the order AvoidUsingLongNamesRule,
     * AvoidDollarUsingRule, OptionalNamingRules. Each constructor gets a fixed string here, not a
     * caller-chosen one.
     */
    public static JSONArray runByString(String javaCode) {
        JSONArray output = new JSONArray();
        AvoidUsingLongNamesRule au = new AvoidUsingLongNamesRule("asdasd");
        CompilationUnit cu = StaticJavaParser.parse(javaCode);
        cu.accept(au, null);
        output.add(au.getErrorArray());

        AvoidDollarUsingRule dollarUsingRule=new AvoidDollarUsingRule("asdasd");
        cu.accept(dollarUsingRule, null);
        output.add(dollarUsingRule.getErrorArray());

        OptionalNamingRules OP=new OptionalNamingRules("asdasd");
        cu.accept(OP, null);
        output.add(OP.getErrorArray());
        return output;
    }

    /**
     * ruleid must contain keys "1" to "3", since each value is dereferenced by equals. Each
     * enabled rule re-parses "code" into a fresh tree, and its findings are merged flat with
     * addAll. For example, {"1":"取消","2":"x","3":"y"} yields the AvoidDollarUsingRule findings
     * followed by the OptionalNamingRules ones, with no per-rule grouping.
     */
    public static JSONArray runByArrary(JSONObject out,JSONObject ruleid) {
        JSONArray output = new JSONArray();
        if(!ruleid.getString("1").equals("取消")){
            AvoidUsingLongNamesRule au = new AvoidUsingLongNamesRule(ruleid.getString("1"));
            CompilationUnit cu = StaticJavaParser.parse(out.getString("code"));
            cu.accept(au, null);
            output.addAll(au.getErrorArray());
        }

        if(!ruleid.getString("2").equals("取消")){
            AvoidDollarUsingRule dollarUsingRule=new AvoidDollarUsingRule(ruleid.getString("2"));
            CompilationUnit cu = StaticJavaParser.parse(out.getString("code"));
            cu.accept(dollarUsingRule, null);
            output.addAll(dollarUsingRule.getErrorArray());
        }

        if(!ruleid.getString("3").equals("取消")){
            OptionalNamingRules OP=new OptionalNamingRules(ruleid.getString("3"));
            CompilationUnit cu = StaticJavaParser.parse(out.getString("code"));
            cu.accept(OP, null);
            output.addAll(OP.getErrorArray());
        }
        return output;
    }
}
