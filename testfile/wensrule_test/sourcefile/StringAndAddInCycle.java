/*
 * String-building helpers: join and list walk an array, while label and title wrap a single name
 * in fixed text.
 */
package sample;

public class StringAndAddInCycle {
    public String join(String[] parts) {
        String line = "parts:";
        for (int i = 0; i < parts.length; i++) {
            line = line + "," + parts[i];
        }
        int j = 0;
        while (j < parts.length) {
            line = line + ";";
            j++;
        }
        // For {"a","b"} the result is "[parts:,a,b;;", and an empty array gives "[parts:".
        return "[" + line;
    }

    public String label(String name) {
        return "<" + name + ">";
    }

    public String title(String name) {
        return "Title: " + name + "!";
    }

    public String list(String[] parts) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            // Every part is followed by a comma, so {"a","b"} yields "a,b,".
            sb.append(parts[i] + ",");
        }
        return sb.toString();
    }
}
