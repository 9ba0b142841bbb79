/*
 * Static and instance methods with no shared state: console greetings, methods that always throw
 * an unchecked wrapper, clock-ordering checks, current-date factories and empty counting loops.
 * None reads a field or calls another method here, so they can be invoked in any order and on any
 * instance.
 */
package unnamed;

import java.util.Date;

public class DemoActions2
{

  /**
   * The args array is never read, so null or empty input is accepted; the call only prints Hello
   * followed by the platform line separator.
   */
  public static void sayHelloOne(final String[] args)
  {
    System.out.println("Hello");
  }

  public static void sayHelloTwo(final String[] args)
  {
    System.out.println("Hello");
  }

  public static void sayHelloThree(final String[] args)
  {
    System.out.println("Hello");
  }

  /**
   * Output is identical to the other greeting methods, and args is again ignored.
   */
  public static void sayHelloFour(final String[] args)
  {
    System.out.println("Hello");
  }

  public static void sayHelloFive(final String[] args)
  {
    System.out.println("Hello");
  }

  public static void sayHelloSix(final String[] args)
  {
    System.out.println("Hello");
  }

  public static void sayHelloSeven(final String[] args)
  {
    System.out.println("Hello");
  }

  /**
   * The checked Exception is thrown and caught at once, so this always ends by throwing a
   * RuntimeException whose cause carries the message Failed; the wrapper's own message is the
   * cause's toString, java.lang.Exception: Failed.
   */
  public void throwFailureOne()
  {
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailureTwo()
  {
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * One baseline reading is taken, then each branch condition takes its own fresh reading, so the
   * two comparisons may see different times.
   */
  public void checkClockOne()
  {
    final long early = System.currentTimeMillis();
    // currentTimeMillis follows the wall clock, which can be set back, so a reading below the
    // baseline is possible.
    if (System.currentTimeMillis() < early) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == early) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockTwo()
  {
    final long early = System.currentTimeMillis();
    if (System.currentTimeMillis() < early) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == early) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockThree()
  {
    final long early = System.currentTimeMillis();
    if (System.currentTimeMillis() < early) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == early) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call allocates a new mutable Date set to the current time, so a caller changing it does
   * not affect later results.
   */
  public Date currentDateOne()
  {
    return new Date();
  }

  public void checkClockFour()
  {
    final long early = System.currentTimeMillis();
    if (System.currentTimeMillis() < early) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == early) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailureThree()
  {
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Only the unchecked wrapper escapes, so callers need no throws clause and must call getCause to
   * reach the original checked exception.
   */
  public void throwFailureFour()
  {
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailureFive()
  {
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailureSix()
  {
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailureSeven()
  {
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The still branch needs both fresh readings to land in the same millisecond as the baseline,
   * given millisecond resolution.
   */
  public void checkClockFive()
  {
    final long early = System.currentTimeMillis();
    if (System.currentTimeMillis() < early) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == early) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDateTwo()
  {
    return new Date();
  }

  public void throwFailureEight()
  {
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateThree()
  {
    return new Date();
  }

  public void checkClockSix()
  {
    final long early = System.currentTimeMillis();
    if (System.currentTimeMillis() < early) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == early) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailureNine()
  {
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Two calls made within the same millisecond return Dates that compare equal but are distinct
   * objects.
   */
  public Date currentDateFour()
  {
    return new Date();
  }

  public void checkClockSeven()
  {
    final long early = System.currentTimeMillis();
    if (System.currentTimeMillis() < early) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == early) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailureTen()
  {
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailureEleven()
  {
    try {
      throw new Exception("Failed");
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateFive()
  {
    return new Date();
  }

  public Date currentDateSix()
  {
    return new Date();
  }

  /**
   * The body is empty and index is local, so the ten iterations change no state and produce no
   * output.
   */
  public void spinLoopOne()
  {
    for (int index = 0; index < 10; ++index) {
    }
  }

  public void spinLoopTwo()
  {
    for (int index = 0; index < 10; ++index) {
    }
  }

  public void spinLoopThree()
  {
    for (int index = 0; index < 10; ++index) {
    }
  }

  public void spinLoopFour()
  {
    for (int index = 0; index < 10; ++index) {
    }
  }

  public void spinLoopFive()
  {
    for (int index = 0; index < 10; ++index) {
    }
  }

  public void spinLoopSix()
  {
    for (int index = 0; index < 10; ++index) {
    }
  }

  public void spinLoopSeven()
  {
    for (int index = 0; index < 10; ++index) {
    }
  }

  public void spinLoopEight()
  {
    for (int index = 0; index < 10; ++index) {
    }
  }

  /**
   * Changing the bound of 10 alters only the iteration count, not any visible result.
   */
  public void spinLoopNine()
  {
    for (int index = 0; index < 10; ++index) {
    }
  }

}
