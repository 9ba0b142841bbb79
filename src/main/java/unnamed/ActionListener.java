package unnamed;

/** The listener ViewState holds; no member of it is called. */
public interface ActionListener {
}
