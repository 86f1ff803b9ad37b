package sample;

import java.util.ArrayList;
import java.util.HashSet;

class NameSet extends HashSet<String> {
}

class CodeSet extends HashSet<Integer> {
}

class NameList extends ArrayList<String> {
}
