/*
 * Holds standalone demo helpers in repeated identical copies: printers that write "Hello" to
 * standard output, clock checks that compare successive System.currentTimeMillis readings, methods
 * that throw a wrapped exception, Date factories and empty counting loops. The class has no
 * fields, so no method shares state with another or depends on call order.
 */
package unnamed;

import java.util.Date;

public class DemoHelpers3 {
  /**
   * Ignores args and prints the same fixed line every call; each print method below does exactly
   * the same.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printSalutation(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printMessage(String[] args) {
    // Same output as printHello; the name does not change what is printed.
    System.out.println("Hello");
  }
  
  public static void printAnnouncement(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printStatus(String[] args) {
    System.out.println("Hello");
  }
  
  public void throwWrappedFailure() {
    // Always throws: the checked Exception is wrapped as the cause of an unchecked
    // RuntimeException, so callers need not declare or catch a checked exception and can still
    // reach the "Failed" message through getCause().
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  public void checkClockSkewA() {
    // One reading is kept, then fresh readings are compared with it: a smaller one means the clock
    // went backwards, an equal one means it has not ticked yet. Each test reads the clock again,
    // so a tick between the two tests sends control to the last branch.
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public void checkClockSkewB() {
    // Same comparison as checkClockSkewA, with the same fresh read in each test.
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public void checkClockSkewC() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public void checkClockSkewD() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public void throwWrappedError() {
    // Identical to throwWrappedFailure; the same wrapping and message apply.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  public void checkClockSkewE() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public Date currentDate() {
    // Each call gives a separate Date holding the current time to the millisecond, so callers may
    // change it without affecting others.
    return new Date();
  }
  
  public void checkClockSkewF() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public void throwWrappedProblem() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  public void throwWrappedIssue() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  public void throwWrappedFault() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  public void checkClockSkewG() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public void throwWrappedBreak() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  public void throwWrappedCrash() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  public void checkClockSkewH() {
    // Same three-way comparison as checkClockSkewA; which message appears depends only on when the
    // clock ticks.
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public void throwWrappedAbort() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  public void checkClockSkewI() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public void checkClockSkewJ() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public void throwWrappedSignal() {
    // Same wrapping as throwWrappedFailure; the method never returns normally.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  public void checkClockSkewK() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public void throwWrappedTrouble() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  public Date currentDateCopy() {
    // Same as currentDate: a fresh Date per call.
    return new Date();
  }
  
  public Date currentDateAlt() {
    return new Date();
  }
  
  public void spinTenTimes() {
    // The loop body is empty, so the call only counts __i from 0 to 9 and leaves no result.
    for (int __i = 0; __i < 10; __i++) {
    }
  }
  
  public void spinTenTimesB() {
    for (int __i = 0; __i < 10; __i++) {
    }
  }
  
  public void spinTenTimesC() {
    for (int __i = 0; __i < 10; __i++) {
    }
  }
  
  public void spinTenTimesD() {
    for (int __i = 0; __i < 10; __i++) {
    }
  }
  
  public void spinTenTimesE() {
    for (int __i = 0; __i < 10; __i++) {
    }
  }
  
  public void spinTenTimesF() {
    for (int __i = 0; __i < 10; __i++) {
    }
  }
  
  public void spinTenTimesG() {
    // Same empty ten-step loop as spinTenTimes.
    for (int __i = 0; __i < 10; __i++) {
    }
  }
}
