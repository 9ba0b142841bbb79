/*
 * Groups standalone demonstration methods that share no state. The static printers write Hello and
 * ignore their arguments, and several instance methods always throw a RuntimeException that wraps
 * a checked Exception. Others compare successive System.currentTimeMillis readings and print the
 * outcome, or run empty counting loops, and one returns the current Date.
 */
package unnamed;

import java.util.Date;

public class DemoHelpers {
  /**
   * Ignores args and prints Hello followed by a line separator to standard output.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Identical to printHello1, as are the rest up to printHello16; only the name differs.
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

  public static void printHello16(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Always throws: the checked Exception becomes the cause of a RuntimeException, so no throws
   * clause is needed. throwFailure2 to throwFailure6 do the same.
   */
  public void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Reads the clock up to three times, and each comparison uses a fresh reading, so the branch
   * taken depends on when the second and third reads land.
   */
  public void checkClock1() {
    // For example, readings 1000, 1000, 1001 skip the first branch, fail the equality test and
    // print the moving-forward line. checkClock2 to checkClock7 behave the same.
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock2() {
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call returns a new Date holding the current time in milliseconds, so a caller can change
   * it without affecting other calls.
   */
  public Date getCurrentDate() {
    return new Date();
  }

  public void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClock3() {
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock4() {
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClock5() {
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock6() {
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClock7() {
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Counts to ten with an empty body and changes no state; busyWait2 to busyWait10 are identical.
   */
  public void busyWait1() {
    for (int i = 0; i < 10; i++) {}
  }

  public void busyWait2() {
    for (int i = 0; i < 10; i++) {}
  }

  public void busyWait3() {
    for (int i = 0; i < 10; i++) {}
  }

  public void busyWait4() {
    for (int i = 0; i < 10; i++) {}
  }

  public void busyWait5() {
    for (int i = 0; i < 10; i++) {}
  }

  public void busyWait6() {
    for (int i = 0; i < 10; i++) {}
  }

  public void busyWait7() {
    for (int i = 0; i < 10; i++) {}
  }

  public void busyWait8() {
    for (int i = 0; i < 10; i++) {}
  }

  public void busyWait9() {
    for (int i = 0; i < 10; i++) {}
  }

  public void busyWait10() {
    for (int i = 0; i < 10; i++) {}
  }
}
