/*
 * Collects unrelated static and instance methods and has no fields. Greeting printers write Hello
 * to System.out, failure methods always throw an unchecked wrapper, date methods return a new Date
 * for the current moment, clock checks print one of three messages, and spin loops return after
 * ten empty iterations. No method calls another, so they can be called in any order.
 */
package unnamed;

import java.util.Date;

public class DemoTasks {
  /**
   * args is never read, so null or an empty array behaves the same; the output is Hello plus the
   * line separator.
   */
  public static void printGreeting1(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting2(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting3(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting4(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting5(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting6(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting7(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting8(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Never returns: the checked Exception with the message Failed becomes the cause of a
   * RuntimeException, whose message reads java.lang.Exception: Failed.
   */
  public void failWithRuntimeException1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a new mutable Date on each call, holding the current wall-clock milliseconds; callers
   * may modify it without affecting other results.
   */
  public Date newDate1() {
    return new Date();
  }

  public Date newDate2() {
    return new Date();
  }

  public void failWithRuntimeException2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failWithRuntimeException3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date newDate3() {
    return new Date();
  }

  public void failWithRuntimeException4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date newDate4() {
    return new Date();
  }

  public Date newDate5() {
    return new Date();
  }

  public void failWithRuntimeException5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The first comparison and the equality test use separate readings: with oldNow at 2000, a
   * second reading of 2000 and a third of 2001, the forward message prints.
   */
  public void checkClockMonotonic1() {
    long oldNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < oldNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == oldNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failWithRuntimeException6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Prints exactly one of the three messages per call; nothing is returned, so the outcome is
   * visible only on standard output.
   */
  public void checkClockMonotonic3() {
    long oldNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < oldNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == oldNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failWithRuntimeException7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Ten iterations with an empty body; no output, no state change and no guaranteed delay.
   */
  public void spinLoop5() {
    for (int i = 0; i < 10; i++) {}
  }

  public Date newDate6() {
    return new Date();
  }

  public void spinLoop6() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Callers can catch RuntimeException and call getCause() to reach the original exception with
   * the message Failed.
   */
  public void failWithRuntimeException8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failWithRuntimeException9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date newDate7() {
    return new Date();
  }

  public void checkClockMonotonic2() {
    long oldNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < oldNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == oldNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failWithRuntimeException10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failWithRuntimeException11() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * currentTimeMillis follows the system clock, so an adjustment between readings can make the
   * backward branch print.
   */
  public void checkClockMonotonic4() {
    long oldNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < oldNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == oldNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Two calls within one millisecond give equal but separate Date objects; compare them with
   * equals, not ==.
   */
  public Date newDate8() {
    return new Date();
  }

  public void checkClockMonotonic5() {
    long oldNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < oldNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == oldNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Identical to spinLoop5; nothing depends on which numbered loop is called.
   */
  public void spinLoop1() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop2() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop3() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop4() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop7() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop8() {
    for (int i = 0; i < 10; i++) {}
  }
}
