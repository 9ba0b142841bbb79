package unnamed;

/**
 * Provides access to the {@link Throwable} held by a {@link FailureCause}.
 */
public final class ThrowableHolder {

  private ThrowableHolder() {}

  public static Throwable getThrowable(FailureCause failureCause) {
    // A null failureCause throws NullPointerException here; nothing guards the call.
    return failureCause.throwable();
  }
}
