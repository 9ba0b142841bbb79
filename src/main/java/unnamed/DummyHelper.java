/*
 * Holds standalone methods that share no state and never call each other, so no call order
 * matters: fifteen static printHello methods print "Hello", and instance methods return the
 * current time as a new Date, compare clock readings and print the outcome, throw a wrapped
 * exception, or run an empty ten-step loop.
 */
package unnamed;

import java.util.Date;

public class DummyHelper {

  /**
   * The args array is never read, so null or empty input changes nothing; println writes "Hello"
   * and a line separator to System.out.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Identical to printHello1, as are printHello3 through printHello15.
   */
  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello9(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello10(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello11(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello12(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello13(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello14(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello15(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call allocates a new mutable Date holding the clock at that moment, so a caller changing
   * it does not affect later results.
   */
  public Date getDate1() {
    return new Date();
  }

  /**
   * Only the first reading is stored; each test below takes its own new reading, so the less-than
   * and equality tests compare start with two different instants.
   */
  public void checkClock1() {
    long start = System.currentTimeMillis();
    // currentTimeMillis follows the wall clock, which can be set backwards, so this branch prints
    // when the system time is moved back between reads.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      // Reached when neither test matched, e.g. start 100, a second read of 100 fails the
      // less-than test and a third read of 101 fails equality.
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same logic as checkClock1, as are checkClock3 through checkClock7.
   */
  public void checkClock2() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock3() {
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
   * Same as getDate1, as are getDate3 through getDate9.
   */
  public Date getDate2() {
    return new Date();
  }

  public void checkClock4() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock5() {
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
   * The checked Exception is caught at once and rethrown inside an unchecked RuntimeException, so
   * no throws clause is needed and every call ends in a RuntimeException whose cause carries the
   * message "Failed".
   */
  public void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getDate3() {
    return new Date();
  }

  public Date getDate4() {
    return new Date();
  }

  public Date getDate5() {
    return new Date();
  }

  public void checkClock6() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getDate6() {
    return new Date();
  }

  public Date getDate7() {
    return new Date();
  }

  public void checkClock7() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getDate8() {
    return new Date();
  }

  /**
   * Behaves like throwFailure1, as does throwFailure3.
   */
  public void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getDate9() {
    return new Date();
  }

  /**
   * The body is empty, so this counts i from 0 to 9 and returns with no result; spin2 through
   * spin6 do the same.
   */
  public void spin1() {
    for (int i = 0; i < 10; i++) {
      // Spin
    }
  }

  public void spin2() {
    for (int i = 0; i < 10; i++) {
      // Spin
    }
  }

  public void spin3() {
    for (int i = 0; i < 10; i++) {
      // Spin
    }
  }

  public void spin4() {
    for (int i = 0; i < 10; i++) {
      // Spin
    }
  }

  public void spin5() {
    for (int i = 0; i < 10; i++) {
      // Spin
    }
  }

  public void spin6() {
    for (int i = 0; i < 10; i++) {
      // Spin
    }
  }
}
