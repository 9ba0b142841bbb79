/*
 * Pairs a label with a count, both set in the constructor and only read afterward, as no setters
 * exist.
 */
package unnamed;

public class StringIntPair {
    private String label;

    private int count;

    public StringIntPair(String label, int count) {
        this.label = label;
        this.count = count;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }
}
