/*
 * Groups independent static and instance methods that print fixed messages to standard output,
 * read the system clock, build Date objects, throw wrapped exceptions or run empty loops. The
 * numbered methods in each family have identical bodies, so a change to one behaviour has to be
 * repeated in every copy to stay consistent. The class declares no fields, so no method reads or
 * changes shared state and no call order matters. Instance methods need an object only because
 * they are not declared static.
 */
package unnamed;

import java.util.Date;

public class DemoUtils10 {


  /**
   * The args array is never read, so a null or empty array prints the same single line.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }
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
  /**
   * Each call allocates a new Date holding the clock reading at that moment, so two calls give
   * distinct objects whose times may differ.
   */
  public Date getCurrentDate1() {
    return new Date();
  }
  /**
   * Classifies clock movement by comparing a first reading t1 against later readings; the outcome
   * is only printed, never returned.
   */
  public void checkClockMonotonic1() {
    long t1 = System.currentTimeMillis();
    // Each branch condition calls currentTimeMillis again, so the equality test uses a third
    // reading taken after this one. For example, with t1 = 1000, a second read of 1000 and a third
    // read of 1001, both tests fail and the forward message prints.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public void checkClockMonotonic2() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public void checkClockMonotonic3() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public void checkClockMonotonic4() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Never returns normally: every call ends in a thrown exception.
   */
  public void throwWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The checked Exception with message "Failed" becomes the cause of an unchecked
      // RuntimeException, so callers need no throws clause and can reach the original through
      // getCause.
      throw new RuntimeException(e);
    }
  }
  public Date getCurrentDate2() {
    return new Date();
  }
  /**
   * Same body as checkClockMonotonic1, including a fresh clock read for each comparison.
   */
  public void checkClockMonotonic5() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public Date getCurrentDate3() {
    return new Date();
  }
  public void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void checkClockMonotonic6() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public Date getCurrentDate4() {
    return new Date();
  }
  public void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public Date getCurrentDate5() {
    return new Date();
  }
  public Date getCurrentDate6() {
    return new Date();
  }
  /**
   * Behaves exactly like throwWrapped1; the numbering does not follow declaration order.
   */
  public void throwWrapped10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void throwWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void throwWrapped8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void checkClockMonotonic7() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public void checkClockMonotonic8() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public void checkClockMonotonic9() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public Date getCurrentDate7() {
    return new Date();
  }
  /**
   * Last copy of the clock check; its branches and extra readings match checkClockMonotonic1.
   */
  public void checkClockMonotonic10() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public void throwWrapped9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * The loop runs ten iterations with an empty body, touching no state and producing no result.
   */
  public void spinLoop1() {
    for (int i = 0; i < 10; i++) {
    }
  }
  public void spinLoop2() {
    for (int i = 0; i < 10; i++) {
    }
  }
  public void spinLoop3() {
    for (int i = 0; i < 10; i++) {
    }
  }
  public void spinLoop4() {
    for (int i = 0; i < 10; i++) {
    }
  }
  public void spinLoop5() {
    // Same as spinLoop1; it has no observable effect beyond the time spent looping.
    for (int i = 0; i < 10; i++) {
    }
  }
}
