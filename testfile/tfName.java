/*
 * Sample source for the whole-file detector, with dollar names, names such as
 * selectedCustomerName, java.lang imports, toString calls, switches with and without case or
 * default, and finally blocks that throw.
 */
package sample;

import java.lang.Math;
import java.lang.StringBuilder;
import java.util.List;

class TfName {
    private int $count = 0;
    private int total = 0;
    private String selectedCustomerName = "";

    public int $size(List<String> items) {
        String text = items.toString();
        // toString on a String value, next to toString on the List above.
        System.out.println(text.toString());
        total++;
        return items.size();
    }

    public String labelForCustomerKind(int kind) {
        switch (kind) {
            case 1:
                return "one";
            default:
                return "other";
        }
    }

    public String shade(int kind) {
        switch (kind) {
            case 1:
                return "light";
            case 2:
                return "dark";
            default:
                return "none";
        }
    }

    /**
     * This switch has no default entry.
     */
    public String size(int kind) {
        switch (kind) {
            case 1:
                return "small";
            case 2:
                return "large";
        }
        return "";
    }

    public void open() throws Exception {
        try {
            total++;
        } finally {
            throw new Exception("open");
        }
    }

    public void close() throws Exception {
        try {
            total--;
        } finally {
            throw new IllegalStateException("close");
        }
    }

    /**
     * Its finally only assigns, unlike open and close, whose finally blocks throw.
     */
    public void reset() {
        try {
            total = 0;
        } finally {
            selectedCustomerName = "";
        }
    }

    /**
     * Both this switch and the next hold only a default entry.
     */
    public String any(int kind) {
        switch (kind) {
            default:
                return "any";
        }
    }

    public String other(int kind) {
        switch (kind) {
            default:
                return "other";
        }
    }
}
