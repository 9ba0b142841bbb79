/*
 * Groups independent helpers that share no state and need no call order. Several print a message
 * after comparing repeated System.currentTimeMillis reads, several run a ten-step counting loop,
 * several throw a checked Exception wrapped in a RuntimeException, several return a new Date for
 * the current moment, and the static ones print Hello.
 */
package unnamed;

import java.util.Date;

public class DummyUtils {

  public void checkClockDirection() {
    // t1 is the reference point, and the if and the else-if each take their own later clock read,
    // so the branches compare t1 with two separate readings. Example: t1 = 1000, the first later
    // read gives 1000 (not less), the second gives 1001 (not equal), so the method prints that
    // time is moving forward.
    final long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void pauseBriefly() {
    // Counts i from 0 to 9 with an empty body, returning nothing and touching no state.
    for (int i = 0; i < 10; i++) {}
  }

  public void hold() {
    for (int i = 0; i < 10; i++) {}
  }

  public void stall() {
    for (int i = 0; i < 10; i++) {}
  }

  public void wrapFailure() {
    // The Exception is thrown and caught in the same block, so every call ends by throwing a
    // RuntimeException whose cause is that Exception with message Failed; the method never returns
    // normally, and callers need no throws clause.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void abortWithError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Same wrap-and-rethrow as wrapFailure.
      throw new RuntimeException(e);
    }
  }

  public void spin() {
    for (int i = 0; i < 10; i++) {}
  }

  public void raiseError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void testTimeMonotonic() {
    final long t1 = System.currentTimeMillis();
    // Same comparison as checkClockDirection: t1 is checked against two separate later reads,
    // first for less-than, then for equality.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getStartDate() {
    // A new Date is built on each call, so it holds the time of that call and no two callers share
    // one object.
    return new Date();
  }

  public Date getEndDate() {
    return new Date();
  }

  public void dawdle() {
    for (int i = 0; i < 10; i++) {}
  }

  public Date getUpdatedDate() {
    return new Date();
  }

  public void probeTimeFlow() {
    final long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void verifyClock() {
    for (int i = 0; i < 10; i++) {}
  }

  public void rest() {
    for (int i = 0; i < 10; i++) {}
  }

  public static void sayHello(String[] name) {
    // The output is the fixed line Hello and does not depend on name, so a null or empty array
    // prints the same.
    System.out.println("Hello");
  }

  public Date getModifiedDate() {
    return new Date();
  }

  public void rethrowFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greet(String[] args) {
    // Same fixed output as sayHello; args does not change it.
    System.out.println("Hello");
  }

  public void scanClockSkew() {
    final long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getReleaseDate() {
    return new Date();
  }

  public Date getExpiryDate() {
    return new Date();
  }

  public Date getCreatedDate() {
    return new Date();
  }

  public Date getSentDate() {
    return new Date();
  }

  public Date getReceivedDate() {
    return new Date();
  }

  public void linger() {
    for (int i = 0; i < 10; i++) {}
  }

  public static void displayHello(String[] greeting) {
    System.out.println("Hello");
  }

  public Date getOpenedDate() {
    return new Date();
  }

  public void waitBriefly() {
    for (int i = 0; i < 10; i++) {}
  }

  public static void showHello(String[] args) {
    System.out.println("Hello");
  }

  public void triggerFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failWithRuntime() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getClosedDate() {
    return new Date();
  }

  public Date getDueDate() {
    return new Date();
  }

  public void verifyClockOrder() {
    final long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailed() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting(String[] words) {
    System.out.println("Hello");
  }

  public void inspectClock() {
    final long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getIssuedDate() {
    return new Date();
  }
}
