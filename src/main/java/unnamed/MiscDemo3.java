/*
 * A collection of standalone demo methods that share no fields and need no call order. The static
 * greeting methods ignore their arguments and print a fixed word. The instance methods either
 * always throw a wrapped exception, compare successive wall-clock readings, return the current
 * time, or run an empty counting loop. Every method in each group has the same body as the others
 * in that group.
 */
package unnamed;

import java.util.Date;

public class MiscDemo3 {
  /**
   * Prints Hello and a line separator to standard output and never reads args, so null or empty
   * arrays are fine. The twelve methods after it, Two through Thirteen, behave identically.
   */
  public static void sayHelloOne(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloTwo(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThree(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFour(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFive(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloSix(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloSeven(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloEight(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloNine(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloTen(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloEleven(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloTwelve(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThirteen(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * Never returns normally: the checked Exception is caught at once and rethrown inside an
   * unchecked RuntimeException, so callers need no throws clause. The original is kept as the
   * cause, and getCause().getMessage() gives Failed. Two through Five behave the same.
   */
  public void throwWrappedFailureOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Takes one wall-clock reading, then compares it against later readings. Each branch test calls
   * currentTimeMillis again, so the second test uses a newer reading than the first. The methods
   * Two through Nine repeat this body exactly.
   */
  public void checkClockDirectionOne() {
    long start = System.currentTimeMillis();
    // silly clock.
    if (System.currentTimeMillis() < start) {
      // Reachable because currentTimeMillis follows the system clock, which can be set backwards
      // between the two readings.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // Taken when this third reading still falls in the same millisecond as start, for example
      // start 1000 and a reading of 1000. If the clock ticked to 1001 after the first test,
      // control goes to the else branch instead.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call allocates a new Date holding the time at that call. Callers can mutate it without
   * affecting other callers. Methods Two through Seven do the same.
   */
  public Date currentDateOne() {
    return new Date();
  }

  public Date currentDateTwo() {
    return new Date();
  }

  public Date currentDateThree() {
    return new Date();
  }

  public void throwWrappedFailureThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockDirectionTwo() {
    long start = System.currentTimeMillis();
    // silly clock.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDateFour() {
    return new Date();
  }

  public void throwWrappedFailureFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockDirectionThree() {
    long start = System.currentTimeMillis();
    // silly clock.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockDirectionFour() {
    long start = System.currentTimeMillis();
    // silly clock.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockDirectionFive() {
    long start = System.currentTimeMillis();
    // silly clock.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockDirectionSix() {
    long start = System.currentTimeMillis();
    // silly clock.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockDirectionSeven() {
    long start = System.currentTimeMillis();
    // silly clock.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockDirectionEight() {
    long start = System.currentTimeMillis();
    // silly clock.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDateFive() {
    return new Date();
  }

  public Date currentDateSix() {
    return new Date();
  }

  public void throwWrappedFailureFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockDirectionNine() {
    long start = System.currentTimeMillis();
    // silly clock.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDateSeven() {
    return new Date();
  }

  /**
   * Counts i from 0 to 9 with an empty body. It touches no fields and yields no result. The five
   * spinLoop methods after it are identical.
   */
  public void spinLoopOne() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinLoopTwo() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinLoopThree() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinLoopFour() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinLoopFive() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinLoopSix() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
