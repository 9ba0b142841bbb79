package unnamed;

/** A request's answer, typed, or its error message: ResultCallback4 under the name the sign-in and bid requests use. */
public interface BiddingCallback<T> extends ResultCallback4<T> {
}
