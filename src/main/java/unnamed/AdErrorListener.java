package unnamed;

/** Told an ad's error with its code (a position's AdListener2 is one): a reward video whose reward is refused. */
public interface AdErrorListener {
    void onError(LabeledValue error);
}
