/*
 * Provides utility methods that share no fields. Each call writes a fixed line to standard output,
 * builds a fresh Date from the current wall-clock time, throws, or loops without effect. The
 * methods never call one another, so there is no required call order.
 */
package unnamed;

import java.util.Date;

/**
 * Static greeting helpers plus instance helpers that throw, make dates, read the clock or spin.
 * None of them keeps any state.
 * Each group holds methods with identical bodies, so a change to one does not carry over to the
 * others.
 */
public class DemoHelper2 {
  /**
   * args is never read; the call prints Hello followed by the platform line separator to
   * System.out.
   */
  public static void sayHello1(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello3(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello7(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello8(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello9(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello10(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Always ends by throwing: the checked Exception is wrapped, so the cause has the message Failed
   * and the RuntimeException's own message becomes java.lang.Exception: Failed. Callers need no
   * throws clause.
   */
  public void failWithRuntimeException1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failWithRuntimeException2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call returns a new, mutable Date set to the current time in milliseconds, so changing one
   * returned object does not affect later results.
   */
  public Date newDate1() {
    return new Date();
  }

  public void failWithRuntimeException3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date newDate2() {
    return new Date();
  }

  public Date newDate3() {
    return new Date();
  }

  public void failWithRuntimeException4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Compares two clock readings but may take three: oldNow is read first, the second reading
   * decides the backward case, and a third reading decides equality only if the backward test
   * fails.
   */
  public void checkClockMonotonic1() {
    long oldNow = System.currentTimeMillis();
    // Worked trace: with oldNow at 1000, a second reading of 1000 is not less, and a third reading
    // of 1001 is not equal, so the forward message prints even though the second reading matched.
    if (System.currentTimeMillis() < oldNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == oldNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date newDate4() {
    return new Date();
  }

  public Date newDate5() {
    return new Date();
  }

  public Date newDate6() {
    return new Date();
  }

  public Date newDate7() {
    return new Date();
  }

  public void failWithRuntimeException5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockMonotonic2() {
    long oldNow = System.currentTimeMillis();
    if (System.currentTimeMillis() < oldNow) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == oldNow) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date newDate8() {
    return new Date();
  }

  public Date newDate9() {
    return new Date();
  }

  public void failWithRuntimeException6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date newDate10() {
    return new Date();
  }

  public Date newDate11() {
    return new Date();
  }

  public Date newDate12() {
    return new Date();
  }

  /**
   * Counts i from 0 to 9 with an empty body; it changes nothing visible and returns nothing, so it
   * gives no dependable delay.
   */
  public void spinLoop1() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop2() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop3() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop4() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop5() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop6() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop7() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop8() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop9() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop10() {
    for (int i = 0; i < 10; i++) {}
  }


    // ===== Group A: duplicate print method =====

    public static void sayHello(String[] args) {
        // args is ignored, so calling with null or an empty array prints the same line.
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    // ===== Group B: Date(System.currentTimeMillis()) =====

    public Date getCurrentDate() {
        // Passing System.currentTimeMillis() explicitly gives the same result as the no-argument
        // Date constructor used by newDate1 through newDate12; every named getter here returns the
        // current time, not a stored date.
        return new Date(System.currentTimeMillis());
    }

    public Date getNow() {
        // Two calls within the same millisecond return equal but distinct Date objects, so compare
        // them with equals, not ==.
        return new Date(System.currentTimeMillis());
    }

    public Date getToday() {
        return new Date(System.currentTimeMillis());
    }

    public Date getTimestamp() {
        return new Date(System.currentTimeMillis());
    }

    public Date getCreatedDate() {
        return new Date(System.currentTimeMillis());
    }

    public Date getUpdatedDate() {
        return new Date(System.currentTimeMillis());
    }

    public Date getExpiryDate() {
        return new Date(System.currentTimeMillis());
    }

    public Date getStartDate() {
        return new Date(System.currentTimeMillis());
    }

    public Date getEndDate() {
        return new Date(System.currentTimeMillis());
    }

    public Date getDueDate() {
        return new Date(System.currentTimeMillis());
    }

    public Date getReleaseDate() {
        return new Date(System.currentTimeMillis());
    }

    public Date getModifiedDate() {
        return new Date(System.currentTimeMillis());
    }

    // ===== Group C: caught exceptions rethrown as RuntimeException =====

    public void throwError() {
        // The throw and the catch sit in the same block, so the catch always runs and the method
        // never completes normally; the wrapped cause keeps the stack trace from its throw site.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Catching RuntimeException and calling getCause() yields the original Exception with the
     * message Failed.
     */
    public void triggerException() {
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

    public void explodeNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void crashHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Nothing is logged or printed; the only effect is the thrown RuntimeException.
     */
    public void reportFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // ===== Group D: time comparisons =====

    public void checkClockSkew() {
        // As in checkClockMonotonic1, the equality branch uses a fresh reading rather than the one
        // just compared with t1. currentTimeMillis follows the wall clock, so a change to the
        // system time can make the backward branch print.
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockTime() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectTimeFlow() {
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
     * Only prints; nothing is returned or thrown, so callers cannot act on which branch was taken.
     */
    public void probeClockDrift() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // ===== Group E: empty for loops =====

    public void idleOne() {
        // Repeats spinLoop1 exactly: ten empty iterations, no output and no state change.
        for (int i = 0; i < 10; i++) {}
    }

    public void idleTwo() {
        for (int i = 0; i < 10; i++) {}
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {}
    }

    public void busyIdle() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * There is no waiting: the method returns after ten empty iterations, with no sleep or
     * blocking call.
     */
    public void waitTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
}
