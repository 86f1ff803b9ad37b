/*
 * twice adds x to itself twice and sums the results, giving 4x, so 3 yields 12.
 */
package sample;

public class WrongBracketUse {
    int twice(int x) {
        int a = add( x, x );
        int b = add(x, x );
        return add(a, b);
    }

    int add(int x, int y) {
        return x + y;
    }
}
