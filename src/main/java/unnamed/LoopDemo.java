/*
 * Groups five kinds of self-contained demo routines that share no fields and never call one
 * another: static greeters that print a fixed line, clock checks that compare one saved
 * System.currentTimeMillis reading against later readings, factories returning a fresh
 * java.util.Date, methods that always end by throwing an unchecked exception, and ten-step loops
 * with empty bodies. Any order of calls works, since no method reads state left by another.
 */
package unnamed;

import java.util.Date;

public class LoopDemo {
    /**
     * The args array is never read, so any array or null works; every call prints the same single
     * line to standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }
public static void displayBanner(String[] args) {
        System.out.println("Hello");
    }
public static void announceHi(String[] args) {
        System.out.println("Hello");
    }
public static void printHello(String[] args) {
        System.out.println("Hello");
    }
public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
public static void echoHello(String[] args) {
        System.out.println("Hello");
    }
public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }
public static void salute(String[] args) {
        System.out.println("Hello");
    }
/**
 * Each call builds a new Date holding the wall-clock milliseconds at construction, so two calls
 * give separate mutable objects, and a caller may change one without affecting the other.
 */
public Date createNowDate() {
        Date now = new Date();
        return now;
    }
/**
 * Each branch test reads the clock again instead of reusing one second reading, so the three
 * outcomes compare startTime with different instants. Example: startTime is 1000, the first later
 * reading is 1000 so the first test fails, the else-if then reads 1001 and the method prints the
 * forward message. The first branch is reachable because currentTimeMillis follows the wall clock,
 * which can be set back.
 */
public void verifyClockStep() {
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
public void compareClockNow() {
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
 * The checked Exception is caught at once and wrapped, so the method needs no throws clause yet
 * always ends abruptly; callers get a RuntimeException whose cause carries the message Failed and
 * whose own message is the cause's toString.
 */
public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public void probeClockSkew() {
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
public void iterateTen() {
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
public void checkMonotonicClock() {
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
public void detectClockRewind() {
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
/**
 * The counter runs i from 0 to 9 and stops when i reaches 10; the body is empty, so no field
 * changes and nothing is returned.
 */
public void stallLoop() {
          for (int i = 0; i < 10; i++)
             {}
      }
public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public void cycleBlank() {
          for (int i = 0; i < 10; i++)
             {}
      }
public void abortOperation() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public void idleCycles() {
          for (int i = 0; i < 10; i++)
             {}
      }
public Date buildDate() {
        Date now = new Date();
        return now;
    }
public void pauseTicks() {
          for (int i = 0; i < 10; i++)
             {}
      }
public void waitSpin() {
          for (int i = 0; i < 10; i++)
             {}
      }
public void tickLoop() {
          for (int i = 0; i < 10; i++)
             {}
      }
public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public void crashWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public Date produceDate() {
        Date now = new Date();
        return now;
    }
public Date newDateStamp() {
        Date now = new Date();
        return now;
    }
public Date currentDate() {
        Date now = new Date();
        return now;
    }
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
public void pulseCount() {
          for (int i = 0; i < 10; i++)
             {}
      }
/**
 * Like the other counting loops here, it has no side effect, so calling it any number of times or
 * not at all leaves the object unchanged.
 */
public void iterateTenLoop() {
          for (int i = 0; i < 10; i++)
             {}
      }
}
