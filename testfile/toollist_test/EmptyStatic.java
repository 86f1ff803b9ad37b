/*
 * Sample with an uninitialised static field, an empty static block and an empty static method.
 */
package sample;

public class EmptyStatic {
    static int counter;
    static int limit = 10;

    static {
    }

    static void init() {
    }

    static int next() {
        return ++counter;
    }
}
