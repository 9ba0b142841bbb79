/*
 * Independent methods in a few near-identical groups with no shared state. Nine printHello
 * variants print one line and ignore args. Eight checkTimeFlow variants compare successive clock
 * reads, and twelve getCurrentDate variants return a new Date. Three throwWrapped variants always
 * throw a wrapped exception, and eight idleLoop variants run empty loops.
 */
package unnamed;

import java.util.Date;

public class MethodSamples {

  /**
   * args is never read; every printHello variant below behaves the same.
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
   * Reads the clock up to three times. The first branch needs the second read to fall before the
   * first, which happens only if the system clock is set back. The equality test uses a third
   * read. If begin is 1000, the second read is 1000 and the third is 1001, it prints "moving
   * forward" even though the second read matched.
   */
  public void checkTimeFlow1() {
    long beginTime = System.currentTimeMillis();
    boolean currentMillis = System.currentTimeMillis() < beginTime;
    if (currentMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beginTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  /**
   * The Date holds the time at construction, to the millisecond; each call makes a new object.
   */
  public Date getCurrentDate1() {
    return new Date();
  }

  /**
   * Same three-read logic as checkTimeFlow1, as are the later checkTimeFlow variants.
   */
  public void checkTimeFlow2() {
    long beginTime = System.currentTimeMillis();
    boolean currentMillis = System.currentTimeMillis() < beginTime;
    if (currentMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beginTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public Date getCurrentDate2() {
    return new Date();
  }

  public Date getCurrentDate3() {
    return new Date();
  }

  public void checkTimeFlow3() {
    long beginTime = System.currentTimeMillis();
    boolean currentMillis = System.currentTimeMillis() < beginTime;
    if (currentMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beginTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  /**
   * The checked Exception is thrown and caught locally, so callers always get an unchecked
   * RuntimeException whose cause has the message "Failed". The method never returns normally.
   */
  public void throwWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getCurrentDate4() {
    return new Date();
  }

  public Date getCurrentDate5() {
    return new Date();
  }

  public Date getCurrentDate6() {
    return new Date();
  }

  public void checkTimeFlow4() {
    long beginTime = System.currentTimeMillis();
    boolean currentMillis = System.currentTimeMillis() < beginTime;
    if (currentMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beginTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public Date getCurrentDate7() {
    return new Date();
  }

  public void checkTimeFlow5() {
    long beginTime = System.currentTimeMillis();
    boolean currentMillis = System.currentTimeMillis() < beginTime;
    if (currentMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beginTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public void checkTimeFlow6() {
    long beginTime = System.currentTimeMillis();
    boolean currentMillis = System.currentTimeMillis() < beginTime;
    if (currentMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beginTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public Date getCurrentDate8() {
    return new Date();
  }

  /**
   * Same behaviour as throwWrapped1.
   */
  public void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getCurrentDate9() {
    return new Date();
  }

  public void checkTimeFlow7() {
    long beginTime = System.currentTimeMillis();
    boolean currentMillis = System.currentTimeMillis() < beginTime;
    if (currentMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beginTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public Date getCurrentDate10() {
    return new Date();
  }

  public Date getCurrentDate11() {
    return new Date();
  }

  public void checkTimeFlow8() {
    long beginTime = System.currentTimeMillis();
    boolean currentMillis = System.currentTimeMillis() < beginTime;
    if (currentMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beginTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getCurrentDate12() {
    return new Date();
  }

  /**
   * The loop body is an empty statement; i is local and ten iterations leave no effect outside.
   */
  public void idleLoop1() {
    for (int i = 0; i < 10; i++) ;
  }

  public void idleLoop2() {
    for (int i = 0; i < 10; i++) ;
  }

  public void idleLoop3() {
    for (int i = 0; i < 10; i++) ;
  }

  public void idleLoop4() {
    for (int i = 0; i < 10; i++) ;
  }

  public void idleLoop5() {
    for (int i = 0; i < 10; i++) ;
  }

  public void idleLoop6() {
    for (int i = 0; i < 10; i++) ;
  }

  public void idleLoop7() {
    for (int i = 0; i < 10; i++) ;
  }

  /**
   * Same empty ten-step loop as the other idleLoop variants.
   */
  public void idleLoop8() {
    for (int i = 0; i < 10; i++) ;
  }
}
