/*
 * Holds stand-alone console and clock helpers with no fields or shared state, so each method can
 * be called alone and in any order. The String[] parameters are never read, and the print helpers
 * each write the same "Hello" line to standard output. The clock checks compare a first
 * System.currentTimeMillis() reading with later readings and print which case they hit. The Date
 * helpers return the current wall-clock time, the failure helpers always end by throwing an
 * unchecked exception, and the loop helpers count to ten and return without output.
 */
package unnamed;

import java.util.Date;

public class DiagnosticHelpers {

  /**
   * Prints "Hello" whatever args holds, including null or an empty array, because args is never
   * touched.
   */
  public static void greet(String[] args) { System.out.println("Hello"); }

  public static void welcome(String[] args) { System.out.println("Hello"); }

  public static void hello(String[] args) { System.out.println("Hello"); }

  public static void salute(String[] args) { System.out.println("Hello"); }

  public static void wave(String[] args) { System.out.println("Hello"); }

  public static void hail(String[] args) { System.out.println("Hello"); }

  public static void announce(String[] args) { System.out.println("Hello"); }

  public static void shout(String[] args) { System.out.println("Hello"); }

  public static void whisper(String[] args) { System.out.println("Hello"); }

  public static void print(String[] args) { System.out.println("Hello"); }

  /**
   * Each comparison reads the clock again, so the two tests see different readings: with left =
   * 1000, a second reading of 1000 fails the first test, and a third reading of 1001 then fails
   * the equality test, so the forward message prints.
   */
  public void checkClock() {
    long left = System.currentTimeMillis();
    // The first branch is taken only if the wall clock moved backwards between the two reads, as
    // after a system clock change.
    if (System.currentTimeMillis() < left) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == left) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call returns a new Date set to the time of the call, so results from separate calls can
   * differ by milliseconds.
   */
  public Date newDate() { return new Date(); }

  /**
   * Repeats the same steps as checkClock, so the same reading sequence decides its message.
   */
  public void verifyClock() {
    long left = System.currentTimeMillis();
    if (System.currentTimeMillis() < left) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == left) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The checked Exception is caught at once and rethrown wrapped as its cause, so this method
   * never returns normally and callers need no throws clause.
   */
  public void throwFailure() {
    try { throw new Exception("Failed"); } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void raiseError() {
    try { throw new Exception("Failed"); } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void inspectClock() {
    long left = System.currentTimeMillis();
    if (System.currentTimeMillis() < left) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == left) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date todayDate() { return new Date(); }

  public Date freshDate() { return new Date(); }

  public void probeClock() {
    long left = System.currentTimeMillis();
    if (System.currentTimeMillis() < left) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == left) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date createDate() { return new Date(); }

  public void testClock() {
    long left = System.currentTimeMillis();
    if (System.currentTimeMillis() < left) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == left) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date makeDate() { return new Date(); }

  /**
   * Like throwFailure, it always throws a RuntimeException whose cause carries the message
   * "Failed".
   */
  public void fail() {
    try { throw new Exception("Failed"); } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void crash() {
    try { throw new Exception("Failed"); } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void explode() {
    try { throw new Exception("Failed"); } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void abort() {
    try { throw new Exception("Failed"); } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void panic() {
    try { throw new Exception("Failed"); } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void boom() {
    try { throw new Exception("Failed"); } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date buildDate() { return new Date(); }

  public void monitorClock() {
    long left = System.currentTimeMillis();
    if (System.currentTimeMillis() < left) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == left) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void examineClock() {
    long left = System.currentTimeMillis();
    if (System.currentTimeMillis() < left) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == left) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDate() { return new Date(); }

  /**
   * Runs ten empty iterations and returns with no output and no change to any state.
   */
  public void spinOnce() { for (int i = 0; i < 10; i++) { ; } }

  public void idleLoop() { for (int i = 0; i < 10; i++) { ; } }

  public void pauseBriefly() { for (int i = 0; i < 10; i++) { ; } }

  public void waitBriefly() { for (int i = 0; i < 10; i++) { ; } }

  public void burnCycles() { for (int i = 0; i < 10; i++) { ; } }

  public void stall() { for (int i = 0; i < 10; i++) { ; } }

  public void doNothing() { for (int i = 0; i < 10; i++) { ; } }

  /**
   * Same empty ten-step loop as spinOnce, so it has no visible effect.
   */
  public void noOp() { for (int i = 0; i < 10; i++) { ; } }
}
