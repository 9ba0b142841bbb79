/*
 * Provides groups of standalone methods, and every method in a group has the same body. The groups
 * are static printers that write "Hello", instance getters that return a new Date, methods that
 * throw a checked Exception and rethrow it wrapped, clock probes that print how later clock
 * readings compare with a starting one, and empty counting loops. The class declares no fields, so
 * the methods share no state and can be called in any order and from any instance. Every result or
 * side effect comes only from the clock, standard output or the thrown exception, never from
 * arguments or object state.
 */
package unnamed;

import java.util.Date;

public class MiscDemo2 {

  /**
   * params is never read, so null, an empty array or any contents all print the same single line.
   * The other print methods below have exactly this body.
   */
  public static void printHello(String[] params) {
    System.out.println("Hello");
  }

  public static void printHelloAgain(String[] params) {
    System.out.println("Hello");
  }

  public static void printHelloTwice(String[] params) {
    System.out.println("Hello");
  }

  public static void printHelloThrice(String[] params) {
    System.out.println("Hello");
  }

  public static void printHelloQuietly(String[] params) {
    System.out.println("Hello");
  }

  public static void printHelloLoudly(String[] params) {
    System.out.println("Hello");
  }

  public static void printHelloSoftly(String[] params) {
    System.out.println("Hello");
  }

  public Date getCurrentDate() {
    // Each call constructs a new Date holding the milliseconds since the epoch at that moment, so
    // two calls give distinct objects whose times may differ. The other Date getters share this
    // body.
    return new Date();
  }

  public Date getNowDate() {
    return new Date();
  }

  /**
   * Always completes abruptly: the checked Exception is caught at once and wrapped, so callers get
   * an unchecked RuntimeException with no throws clause needed. Its getCause() returns the
   * Exception carrying the message "Failed". The other failure methods below behave identically.
   */
  public void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getTimestamp() {
    return new Date();
  }

  public Date getCreatedDate() {
    return new Date();
  }

  public void raiseFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void raiseError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getStartDate() {
    return new Date();
  }

  public void rethrowFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClock() {
    // Each test below makes its own clock call, so start is compared against two different later
    // readings. Example: start 1000, first reading 1000 fails the < test, then a second reading of
    // 1001 fails == too and the else branch prints. currentTimeMillis follows the wall clock, so a
    // backwards adjustment between reads selects the first branch.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same readings and branching as checkClock; the output depends only on the clock, not on this
   * instance.
   */
  public void checkClockAgain() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void signalFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockSkew() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getLocalDate() {
    return new Date();
  }

  public void checkClockDrift() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockJitter() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockSync() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void abortWithFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void propagateFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void escalateFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void forwardFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockTick() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getUpdatedDate() {
    return new Date();
  }

  public void raiseWrappedFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwRuntimeFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The body is empty and i is unused afterwards, so the loop runs ten iterations with no
   * observable effect and neither sleeps nor yields the thread. The other loop methods below have
   * this same body.
   */
  public void spinDelay() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleWait() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void pauseBriefly() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void busyWait() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void sleepLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void waitTicks() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void yieldLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

}
