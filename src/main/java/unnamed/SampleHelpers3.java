/*
 * Collects stateless helpers: nine static greeting printers, clock checks that compare a baseline
 * read with later reads and print one of three messages, factories of fresh Date objects, methods
 * that always throw an unchecked exception, and empty ten-step loops. No method calls another and
 * there are no fields, so call order does not matter.
 */
package unnamed;

import java.util.Date;

/**
 * Holds no state; instances are interchangeable.
 */
public class SampleHelpers3 {

    /**
     * The arguments array is never read, so null or empty input is fine.
     */
    public static void sayHello(String[] arguments) {
        System.out.println("Hello");
    }

    public static void greet(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello and a line separator to standard output.
     */
    public static void printGreeting(String[] arguments) {
        System.out.println("Hello");
    }

    public static void showHello(String[] arguments) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] arguments) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Same body as sayHello.
     */
    public static void writeHello(String[] arguments) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Writes to standard output, not to any logger.
     */
    public static void logHello(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught by its own catch and rethrown inside
     * a RuntimeException, so no throws clause is needed.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // The wrapper keeps the original as getCause() and uses its toString as the message.
            throw new RuntimeException(exception);
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Each call allocates a new mutable Date for the current millisecond.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date timestampNow() {
        return new Date();
    }

    public Date createDate() {
        return new Date();
    }

    /**
     * Separate reads decide each test: with baseline 2000, a second read of 2000 skips the first
     * branch and a third read of 2001 fails equality, so the forward message prints.
     */
    public void checkClockForward() {
        // Baseline in milliseconds since the epoch.
        long firstTimestamp = System.currentTimeMillis();
        // True only if the system clock was set back between the two calls.
        if (System.currentTimeMillis() < firstTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same check as checkClockForward; which message prints depends on live clock reads, not on
     * the name.
     */
    public void checkClockStill() {
        long firstTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyTimeOrder() {
        long firstTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call throws a RuntimeException caused by an Exception with message Failed.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Fresh Date; two calls in the same millisecond give equal but distinct objects.
     */
    public Date makeDate() {
        return new Date();
    }

    public void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Date newDate() {
        return new Date();
    }

    /**
     * Two or three clock reads and one println per call; nothing is returned.
     */
    public void inspectClock() {
        long firstTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public void probeClock() {
        long firstTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compares the order of readings only, not their difference.
     */
    public void testClockDirection() {
        long firstTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateSnapshot() {
        return new Date();
    }

    /**
     * Same three-way check; results are printed, never returned.
     */
    public void checkTimeDirection() {
        long firstTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Current instant as a new Date.
     */
    public Date currentInstant() {
        return new Date();
    }

    /**
     * Ten empty iterations, from i equal 0 to 9, with no effect.
     */
    public void spinOnce() {
        for (int i = 0; i < 10; i++) {
            // no-op busy loop
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // no-op busy loop
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
            // no-op busy loop
        }
    }

    public void burnCycles() {
        for (int i = 0; i < 10; i++) {
            // no-op busy loop
        }
    }

    public void waitShortly() {
        for (int i = 0; i < 10; i++) {
            // no-op busy loop
        }
    }

    /**
     * Takes no time argument; the count is fixed at ten.
     */
    public void delayBriefly() {
        for (int i = 0; i < 10; i++) {
            // no-op busy loop
        }
    }

    public void yieldBriefly() {
        for (int i = 0; i < 10; i++) {
            // no-op busy loop
        }
    }

    public void stallBriefly() {
        for (int i = 0; i < 10; i++) {
            // no-op busy loop
        }
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
            // no-op busy loop
        }
    }

    /**
     * Like every loop here, touches no state.
     */
    public void loopIdle() {
        for (int i = 0; i < 10; i++) {
            // no-op busy loop
        }
    }
}
