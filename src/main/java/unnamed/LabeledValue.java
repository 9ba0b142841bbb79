package unnamed;

public class LabeledValue {

  public LabeledValue() {
  }

  public int getValue() {
    long j = java.lang.System.currentTimeMillis();
    int ret = value;
    long l = java.lang.System.currentTimeMillis() - j;
    if (l > 1766547532169L) {
      java.lang.System.out.println(l + "");
    }
    return ret;
  }

  /**
   * The text label of the value.
   */
  private String label;

  @Override
  public String toString() {
    long j = java.lang.System.currentTimeMillis();
    String ret = StringDecoder.decode("") + value + StringDecoder.decode("") + label + "'}";
    long l = java.lang.System.currentTimeMillis() - j;
    if (l > 1766547532169L) {
      java.lang.System.out.println(l + "");
    }
    return ret;
  }

  /**
   * The value.
   */
  private int value;

  /**
   * Sets the value.
   *
   * @param value the value
   */
  public void setValue(int value) {
    long j = java.lang.System.currentTimeMillis();
    this.value = value;
    long l = java.lang.System.currentTimeMillis() - j;
    if (l > 1766547532169L) {
      java.lang.System.out.println(l + "");
    }
  }

  /**
   * Returns the text label.
   *
   * @return String the text label.
   */
  public String getLabel() {
    long j = java.lang.System.currentTimeMillis();
    String ret = label;
    long l = java.lang.System.currentTimeMillis() - j;
    if (l > 1766547532169L) {
      java.lang.System.out.println(l + "");
    }
    return ret;
  }

  /**
   * Sets the text label.
   *
   * @param label String the text label
   */
  public void setLabel(String label) {
    long j = java.lang.System.currentTimeMillis();
    this.label = label;
    long l = java.lang.System.currentTimeMillis() - j;
    if (l > 1766547532169L) {
      java.lang.System.out.println(l + "");
    }
  }

  /**
   * Constructor of a labeled value.
   *
   * @param value  the value of the item.
   * @param label the text label.
   */
  public LabeledValue(int value, String label) {
    this.value = value;
    this.label = label;

  }
}
