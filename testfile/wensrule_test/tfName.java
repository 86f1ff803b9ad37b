package sample.wens;

import java.lang.Math;
import java.lang.reflect.Method;
import java.util.List;

class TfName {
    public String describe(List<String> items, Method method) {
        String names = items.toString();
        System.out.println(method.toString());
        int size = items.size();
        return names + size;
    }
}
