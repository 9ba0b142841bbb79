/*
 * Holds an integer code with a title and label as public mutable fields, set by the constructor in
 * label, title, code order.
 */
package unnamed;

public class Option {
    public int code;
    public String title;
    public String label;

    public Option(String label, String title, int code) {
        this.code = code;
        this.title = title;
        this.label = label;
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // Builds a brace-closed text from two decrypted prefixes, with the title and the label
        // each followed by a quote; code is left out.
        String result = new StringBuilder()
                .append(StringCipher.decryptString(""))
                .append(title)
                .append('\'')
                .append(StringCipher.decryptString(""))
                .append(label)
                .append('\'')
                .append('}')
                .toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532188L) {
            System.out.println(elapsed + "");
        }
        return result;
    }
}
