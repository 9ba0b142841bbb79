/*
 * Groups stand-alone methods that share no fields and never call one another. Static printers
 * write a fixed greeting, and getters return a fresh Date for the current moment. Clock checks
 * compare successive System.currentTimeMillis readings and print which way time moved. Other
 * methods always end by throwing an unchecked exception, and the rest are loops with empty bodies.
 * The instance methods keep no state, so any instance behaves the same and the methods may be
 * called in any order.
 */
package unnamed;

import java.util.Date;

public class DemoHelper4 {
  /**
   * The args array is never read, so a null or empty array is accepted; each call writes Hello
   * plus the platform line separator to standard output.
   */
  public static void printHelloOne(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloThree(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloFour(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloFive(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call allocates a new Date holding the current wall-clock time in milliseconds, so two
   * results can be changed independently and may differ by the time elapsed between the calls.
   */
  public Date getCurrentDate() {
    return new Date();
  }

  /**
   * Reads the clock once into before, then takes a fresh reading for each comparison, so the
   * equality test sees a third reading. Example: before is 1000 and the second read is 1001, so
   * the first test fails; the third read is 1001, which is not equal to 1000, so the forward
   * message prints.
   */
  public void checkTimeOne() {
    long before = System.currentTimeMillis();
    // currentTimeMillis follows the wall clock, which can be set back, so this branch is reachable
    // when the system time is adjusted between the two reads.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same as getCurrentDate: a new Date per call.
   */
  public Date getNowDate() {
    return new Date();
  }

  /**
   * Never returns normally. The checked Exception is created and thrown inside the try, caught at
   * once, and rethrown wrapped in a RuntimeException. Callers therefore need no throws clause, and
   * they find the original exception, with message Failed, through getCause.
   */
  public void throwFailureOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same three-reading clock check as checkTimeOne; the checkTime methods through checkTimeFifteen
   * share this body.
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

  public void checkTimeThree() {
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
   * Like throwFailureOne, always ends with a RuntimeException whose cause carries the message
   * Failed.
   */
  public void throwFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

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

  public void throwFailureThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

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

  public void throwFailureFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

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

  public void throwFailureFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailureSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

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
   * Returns a new Date per call, like the other Date getters here; no instance is cached or
   * shared.
   */
  public Date getTimestamp() {
    return new Date();
  }

  public Date getInstant() {
    return new Date();
  }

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

  public void checkTimeEleven() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeTwelve() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeThirteen() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeFourteen() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getSystemDate() {
    return new Date();
  }

  /**
   * Final clock check; like the others, it prints exactly one of three messages per call.
   */
  public void checkTimeFifteen() {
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
   * Runs i from 0 to 9, ten passes, with an empty body, so the method returns without output or
   * state change; the idle loop methods below are identical.
   */
  public void idleLoopOne() {
    for (int i = 0; i < 10; i++) {
      // Loop a few times
    }
  }

  public void idleLoopTwo() {
    for (int i = 0; i < 10; i++) {
      // Loop a few times
    }
  }

  public void idleLoopThree() {
    for (int i = 0; i < 10; i++) {
      // Loop a few times
    }
  }

  public void idleLoopFour() {
    for (int i = 0; i < 10; i++) {
      // Loop a few times
    }
  }

  public void idleLoopFive() {
    for (int i = 0; i < 10; i++) {
      // Loop a few times
    }
  }

  public void idleLoopSix() {
    for (int i = 0; i < 10; i++) {
      // Loop a few times
    }
  }

  public void idleLoopSeven() {
    for (int i = 0; i < 10; i++) {
      // Loop a few times
    }
  }

  public void idleLoopEight() {
    for (int i = 0; i < 10; i++) {
      // Loop a few times
    }
  }

  /**
   * Ten empty passes like idleLoopOne; nothing is returned or printed.
   */
  public void idleLoopNine() {
    for (int i = 0; i < 10; i++) {
      // Loop a few times
    }
  }
}
