package unnamed;

/** The base of ViewState2; no member of it is called. */
public class u10 {
}
