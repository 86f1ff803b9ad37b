/*
 * Sample mixing an early return, a trailing return in a void method, a Vector field and a notify
 * call.
 */
package sample;

import java.util.List;
import java.util.Vector;

public class ReturnInVoidMethod {
    private List<String> names = new Vector<>();

    public void add(String name) {
        if (name == null) {
            return;
        }
        names.add(name);
        return;
    }

    public int count() {
        return names.size();
    }

    public synchronized void wake() {
        notify();
    }
}
