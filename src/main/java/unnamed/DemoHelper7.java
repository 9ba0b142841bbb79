/*
 * Groups stateless demonstration methods of five repeated kinds: printing a fixed greeting,
 * comparing clock readings, wrapping a checked exception in a RuntimeException, returning the
 * current Date, and running an empty ten-step loop. The methods share no fields and may be called
 * in any order. Copies within each kind have identical bodies, so a change to one kind's behaviour
 * has to be repeated in every copy.
 */
package unnamed;

import java.util.Date;

public class DemoHelper7 {

  /**
   * The args array is never read, so null or empty input is fine; prints the fixed line followed
   * by a newline to standard output.
   */
  public static void sayHelloOne(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Same body as sayHelloOne.
   */
  public static void sayHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThree(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Same body as sayHelloOne.
   */
  public static void sayHelloFour(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFive(String[] args) {
    System.out.println("Hello");
  }

  /**
   * currentTimeMillis reads the wall clock, which can be set back, so the first branch is
   * reachable. The else-if takes a third reading: with readings 1000, 1001, 1001, neither
   * less-than nor equality against 1000 holds, so the forward message prints.
   */
  public void checkTimeDirectionOne() {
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
   * Always throws. The checked Exception is caught at once and rethrown as the cause of an
   * unchecked RuntimeException, so no throws clause is needed and callers can reach the message
   * "Failed" through getCause.
   */
  public void throwFailureOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  /**
   * Same body as throwFailureOne.
   */
  public void throwFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  /**
   * Returns a new Date on each call, holding the construction time to the millisecond; the caller
   * gets its own mutable instance.
   */
  public Date getDateOne() {
    Date today = new Date();
    return today;
  }

  /**
   * Same body as checkTimeDirectionOne.
   */
  public void checkTimeDirectionTwo() {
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
   * Same body as getDateOne.
   */
  public Date getDateTwo() {
    Date today = new Date();
    return today;
  }

  public Date getDateThree() {
    Date today = new Date();
    return today;
  }

  public Date getDateFour() {
    Date today = new Date();
    return today;
  }

  /**
   * Same body as throwFailureOne.
   */
  public void throwFailureThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  /**
   * Same body as checkTimeDirectionOne.
   */
  public void checkTimeDirectionThree() {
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
   * Same body as checkTimeDirectionOne.
   */
  public void checkTimeDirectionFour() {
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeDirectionFive() {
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
   * Same body as getDateOne.
   */
  public Date getDateFive() {
    Date today = new Date();
    return today;
  }

  /**
   * Same body as throwFailureOne.
   */
  public void throwFailureFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public void checkTimeDirectionSix() {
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
   * Same body as checkTimeDirectionOne.
   */
  public void checkTimeDirectionSeven() {
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getDateSix() {
    Date today = new Date();
    return today;
  }

  public void throwFailureFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  /**
   * Same body as throwFailureOne.
   */
  public void throwFailureSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  /**
   * Counts i from 0 to 9 with an empty body; it returns nothing and changes no state.
   */
  public void spinLoopOne() {
    for (int i = 0; i < 10; i++) {

    }
  }

  /**
   * Same body as spinLoopOne.
   */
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

  public void spinLoopSeven() {
    for (int i = 0; i < 10; i++) {

    }
  }

  public void spinLoopEight() {
    for (int i = 0; i < 10; i++) {

    }
  }

  public void spinLoopNine() {
    for (int i = 0; i < 10; i++) {

    }
  }

  /**
   * Same body as spinLoopOne.
   */
  public void spinLoopTen() {
    for (int i = 0; i < 10; i++) {

    }
  }

  public void spinLoopEleven() {
    for (int i = 0; i < 10; i++) {

    }
  }

  public void spinLoopTwelve() {
    for (int i = 0; i < 10; i++) {

    }
  }

  public void spinLoopThirteen() {
    for (int i = 0; i < 10; i++) {

    }
  }

  public void spinLoopFourteen() {
    for (int i = 0; i < 10; i++) {

    }
  }

  public void spinLoopFifteen() {
    for (int i = 0; i < 10; i++) {

    }
  }

  public void spinLoopSixteen() {
    // Same body as spinLoopOne.
    for (int i = 0; i < 10; i++) {

    }
  }
}
