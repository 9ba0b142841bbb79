/*
 * Groups static console printers, methods that return the current time as a Date, checks that
 * compare successive clock readings, methods that always throw a wrapped exception, and empty
 * counting loops. No method reads or writes instance state, so the instance methods behave the
 * same on any instance and may be called in any order.
 */
package unnamed;

import java.util.Date;

public class ClockTimeDemo {

  /**
   * Prints a fixed greeting; args is never read, so any array, including null, gives the same
   * output.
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

  /**
   * Same fixed output as the other printHello methods; the parameter has no effect on it.
   */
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
   * Each call builds a new Date from the clock at that moment, so two calls may differ by the
   * elapsed milliseconds, and changing one returned object does not affect later calls.
   */
  public Date getCurrentDate() {
    return new Date();
  }

  public void checkTimeOne() {
    // The captured value is checked against two further clock reads, not one, so the else-if tests
    // a reading taken after the first comparison.
    long now = System.currentTimeMillis();
    // True only if the clock reports an earlier time than the captured one, which happens when the
    // system wall clock is set back.
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      // Reached when the third reading still equals the captured millisecond, e.g. captured 1000,
      // second read 1000, third read 1000.
      System.out.println("Time stood still!");
    } else {
      // Any later third reading, e.g. 1001 against a captured 1000, ends here.
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrappedOne() {
    try {
      // The checked Exception is caught at once by the enclosing catch, so the method always ends
      // by throwing an unchecked RuntimeException and callers need no throws clause.
      throw new Exception("Failed");
    } catch (Exception original) {
      // The original is kept as the cause, so its "Failed" message and stack trace travel with the
      // RuntimeException.
      throw new RuntimeException(original);
    }
  }

  public Date getSystemDate() {
    return new Date();
  }

  public void throwWrappedTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception original) {
      throw new RuntimeException(original);
    }
  }

  /**
   * Same three-read comparison as checkTimeOne; the printed message depends only on the clock,
   * never on a field.
   */
  public void checkTimeTwo() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getDateNow() {
    return new Date();
  }

  public void throwWrappedThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception original) {
      throw new RuntimeException(original);
    }
  }

  public void checkTimeThree() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeFour() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeFive() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Like every throwWrapped method here, this never returns normally.
   */
  public void throwWrappedFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception original) {
      throw new RuntimeException(original);
    }
  }

  public void throwWrappedFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception original) {
      throw new RuntimeException(original);
    }
  }

  /**
   * Returns a new Date on every call, the same as getCurrentDate.
   */
  public Date getTimestampDate() {
    return new Date();
  }

  public Date getFreshDate() {
    return new Date();
  }

  public void checkTimeSix() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeSeven() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Only the clock decides which of the three messages prints.
   */
  public void checkTimeEight() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrappedSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception original) {
      throw new RuntimeException(original);
    }
  }

  public Date getCurrentDateTime() {
    return new Date();
  }

  public void throwWrappedSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception original) {
      throw new RuntimeException(original);
    }
  }

  public void throwWrappedEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception original) {
      throw new RuntimeException(original);
    }
  }

  public Date getDateValue() {
    return new Date();
  }

  /**
   * The thrown RuntimeException's cause is always a plain Exception with message "Failed".
   */
  public void throwWrappedNine() {
    try {
      throw new Exception("Failed");
    } catch (Exception original) {
      throw new RuntimeException(original);
    }
  }

  public void checkTimeNine() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getDateInstance() {
    return new Date();
  }

  /**
   * Runs ten empty iterations, i from 0 to 9; it returns nothing and changes no state.
   */
  public void loopTenTimesOne() {
    for (int i = 0; i < 10; i++) {
      /* do nothing */
    }
  }

  public void loopTenTimesTwo() {
    for (int i = 0; i < 10; i++) {
      /* do nothing */
    }
  }

  public void loopTenTimesThree() {
    for (int i = 0; i < 10; i++) {
      /* do nothing */
    }
  }

  public void loopTenTimesFour() {
    for (int i = 0; i < 10; i++) {
      /* do nothing */
    }
  }

  public void loopTenTimesFive() {
    for (int i = 0; i < 10; i++) {
      /* do nothing */
    }
  }

  public void loopTenTimesSix() {
    // The count is fixed at ten here and cannot be set by the caller.
    for (int i = 0; i < 10; i++) {
      /* do nothing */
    }
  }
}
