/*
 * describe prints the method and the list's text, then returns the list text, the title and the
 * item count joined together.
 */
package sample.wens;

import java.lang.Math;
import java.lang.reflect.Method;
import java.lang.StringBuilder;
import java.util.List;

class TfName {
    public String describe(List<String> items, Method method, String title) {
        // A null items, method or title throws NullPointerException at its first use.
        String names = items.toString();
        System.out.println(method.toString());
        System.out.println(names.toString());
        String label = title.toString();
        int size = items.size();
        return names + label + size;
    }
}
