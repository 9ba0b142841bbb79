package unnamed;

public final class Options {
  private Options() {}

  /** Builder for {@link Options}. */
  public static final class Builder {
    private Builder() {}

    /** Builds an immutable {@link Options}. */
    public Options build() {
      return new Options();
    }
  }

  /**
   * Creates a new builder for {@link Options}.
   *
   * @return A new builder for {@link Options}.
   */
  public static Builder newBuilder() {
    return new Builder();
  }
}
