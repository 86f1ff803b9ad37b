/*
 * Checks the naming rules of this package, alone and as a rule set, and one rule through the lines
 * its main prints.
 */
package rule.wens.naming;

import org.junit.Test;

import static org.junit.Assert.*;
import static rule.helper.Findings.*;

public class NamingTest {
    @Test
    public void namingRuleSetRunsIdentifierRules() {
        // The set reports the class name with an underscore and the field starting upper-case;
        // total passes.
        assertEquals("1:bad_Name,2:Count", of(RunNamingRuleSet.runNameRule("class bad_Name {\n  int Count;\n  int total;\n}")));
    }

    @Test
    public void longNamesAreReported() {
        String code = "class A {\n  int averyveryLongName;\n  int shortName;\n  void computeMonthlyInterest() {}\n}";
        // Names of 17 and 22 characters are reported; shortName, with 9, is not.
        assertEquals("2:averyveryLongName,4:computeMonthlyInterest", of(visit(new AvoidUsingLongNamesRule("强制"), code).getErrorArray()));
    }

    @Test
    public void identifiersFollowCaseRules() {
        String code = "package a.B;\nclass c {\n  void Run() {}\n  int ok;\n  static final int MAX_SIZE = 1;\n}";
        // Package segment B, lower-case class c and capitalised method Run are reported; field ok
        // and constant MAX_SIZE pass.
        assertEquals("1:a.B,2:c,3:Run", of(visit(new NamingRulesForIdentifiers(), code).getErrorArray()));
    }

    @Test
    public void constantsAreUpperCaseWithUnderscore() {
        String code = "class A {\n  static final int maxSize = 1;\n  static final int MAXSIZE = 1;\n  static final int X_MAX = 1;\n  static final int MIN_SIZE = 1;\n  static final int Max_Size = 1;\n  static final int HTTP2_PORT = 1;\n  int plain;\n}";
        // maxSize, MAXSIZE and Max_Size fail; X_MAX, MIN_SIZE and HTTP2_PORT pass, and the
        // non-final field plain is not reported.
        assertEquals("2:maxSize,3:MAXSIZE,6:Max_Size", of(visit(new ConstantNameShouldBeUpperCameRule(), code).getErrorArray()));
    }

    @Test
    public void optionalRulesCheckLowerCamelCase() {
        String code = "class A {\n  int Count;\n  void Run() {}\n  int ok;\n  static final int MAX_SIZE = 1;\n}";
        assertEquals("2:Count,3:Run", of(visit(new OptionalNamingRules("建议"), code).getErrorArray()));
    }

    @Test
    public void bracketRulePrintsLinesWithSpacesAroundParentheses() throws Exception {
        String printed = out(() -> BracketUsingRule.main(new String[0]));
        assertTrue(printed.contains("位于第5行：        int a = add( x, x );"));
        assertTrue(printed.contains("位于第6行"));
        assertFalse(printed.contains("位于第7行"));
        assertFalse(printed.contains("位于第4行"));
    }
}
