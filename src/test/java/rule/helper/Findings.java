/*
 * Shared helpers for the rule tests: visit parses inline source and walks it with a rule visitor,
 * of flattens the visitor's JSON findings into "line:text" pairs, and out captures what a block
 * prints.
 */
package rule.helper;

import com.alibaba.fastjson.JSONArray;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/** Test helper: runs a rule on inline code and summarises its findings. */
public class Findings {
    public interface Body { void run() throws Exception; }

    /** "line:text" of each finding, comma-separated. */
    public static String of(JSONArray errors) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < errors.size(); i++) {
            if (i > 0) sb.append(',');
            sb.append(errors.getJSONObject(i).getIntValue("questionableLine")).append(':')
              .append(errors.getJSONObject(i).getString("text"));
        }
        return sb.toString();
    }

    public static <V extends VoidVisitorAdapter<Void>> V visit(V rule, String code) {
        StaticJavaParser.parse(code).accept(rule, null);
        return rule;
    }

    /** What the body prints to System.out. */
    public static String out(Body body) throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // UTF-8 with autoflush keeps Chinese messages intact, and finally restores System.out even
        // if the body throws.
        System.setOut(new PrintStream(buf, true, "UTF-8"));
        try {
            body.run();
        } finally {
            System.setOut(old);
        }
        return buf.toString(StandardCharsets.UTF_8);
    }
}
