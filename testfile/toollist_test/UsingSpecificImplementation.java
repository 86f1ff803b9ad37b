/*
 * Three collection types subclass HashSet or ArrayList without adding behavior; NameList also
 * holds two initially empty HashSets.
 */
package sample;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

class NameSet extends HashSet<String> {
}

class CodeSet extends HashSet<Integer> {
}

class NameList extends ArrayList<String> {
    HashSet<String> seen = new HashSet<>();
    Set<String> names = new HashSet<>();
}
