/*
 * Declares three list fields, two backed by synchronized Vector instances and one by an
 * unsynchronized ArrayList.
 */
package sample;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class UseArrayListInsteadOfVector {
    List<String> names = new Vector<>();
    List<Integer> sizes = new Vector<Integer>();
    List<String> codes = new ArrayList<>();
}
