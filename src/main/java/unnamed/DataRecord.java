package unnamed;

/** Value object created through {@link Builder}. */
public class DataRecord {
  private String name;
  private boolean enabled;
  private String description;
  private boolean visible;
  private byte[] data;

  /** Gets the name. */
  public String getName() {
    return name;
  }

  /** Gets whether this record is visible. */
  public boolean isVisible() {
    return visible;
  }

  /** Gets the data. */
  public byte[] getData() {
    return data;
  }

  /** Builder for {@link DataRecord} objects. */
  public static class Builder {
    private String name;
    private boolean enabled;
    private String description;
    private boolean visible;
    private byte[] data;

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public Builder setData(byte[] data) {
      this.data = data;
      return this;
    }

    /** @param visible See {@link DataRecord#isVisible()}. */
    public Builder setVisible(boolean visible) {
      this.visible = visible;
      return this;
    }

    /**
     * Each call makes a new record, so the builder can be reused for further records.
     */
    public DataRecord build() {
      DataRecord ret = new DataRecord();
      ret.name = this.name;
      ret.description = this.description;
      ret.enabled = this.enabled;
      ret.visible = this.visible;
      // The array reference is shared, not copied. Changes made through the builder's array or
      // through getData() are visible in the record.
      ret.data = this.data;
      return ret;
    }
  }
}
