package unnamed;

import java.lang.reflect.Method;

public class MethodCall {
  private final EventDispatchBase target;
  private final Object arg1;
  private final Object arg2;
  private final Method ref;

  /**
   * All four arguments go through Preconditions2.checkNotNull before they are stored, and the
   * fields are final, so they never change afterwards.
   */
  public MethodCall(EventDispatchBase target, Object arg1, Object arg2, Method method) {
    this.target = Preconditions2.checkNotNull(target);
    this.arg1 = Preconditions2.checkNotNull(arg1);
    this.arg2 = Preconditions2.checkNotNull(arg2);
    this.ref = Preconditions2.checkNotNull(method);
  }

  /** Returns the first argument. */
  public Object getFirst() {
    return arg1;
  }

  /** Returns the second argument. */
  public Object getSecond() {
    return arg2;
  }

  /** Returns the target of the call. */
  public EventDispatchBase getTarget() {
    return target;
  }

  /** Returns the wrapped method. */
  public Method getMethod() {
    return ref;
  }
}
