/*
 * Bundles independent methods with no fields and no calls between them. Static methods print a
 * fixed greeting, and getters return a new Date for the current time. Clock checks compare
 * repeated System.currentTimeMillis readings, some methods always throw an unchecked exception,
 * and the rest are empty counting loops. Because nothing is shared, the methods can be called in
 * any order and behave the same on any instance.
 */
package unnamed;

import java.util.Date;

public class StubDemo {
  /**
   * Ignores args entirely, including null, and prints Hello on its own line to standard output;
   * printHelloTwo through printHelloEight do the same.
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

  public static void printHelloSix(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloSeven(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloEight(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Always throws: the inner Exception with message Failed is caught immediately and rethrown as
   * the cause of an unchecked RuntimeException, which lets the method omit a throws clause.
   */
  public void failOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Allocates a fresh Date set to the moment of the call; getDateTwo through getDateThirteen
   * behave the same and never return a shared instance.
   */
  public Date getDateOne() {
    return new Date();
  }

  public Date getDateTwo() {
    return new Date();
  }

  public Date getDateThree() {
    return new Date();
  }

  public Date getDateFour() {
    return new Date();
  }

  public void failTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Saves one reading, then reads the clock again for each test; because the wall clock may be
   * adjusted, a backward step takes the first branch. Example: with before at 500, later reads of
   * 500 and 500 print that time stood still, while reads of 500 and 501 print the forward message.
   */
  public void checkClockOne() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getDateFive() {
    return new Date();
  }

  public void checkClockTwo() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getDateSix() {
    return new Date();
  }

  public Date getDateSeven() {
    return new Date();
  }

  public void checkClockThree() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getDateEight() {
    return new Date();
  }

  public Date getDateNine() {
    return new Date();
  }

  /**
   * Same wrapping as failOne; the caller sees a RuntimeException whose getCause is the checked
   * Exception.
   */
  public void failThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getDateTen() {
    return new Date();
  }

  public void failFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getDateEleven() {
    return new Date();
  }

  public void failSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Repeats checkClockOne exactly, printing one of three messages per call.
   */
  public void checkClockFour() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockFive() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getDateTwelve() {
    return new Date();
  }

  public Date getDateThirteen() {
    return new Date();
  }

  public void failSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Last clock check; its output depends only on the clock readings, not on any instance state.
   */
  public void checkClockSix() {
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
   * Ten empty iterations with i from 0 to 9; it returns nothing and changes no state.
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

  /**
   * Identical to idleLoopOne; the loop bound of 10 is fixed.
   */
  public void idleLoopSix() {
    for (int i = 0; i < 10; i++) {
      // Loop a few times
    }
  }
}
