/*
 * Groups unrelated demo routines that share no state and need no call order: static methods that
 * print "Hello", getters that return a new Date, checks that compare two readings of the wall
 * clock, methods that always end by throwing an unchecked exception, and empty counting loops.
 * None of the methods reads its arguments or writes a field, so each call is independent of every
 * other.
 */
package unnamed;

import java.util.Date;

public class DemoMain2 {
  /**
   * The args array is never read, so null or an empty array gives the same output; since the
   * method is not named main, the JVM will not start the program here.
   */
  public static void printHello(String[] args) {
    // Each call writes the line "Hello" followed by the platform line separator to standard
    // output.
    System.out.println("Hello");
  }

  public static void printHelloAgain(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloThrice(String[] args) {
    System.out.println("Hello");
  }
  public static void printHelloOnce(String[] args) {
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

  public static void printHelloNine(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloTen(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloEleven(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloTwelve(String[] args) {
    System.out.println("Hello");
  }

  /**
   * A fresh Date is built on each call, holding the current time to the millisecond, so callers
   * can mutate the returned object without affecting any other caller.
   */
  public Date getCurrentDate() {
    return new Date();
  }

  /**
   * Reports the direction of the wall clock between readings; because currentTimeMillis follows
   * the system clock, it can go backwards when that clock is set back, which is what reaches the
   * first branch.
   */
  public void checkTimeFlowOne() {
    long milliseconds = System.currentTimeMillis();

    // Each condition takes a new clock reading instead of sharing one. Traced with the stored
    // value 1000: if the first test reads 1000 it is not less, and if the second then reads 1001
    // it is not equal, so the else message prints.
    if (System.currentTimeMillis() < milliseconds) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == milliseconds) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeFlowTwo() {
    long milliseconds = System.currentTimeMillis();

    if (System.currentTimeMillis() < milliseconds) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == milliseconds) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getSystemDate() {
    return new Date();
  }

  public void checkTimeFlowThree() {
    long milliseconds = System.currentTimeMillis();

    if (System.currentTimeMillis() < milliseconds) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == milliseconds) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeFlowFour() {
    long milliseconds = System.currentTimeMillis();

    if (System.currentTimeMillis() < milliseconds) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == milliseconds) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Never returns normally: the checked Exception with message "Failed" is caught at once and
   * rethrown as the cause of a RuntimeException, so callers need no throws clause and can reach
   * the original through getCause().
   */
  public void throwFailureOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkTimeFlowFive() {
    long milliseconds = System.currentTimeMillis();

    if (System.currentTimeMillis() < milliseconds) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == milliseconds) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeFlowSix() {
    long milliseconds = System.currentTimeMillis();

    if (System.currentTimeMillis() < milliseconds) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == milliseconds) {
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

  public void checkTimeFlowSeven() {
    long milliseconds = System.currentTimeMillis();

    if (System.currentTimeMillis() < milliseconds) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == milliseconds) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getNowDate() {
    return new Date();
  }

  public void checkTimeFlowEight() {
    long milliseconds = System.currentTimeMillis();

    if (System.currentTimeMillis() < milliseconds) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == milliseconds) {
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

  public Date getDateValue() {
    return new Date();
  }

  public void checkTimeFlowNine() {
    long milliseconds = System.currentTimeMillis();

    if (System.currentTimeMillis() < milliseconds) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == milliseconds) {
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

  /**
   * The trailing semicolon is the whole loop body, so i runs from 0 to 9 with no other effect and
   * the method returns nothing.
   */
  public void spinOne() {
    for (int i = 0; i < 10; i++) ;
  }

  public void spinTwo() {
    for (int i = 0; i < 10; i++) ;
  }

  public void spinThree() {
    for (int i = 0; i < 10; i++) ;
  }

  public void spinFour() {
    for (int i = 0; i < 10; i++) ;
  }

  public void spinFive() {
    for (int i = 0; i < 10; i++) ;
  }

  public void spinSix() {
    for (int i = 0; i < 10; i++) ;
  }

  public void spinSeven() {
    for (int i = 0; i < 10; i++) ;
  }
}
