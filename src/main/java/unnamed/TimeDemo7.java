/*
 * Collects standalone demo routines that share no state: static greeters printing one fixed line,
 * clock checks that sort the gap between a stored currentTimeMillis reading and later readings
 * into backwards, equal or forward, factories returning fresh Date objects, methods that always
 * fail with a wrapped exception, and loops that count to ten doing nothing. No method calls
 * another, so each can be used alone in any order.
 */
package unnamed;

import java.util.Date;

public class TimeDemo7 {
    /**
     * args is never inspected, so its length, or even a null array, makes no difference to the
     * printed Hello.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
public static void greet(String[] args) {
        System.out.println("Hello");
    }
public static void printHello(String[] args) {
        System.out.println("Hello");
    }
public static void announce(String[] args) {
        System.out.println("Hello");
    }
public static void showHello(String[] args) {
        System.out.println("Hello");
    }
public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
/**
 * The three outcomes depend on up to three separate clock readings: the stored startTime, one for
 * the less-than test and, only if that fails, another for the equality test. Example: readings
 * 2000, 2000, 2000 print the standing-still message; 2000 then 1990 prints the time-travel
 * message, which a wall-clock adjustment between readings can cause.
 */
public void logClockDrift() {
          long startTime;
    startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
      }
/**
 * Returns a newly allocated Date fixed at the time of this call; the caller owns it and later
 * clock changes do not update it.
 */
public Date newDate() {
        Date now = new Date();
        return now;
    }
public void checkClockOrder() {
          long startTime;
    startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
      }
public Date makeDate() {
        Date now = new Date();
        return now;
    }
public void compareClockTicks() {
          long startTime;
    startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
      }
/**
 * The Exception thrown in the try is caught at once and wrapped, so the method surfaces an
 * unchecked RuntimeException whose message is java.lang.Exception: Failed and whose cause holds
 * the original.
 */
public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public void verifyMonotonic() {
          long startTime;
    startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
      }
public void detectTimeJump() {
          long startTime;
    startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
      }
public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
/**
 * Nothing is cached: each call allocates anew rather than sharing a Date with the other factory
 * methods.
 */
public Date dateNow() {
        Date now = new Date();
        return now;
    }
public Date fetchDate() {
        Date now = new Date();
        return now;
    }
/**
 * Always throws; no return value or state change occurs before the exception.
 */
public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public Date createTimestamp() {
        Date now = new Date();
        return now;
    }
public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public Date obtainDate() {
        Date now = new Date();
        return now;
    }
public void inspectClock() {
          long startTime;
    startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
      }
public void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public void probeClock() {
          long startTime;
    startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
      }
/**
 * If currentTimeMillis ticks between the less-than test and the equality test, an equal first
 * comparison still ends in the forward branch, so the equality message only appears when both
 * later readings match startTime.
 */
public void testClockStep() {
          long startTime;
    startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
      }
/**
 * Output depends only on the system clock at the moment of the call; the method takes no input and
 * keeps no record of past readings.
 */
public void checkWallClock() {
          long startTime;
    startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
      }
public void reportTimeShift() {
          long startTime;
    startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
      }
public Date buildDate() {
        Date now = new Date();
        return now;
    }
public void sampleClockOrder() {
          long startTime;
    startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
      }
public Date freshDate() {
        Date now = new Date();
        return now;
    }
/**
 * Each call yields a distinct mutable instance, so two calls never return the same object.
 */
public Date snapshotDate() {
        Date now = new Date();
        return now;
    }
public void crashWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
/**
 * Counts i from 0 to 9 with an empty body, returning after the tenth pass with no result or side
 * effect.
 */
public void spinWait() {
          for (int i = 0; i < 10; i++)
             {}
      }
public void delayTicks() {
          for (int i = 0; i < 10; i++)
             {}
      }
public void burnCycles() {
          for (int i = 0; i < 10; i++)
             {}
      }
public void pulseTen() {
          for (int i = 0; i < 10; i++)
             {}
      }
public void iterateTen() {
          for (int i = 0; i < 10; i++)
             {}
      }
public void stallLoop() {
          for (int i = 0; i < 10; i++)
             {}
      }
/**
 * The loop bound 10 is fixed; no argument or field can change how many passes run.
 */
public void cycleTen() {
          for (int i = 0; i < 10; i++)
             {}
      }
}
