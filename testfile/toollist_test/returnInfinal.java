/*
 * Each method changes x inside try, then returns a value from or after finally.
 */
package sample;

class ReturnInFinal {
    /**
     * Returns x / 2 with integer division, so 7 gives 3.
     */
    int read(int x) {
        try {
            x = x / 2;
        } finally {
            return x;
        }
    }

    /**
     * Always returns -1.
     */
    int write(int x) {
        try {
            x = x * 2;
        } finally {
            return -1;
        }
    }

    /**
     * Always returns 0, because finally resets x before the final return.
     */
    int close(int x) {
        try {
            x = x + 1;
        } finally {
            x = 0;
        }
        return x;
    }
}
