/*
 * Holds the same five patterns as a set of unrelated instance and static methods: fixed greetings
 * printed to standard output, comparisons of a saved clock reading with fresh ones, creation of
 * new Date objects, unconditional throws of a wrapped exception, and empty ten-pass loops. The
 * class declares no fields, so instances carry no state and the methods can run in any order
 * without affecting each other's results.
 */
package unnamed;

import java.util.Date;

public class MixedDemo {
    /**
     * Only prints; args is ignored, so callers may pass an empty array or null.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
public static void greetAll(String[] args) {
        System.out.println("Hello");
    }
public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
/**
 * startTime is the sole saved reading; the if and the else-if each call currentTimeMillis on their
 * own, so a tick between those calls can skip the equality case. Example: startTime 500, the first
 * test reads 500, the else-if reads 501, so the else branch prints the forward message even though
 * the first comparison saw equal values.
 */
public void inspectClockTick() {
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
 * Returns a new Date at every call, set to the current time in milliseconds since the epoch;
 * nothing is cached between calls.
 */
public Date makeDateValue() {
        Date now = new Date();
        return now;
    }
public Date newTimestamp() {
        Date now = new Date();
        return now;
    }
/**
 * Wrapping keeps the signature free of checked exceptions: the inner Exception never leaves the
 * method, and the RuntimeException thrown instead keeps it as its cause, so
 * getCause().getMessage() yields Failed.
 */
public void raiseAlarm() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public Date buildCurrentDate() {
        Date now = new Date();
        return now;
    }
public Date produceDateNow() {
        Date now = new Date();
        return now;
    }
public void throwStartupError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public void checkClockSkew() {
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
public void logClockReading() {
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
public Date fetchDateValue() {
        Date now = new Date();
        return now;
    }
public void signalCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
/**
 * The backwards branch needs the wall clock to be set earlier between the two readings; a steadily
 * advancing clock only ever yields the equal or forward message.
 */
public void verifyClockOrder() {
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
public void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public Date createDateInstance() {
        Date now = new Date();
        return now;
    }
public void faultWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public void logClockStep() {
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
public Date generateDate() {
        Date now = new Date();
        return now;
    }
public Date snapshotDateNow() {
        Date now = new Date();
        return now;
    }
/**
 * No path returns normally: the try block always throws and the catch rethrows, so a caller must
 * catch RuntimeException to carry on after calling it.
 */
public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public void observeClock() {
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
public Date stampDate() {
        Date now = new Date();
        return now;
    }
public void showGreetingTick() {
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
public void explodeWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public void bailOutError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
/**
 * Each result is independent: changing the returned Date through setTime does not alter dates
 * returned by earlier or later calls.
 */
public Date obtainNowDate() {
        Date now = new Date();
        return now;
    }
public void sampleClockTime() {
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
 * Runs ten empty passes, i taking 0 through 9; the method reads and writes no state and returns
 * nothing.
 */
public void pulseLoop() {
          for (int i = 0; i < 10; i++)
             {}
      }
public void waitLoop() {
          for (int i = 0; i < 10; i++)
             {}
      }
public void stallCycles() {
          for (int i = 0; i < 10; i++)
             {}
      }
public void burnTicks() {
          for (int i = 0; i < 10; i++)
             {}
      }
public void spinTen() {
          for (int i = 0; i < 10; i++)
             {}
      }
public void repeatTicks() {
          for (int i = 0; i < 10; i++)
             {}
      }
public void loopBlank() {
          for (int i = 0; i < 10; i++)
             {}
      }
public void idleSpin() {
          for (int i = 0; i < 10; i++)
             {}
      }
public void delayCycles() {
          for (int i = 0; i < 10; i++)
             {}
      }
/**
 * Same ten-pass empty loop as its neighbours; its outcome does not depend on when or how often it
 * is called.
 */
public void cycleWait() {
          for (int i = 0; i < 10; i++)
             {}
      }
}
