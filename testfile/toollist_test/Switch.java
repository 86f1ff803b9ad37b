/*
 * Default comes first in first, in the middle of second, and last in third.
 */
package sample;

public class Switch {
    String first(int kind) {
        switch (kind) {
            default:
                return "other";
            case 1:
                return "one";
        }
    }

    String second(int kind) {
        switch (kind) {
            case 1:
                return "one";
            default:
                return "other";
            case 2:
                return "two";
        }
    }

    String third(int kind) {
        switch (kind) {
            case 1:
                return "one";
            // Only this switch has default as its last entry.
            default:
                return "other";
        }
    }
}
