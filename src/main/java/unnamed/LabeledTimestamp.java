/*
 * Pairs a label with a long timestamp; both are fixed at construction because the class has no
 * setters.
 */
package unnamed;

public class LabeledTimestamp {

  private String label;

  private long timestamp;

  public LabeledTimestamp(String label, long timestamp) {
    this.label = label;
    this.timestamp = timestamp;
  }

public long getTimestamp() {
    return timestamp;
}

public String getLabel() {
    return label;
}
}
