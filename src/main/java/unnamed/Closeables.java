/*
 * Builds Runnables that run two cleanup steps in order, so the second step still runs when the
 * first fails, while the first failure is the one that is reported.
 */
package unnamed;

import java.io.Closeable;

public final class Closeables {
  private Closeables() {}

  public static Runnable closeBoth(Closeable closeable1, Closeable closeable2) {
    return new Runnable() {
      @Override public void run() {
        try {
          closeable1.close();
        } catch (Throwable e1) {
          // The second close is still attempted; its own failure is dropped so that the first one
          // is what propagates.
          try {
            closeable2.close();
          } catch (Throwable e2) { /*ignored*/ }
          if (e1 instanceof RuntimeException) {
            throw (RuntimeException) e1;
          } else if (e1 instanceof Error) {
            throw (Error) e1;
          } else {
            // Checked exceptions from close, such as IOException, are wrapped because run cannot
            // declare them.
            throw new RuntimeException(e1);
          }
        }

        // Reached only when the first close succeeded.
        try {
          closeable2.close();
        } catch (Throwable e3) {
          if (e3 instanceof RuntimeException) {
            throw (RuntimeException) e3;
          } else if (e3 instanceof Error) {
            throw (Error) e3;
          } else {
            throw new RuntimeException(e3);
          }
        }
      }
    };
  }

  public static Runnable runBoth(Runnable runnable1, Runnable runnable2) {
    return new Runnable() {
      @Override public void run() {
        try {
          runnable1.run();
        } catch (Throwable e1) {
          try {
            runnable2.run();
          } catch (Throwable e2) { /*ignored*/ }
          if (e1 instanceof RuntimeException) {
            throw (RuntimeException) e1;
          } else {
            throw (Error) e1;
          }
        }

        // Outside any try, so a failure of the second runnable propagates unchanged.
        runnable2.run();
      }
    };
  }
}
