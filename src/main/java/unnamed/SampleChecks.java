/*
 * Holds independent methods that share no state. Static ones print a fixed greeting and ignore
 * their argument array, and some throw a checked exception only to rethrow it wrapped in an
 * unchecked one. Others run empty ten-step loops, compare clock readings and print which way time
 * appeared to move, or return a new Date. Many methods are exact copies of one another under
 * different names.
 */
package unnamed;

import java.util.Date;

public class SampleChecks {
  /**
   * The args array is never read, so null or empty input changes nothing.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }
  /**
   * Prints the same output as printHello, and so does every other static method here.
   */
  public static void greetUser(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }
  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }
  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }
  public static void showHello(String[] args) {
    System.out.println("Hello");
  }
  public static void writeHello(String[] args) {
    System.out.println("Hello");
  }
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }
  public static void logHello(String[] args) {
    System.out.println("Hello");
  }
  public void failWithCause() {
    // The checked Exception is caught at once and rethrown as a RuntimeException carrying it as
    // the cause. The method therefore always throws but needs no throws clause.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void raiseFailure() {
    // Behaves exactly like failWithCause, as do the other methods built on this try and catch.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void abortWithCause() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void failWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void signalFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void failFast() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void countToTen() {
    // The body is empty, so the only effect is ten increments of a local counter.
    for (int i=0; i<10; ++i) {}
  }
  public void busyWait() {
    for (int i=0; i<10; ++i) {}
  }
  public void checkTimeStep() {
    // The clock is read again for each comparison, so the second test uses a later reading than
    // the first.
    long start = System.currentTimeMillis();
    // System.currentTimeMillis is wall-clock time, so this branch runs only if the system clock is
    // set back between readings.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public void crashWithCause() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void checkTimeGap() {
    // Makes the same comparisons as checkTimeStep, as do the other checkTime methods below.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public Date getCurrentDate() {
    // Each call builds a Date holding the current time to the millisecond.
    return new Date();
  }
  public void spinLoop() {
    for (int i=0; i<10; ++i) {}
  }
  public void checkTimeJump() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public void reportFailure() {
    // Another copy of the wrap-and-rethrow in failWithCause.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public Date getNowDate() {
    // Gives the same result as getCurrentDate. getToday, getTimestamp, getDateNow and getDate
    // differ only in using a local variable.
    return new Date();
  }
  public void checkTimeTick() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public void checkTimeSync() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public void pauseLoop() {
    // Another empty ten-step loop like countToTen.
    for (int i=0; i<10; ++i) {}
  }
  public Date getToday() {
    Date d = new Date();
    return d;
  }
  public Date getTimestamp() {
    Date now = new Date();
    return now;
  }
  public void checkTimeMonotonic() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public void checkTimeFlow() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public void idleTenTimes() {
    for (int i=0; i<10; ++i) {
      // no-op
    }
  }
  public void checkTimeSkew() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public Date getDateNow() {
    Date date = new Date();
    return date;
  }
  /**
   * Only console output results, and nothing is returned or stored.
   */
  public void checkTimeNow() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public void checkTimeDirection() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public void checkTimeOrder() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public Date getDate() {
    Date now = new Date();
    return now;
  }

}
