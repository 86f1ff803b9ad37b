/*
 * Reads a fixed test file line by line and prints a warning, with the 1-based line number and the
 * whole line, for each line that has an opening parenthesis followed by a space or a space before
 * a closing parenthesis.
 */
package rule.wens.naming;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class BracketUsingRule {
    private static void checkParenthesesAndWhitespace(String line, int lineNumber) {
        if (line.contains("( ")) {
            System.out.println("圆括号前后不应该有空格，位于第" + lineNumber + "行：" + line);
        }
        // This check runs independently of the first one, so a line such as "f( x )" prints the
        // same message twice.
        if (line.contains(" )")) {
            System.out.println("圆括号前后不应该有空格，位于第" + lineNumber + "行：" + line);
        }

    }

    public static void main(String[] args) {

        final String FILE_PATH = "testfile/wensrule_test/naming/WrongBracketUse.java";

        try (BufferedReader reader = new BufferedReader(new FileReader(FILE_PATH))) {
            String line;
            int lineNumber = 0;

            while ((line = reader.readLine()) != null) {
                lineNumber++;
                checkParenthesesAndWhitespace(line, lineNumber);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
