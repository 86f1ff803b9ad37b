/*
 * Sample with a direct null check, a reference comparison of two strings, and null passed to
 * Objects.equals.
 */
package sample;

import java.util.Objects;

public class AvoidComparingWithNull {
    boolean check(String name, String other) {
        if (name == null) {
            return false;
        }
        if (name == other) {
            return true;
        }
        return Objects.equals(null, name);
    }
}
