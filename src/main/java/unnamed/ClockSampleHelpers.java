/*
 * Collects stateless helpers: greeting printers, checks that compare a wall-clock baseline with
 * later reads and print one of three messages, factories of fresh Date objects, methods that
 * always throw an unchecked exception, and empty ten-step loops. There are no fields and no method
 * calls another, so call order does not matter.
 */
package unnamed;

import java.util.Date;

/**
 * Holds no fields, so any instance behaves the same and the default constructor suffices.
 */
public class ClockSampleHelpers {

    /**
     * Ignores the arguments array, so null or empty input is fine, and prints Hello followed by a
     * line separator.
     */
    public static void printWelcome(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Same output as printWelcome; the arguments are never read.
     */
    public static void showWelcome(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Prints the fixed greeting whatever arguments are passed.
     */
    public static void greetUser(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Returns normally after a single println.
     */
    public static void displayWelcome(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * The tests use separate clock reads: with a baseline of 1000, a second read of 1000 skips the
     * first branch, and a third read of 1001 then fails the equality test, so the forward message
     * prints.
     */
    public void verifyClockOrder() {
        // Milliseconds since the epoch; each comparison below re-reads the clock against this
        // value.
        long beforeTimestamp = System.currentTimeMillis();
        // Only true if the system clock was set back between the two calls, since
        // currentTimeMillis follows wall time.
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way check as verifyClockOrder, printing exactly one message.
     */
    public void watchClock() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call makes two or three clock reads and one println; nothing is returned.
     */
    public void monitorClock() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new, mutable Date for the current millisecond; changing it does not affect later
     * calls.
     */
    public Date fetchDate() {
        return new Date();
    }

    /**
     * The outcome depends only on the clock at call time, not on object state.
     */
    public void compareClock() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Fresh Date for the moment of the call, as in fetchDate.
     */
    public Date obtainDate() {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught by its own catch and rethrown
     * wrapped, so no throws clause is needed and callers find it through getCause().
     */
    public void crashWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // The RuntimeException takes the cause's toString, java.lang.Exception: Failed, as its
            // message.
            throw new RuntimeException(exception);
        }
    }

    public Date instantNow() {
        return new Date();
    }

    /**
     * Throws a RuntimeException caused by an Exception with message Failed, every time.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Same clock check; the branch is chosen by separate reads as traced in verifyClockOrder.
     */
    public void sampleClock() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Code after a call to this method never runs, since it always throws.
     */
    public void throwAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Date dateNow() {
        return new Date();
    }

    /**
     * Catching RuntimeException at the call site and calling getCause() yields the Failed
     * exception.
     */
    public void panicWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Prints the comparison result but reports nothing to the caller.
     */
    public void auditClock() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * New Date holding milliseconds since the epoch at the moment of the call.
     */
    public Date readDate() {
        return new Date();
    }

    /**
     * The backwards message needs the second read below the baseline, for example after the system
     * clock is set back five seconds.
     */
    public void validateClockFlow() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same reads and messages; no elapsed amount is computed or stored.
     */
    public void scanClockDrift() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Allocates a Date set to the instant of the call.
     */
    public Date generateDate() {
        return new Date();
    }

    /**
     * A forward jump, say baseline 1000 and next read 6000, prints the forward message; its size
     * is not reported.
     */
    public void detectClockJump() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 and exits, with no result or side effect.
     */
    public void idleCycles() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty busy loop
        }
    }

    public void churnIdle() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty busy loop
        }
    }

    public void pollIdle() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty busy loop
        }
    }

    /**
     * Prints exactly one of the three clock messages per call.
     */
    public void examineClock() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends in an unchecked exception wrapping the Failed exception.
     */
    public void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Two calls in a row may print different messages, as each depends on live clock values.
     */
    public void confirmClockTrend() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void observeClock() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns nothing; the comparison result only goes to standard output.
     */
    public void gaugeClock() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date provideDate() {
        return new Date();
    }

    /**
     * Throws on every call, carrying the Failed exception as the cause.
     */
    public void bailOut() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void tickOnce() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty busy loop
        }
    }

    /**
     * The bound ten is a literal, not a parameter.
     */
    public void tickTen() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty busy loop
        }
    }

    public void pulseCycles() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty busy loop
        }
    }

    public void churnCycles() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty busy loop
        }
    }

    public void iterateIdle() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty busy loop
        }
    }

    /**
     * Like the other loops, reads and writes no state.
     */
    public void settleLoop() {
        for (int i = 0; i < 10; i++) {
            // intentionally empty busy loop
        }
    }
}
