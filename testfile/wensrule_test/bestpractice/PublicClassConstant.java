/*
 * Defines public and private static constants, plus a mutable static field and an instance
 * counter.
 */
package sample;

public class PublicClassConstant {
    public static final int MAX_SIZE = 10;
    public static final String DEFAULT_NAME = "none";
    public static String defaultName = "none";
    public int count = 0;
    private static final int MIN_SIZE = 1;
}
