package unnamed;

public interface Labeled {
    /**
     * @return The label for this object.
     */
    String getLabel();

    /**
     * @return The description of this object.
     */
    String getDescription();
}
