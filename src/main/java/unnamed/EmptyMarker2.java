package unnamed;

/**
 * An empty marker interface.
 */
public interface EmptyMarker2 {
}
