/*
 * Four static final int constants and one mutable static counter.
 */
package sample;

public class ConstantNameUpper {
    static final int maxSize = 10;
    static final int MAXSIZE = 10;
    static final int X_MAX = 10;
    static final int HTTP2_PORT = 80;
    static int counter = 0;
}
