package unnamed;

/** The contract StringConstants4 joins beside BaseFunction; no member of it is called. */
public interface BaseContract {
}
