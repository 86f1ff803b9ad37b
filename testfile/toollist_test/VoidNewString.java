/*
 * Builds local strings and StringBuffers from literals and the count argument.
 */
package sample;

public class VoidNewString {
    void build(int count) {
        String a = new String("abc");
        String b = new String();
        String c = "abc";
        // The char widens to int, which selects the capacity constructor, so the buffer starts
        // empty.
        StringBuffer first = new StringBuffer('c');
        StringBuffer second = new StringBuffer('d');
        StringBuffer third = new StringBuffer("e");
        third.append(String.valueOf(count));
        first.append(String.valueOf(c));
        String d = String.valueOf(count);
    }
}
