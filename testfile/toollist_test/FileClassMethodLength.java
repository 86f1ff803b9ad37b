/*
 * Sample for the method-length rule: first and second each have 25 body lines, 24 declarations
 * plus a return, the same count as the long method in SourcefileTest, while third has one.
 */
package sample;

public class FileClassMethodLength {
    /**
     * Local names run a to w then y, skipping x, which is the parameter.
     */
    public int first(int x) {
        int a = x + 1;
        int b = a + 1;
        int c = b + 1;
        int d = c + 1;
        int e = d + 1;
        int f = e + 1;
        int g = f + 1;
        int h = g + 1;
        int i = h + 1;
        int j = i + 1;
        int k = j + 1;
        int l = k + 1;
        int m = l + 1;
        int n = m + 1;
        int o = n + 1;
        int p = o + 1;
        int q = p + 1;
        int r = q + 1;
        int s = r + 1;
        int t = s + 1;
        int u = t + 1;
        int v = u + 1;
        int w = v + 1;
        int y = w + 1;
        return y;
    }

    public int second(int x) {
        // Same shape as first with multiplication, so it has the same line count.
        int a = x * 2;
        int b = a * 2;
        int c = b * 2;
        int d = c * 2;
        int e = d * 2;
        int f = e * 2;
        int g = f * 2;
        int h = g * 2;
        int i = h * 2;
        int j = i * 2;
        int k = j * 2;
        int l = k * 2;
        int m = l * 2;
        int n = m * 2;
        int o = n * 2;
        int p = o * 2;
        int q = p * 2;
        int r = q * 2;
        int s = r * 2;
        int t = s * 2;
        int u = t * 2;
        int v = u * 2;
        int w = v * 2;
        int y = w * 2;
        return y;
    }

    public int third(int x) {
        return x;
    }
}
