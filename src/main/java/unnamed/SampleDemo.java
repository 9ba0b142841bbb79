/*
 * Collects independent demonstration methods that share no state. Seven print "Hello" and ignore
 * their argument, and five return a new Date for the current moment. Eleven read the system clock
 * and report whether it went back, stood still or moved on. Seven always throw a RuntimeException
 * wrapping a checked Exception, and ten run an empty ten-step loop. No method calls another, so
 * they may be invoked in any order.
 */
package unnamed;

import java.util.Date;

/**
 * Every member is a method and the class declares no fields, so any instance, including a freshly
 * constructed one, behaves the same.
 */
public class SampleDemo {
  
  /**
   * Sample hello Java code
   *
   * @param args the program's arguments
   */
  public static void sayHelloOne(String[] args) {
    // The args parameter is never read, so an empty array or even null prints the same single
    // line.
    System.out.println("Hello");
  }
  
  /**
   * Sample hello Java code
   *
   * @param args the program's arguments
   */
  public static void sayHelloTwo(String[] args) {
    System.out.println("Hello");
  }
  
  /**
   * Sample hello Java code
   *
   * @param args the program's arguments
   */
  public static void sayHelloThree(String[] args) {
    System.out.println("Hello");
  }
  
  /**
   * Sample hello Java code
   *
   * @param args the program's arguments
   */
  public static void sayHelloFour(String[] args) {
    // Each sayHello variant has its own copy of this body, so changing the text in one leaves the
    // other six unchanged.
    System.out.println("Hello");
  }
  
  /**
   * Sample hello Java code
   *
   * @param args the program's arguments
   */
  public static void sayHelloFive(String[] args) {
    System.out.println("Hello");
  }
  
  /**
   * Sample hello Java code
   *
   * @param args the program's arguments
   */
  public static void sayHelloSix(String[] args) {
    System.out.println("Hello");
  }
  
  /**
   * Sample hello Java code
   *
   * @param args the program's arguments
   */
  public static void sayHelloSeven(String[] args) {
    System.out.println("Hello");
  }
  /**
   * A fresh Date is allocated per call, holding the clock reading at that instant, so two calls
   * can differ by a few milliseconds and never return the same object.
   */
  public Date getDate() {
    return new Date();
  }
/**
   * Sanity check for times/clocks.
   */
  public void checkTimeOne() {
    // The clock may be read up to three times: here, in the first comparison, and again in the
    // second comparison if the first one fails.
    long before = System.currentTimeMillis();
    // This branch is reachable because currentTimeMillis follows the system wall clock, which can
    // be set back between reads.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
/**
   * Sanity check for times/clocks.
   */
  public void checkTimeTwo() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
/**
 * Wraps its own checked exception, so callers need no throws clause and always receive a
 * RuntimeException whose cause carries the message "Failed".
 */
public void throwFailureOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
/**
 * Same as getDate: each call returns a new Date for the current time.
 */
public Date getNow() {
    return new Date();
  }
public Date getTimestamp() {
    return new Date();
  }
/**
   * Sanity check for times/clocks.
   */
  public void checkTimeThree() {
    // Same three-read check as checkTimeOne, so the message depends on timing between the reads
    // and not only on the first comparison.
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
public void throwFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
public void throwFailureThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
/**
   * Sanity check for times/clocks.
   */
  public void checkTimeFour() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
/**
   * Sanity check for times/clocks.
   */
  public void checkTimeFive() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
public void throwFailureFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
public void throwFailureFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
/**
   * Sanity check for times/clocks.
   */
  public void checkTimeEleven() {
    // Identical to checkTimeOne, despite sitting between checkTimeFive and checkTimeSix.
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
/**
   * Sanity check for times/clocks.
   */
  public void checkTimeSix() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
public Date getCurrentDate() {
    return new Date();
  }
/**
   * Sanity check for times/clocks.
   */
  public void checkTimeSeven() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
/**
   * Sanity check for times/clocks.
   */
  public void checkTimeEight() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
/**
   * Sanity check for times/clocks.
   */
  public void checkTimeNine() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
/**
   * Sanity check for times/clocks.
   */
  public void checkTimeTen() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
/**
 * Like the other throwFailure methods, this never completes normally, so any call site must expect
 * the unchecked exception.
 */
public void throwFailureSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
public Date getDateNow() {
    return new Date();
  }
public void throwFailureSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
/**
 * The loop counter is never used after the loop and the body is empty, so the method has no
 * observable effect.
 */
public void idleLoopOne() {
    for (int i = 0; i < 10; i++) {}
  }
public void idleLoopTwo() {
    for (int i = 0; i < 10; i++) {}
  }
public void idleLoopThree() {
    for (int i = 0; i < 10; i++) {}
  }
public void idleLoopFour() {
    for (int i = 0; i < 10; i++) {}
  }
public void idleLoopFive() {
    for (int i = 0; i < 10; i++) {}
  }
public void idleLoopSix() {
    for (int i = 0; i < 10; i++) {}
  }
public void idleLoopSeven() {
    for (int i = 0; i < 10; i++) {}
  }
public void idleLoopEight() {
    for (int i = 0; i < 10; i++) {}
  }
public void idleLoopNine() {
    for (int i = 0; i < 10; i++) {}
  }
/**
 * Last of ten identical empty loops; the bound of 10 only sets how many iterations run.
 */
public void idleLoopTen() {
    for (int i = 0; i < 10; i++) {}
  }
}
