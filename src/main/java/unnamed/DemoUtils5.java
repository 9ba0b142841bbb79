/*
 * Demo helpers in several groups: static methods that print a greeting and ignore their arguments,
 * methods that return a new Date for the current instant, methods that always throw a
 * RuntimeException wrapping a checked Exception, methods that compare successive clock readings,
 * and methods that run empty ten-iteration loops. No state is shared, so every method stands alone
 * and can be called in any order.
 */
package unnamed;

import java.util.Date;

public class DemoUtils5 {

    /**
     * The args array is never read, so null or empty input still prints the same line.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void introduce(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a separate Date holding the millisecond time at construction, so two
     * calls may return equal or differing values.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    /**
     * The checked Exception is thrown and caught locally only to be rethrown as an unchecked
     * RuntimeException with it as the cause, so callers need no throws clause and the method never
     * returns normally.
     */
    public void throwWrappedError() {
        try{
            throw new Exception("Failed");
        }catch(Exception e) { throw new RuntimeException(e); }
    }

    public void raiseWrappedFailure() {
        try{
            throw new Exception("Failed");
        }catch(Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Takes one reading and then compares later readings against it: the first branch runs only if
     * the clock moved backwards, the second only if a reading still matches t1, which is common
     * when both reads fall in the same millisecond.
     */
    public void checkClockDirection() {
        long t1 = System.currentTimeMillis();
        // Each test reads the clock again, so the second test can see a different value from the
        // first.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void forceFailure() {
        try{
            throw new Exception("Failed");
        }catch(Exception e) { throw new RuntimeException(e); }
    }

    public Date makeDate() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    public Date systemDate() {
        return new Date();
    }

    /**
     * Same three-way comparison and messages as checkClockDirection.
     */
    public void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void triggerFailure() {
        try{
            throw new Exception("Failed");
        }catch(Exception e) { throw new RuntimeException(e); }
    }

    public void abortWithCause() {
        try{
            throw new Exception("Failed");
        }catch(Exception e) { throw new RuntimeException(e); }
    }

    public void crashWithCause() {
        try{
            throw new Exception("Failed");
        }catch(Exception e) { throw new RuntimeException(e); }
    }

    public Date createDate() {
        return new Date();
    }

    public void signalFailure() {
        try{
            throw new Exception("Failed");
        }catch(Exception e) { throw new RuntimeException(e); }
    }

    public Date timestampNow() {
        return new Date();
    }

    public Date dateSnapshot() {
        return new Date();
    }

    public void reportFailure() {
        try{
            throw new Exception("Failed");
        }catch(Exception e) { throw new RuntimeException(e); }
    }

    public Date currentMoment() {
        return new Date();
    }

    /**
     * Same three-way comparison and messages as checkClockDirection.
     */
    public void checkClockSkew() {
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
     * The loop body is empty, so its ten iterations do no work, and the JIT may remove them
     * entirely.
     */
    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void waitTicks() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void spinCycles() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void delayTicks() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void burnCycles() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void stallBriefly() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void yieldLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
}
