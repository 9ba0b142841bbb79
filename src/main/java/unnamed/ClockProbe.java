/*
 * Groups three kinds of standalone helpers that share no state and need no call order. The Date
 * getters each return a new Date for the instant of the call. The verify methods store one
 * System.currentTimeMillis() reading in a local, compare it with later readings and print one of
 * three fixed messages. The raise methods throw a checked Exception and rethrow it wrapped in a
 * RuntimeException. The static print methods write one fixed line and ignore their argument array,
 * and the spin methods run a ten-step loop with an empty body.
 */
package unnamed;

import java.util.Date;

public class ClockProbe {

    /**
     * A new Date is built on each call, so two calls give separate objects whose times can differ
     * by the milliseconds between them.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getStartDate() {
        return new Date();
    }

    /**
     * Each comparison below makes its own clock read, so the less-than test and the equality test
     * compare the stored value with two different later readings.
     */
    public void verifyClockForward() {
        final var now1 = System.currentTimeMillis();
        // Taken only when the wall clock reads earlier than the stored value, as after the system
        // time is set back.
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            // Reached when neither later reading matched. For example, with a stored 1000 and both
            // later reads at 1001, the less-than test and the equality test both fail.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getEndDate() {
        return new Date();
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause. Callers therefore need no throws clause and can reach
     * the "Failed" message through getCause().
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCreatedDate() {
        return new Date();
    }

    public Date getUpdatedDate() {
        return new Date();
    }

    /**
     * Same throw-and-wrap path as raiseFailure; every raise method in this class behaves alike.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same two-step comparison as verifyClockForward, with its own local for the stored time.
     */
    public void verifyTimeFlow() {
        final var now2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of the three messages per call, and which one depends only on the clock
     * readings, not on any field.
     */
    public void verifyClockSkew() {
        final var now3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getExpiryDate() {
        return new Date();
    }

    public void raiseCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same logic as verifyClockForward; the message says nothing about any other clock, only about
     * these local reads.
     */
    public void verifyClockSync() {
        final var now4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public void raiseMishap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same stored-versus-later comparison; a clock that steps back between reads selects the first
     * message.
     */
    public void verifyClockStep() {
        final var now5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockJump() {
        final var now6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseBreakdown() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison again. On a fast machine the "stood still" branch is common because
     * millisecond resolution often hides the gap between reads.
     */
    public void verifyClockRun() {
        final var now7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now7) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockStill() {
        final var now8 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now8) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now8) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockTick() {
        final var now9 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now9) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now9) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Last of the clock checks; like the others it returns nothing and leaves no state behind.
     */
    public void verifyClockDrift() {
        final var now10 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now10) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now10) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The args array is never read, so a null or empty array still prints the same line.
     */
    public static void printHelloFirst(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten iterations with an empty body; there is no result and no state change.
     */
    public void spinOnce() {
        for (int i = 0; i < 10; ++i) {
            // No op.
        }
    }

    public void spinTwice() {
        for (int i = 0; i < 10; ++i) {
            // No op.
        }
    }

    public void spinThrice() {
        for (int i = 0; i < 10; ++i) {
            // No op.
        }
    }

    /**
     * Same empty ten-step loop as spinOnce.
     */
    public void spinIdle() {
        for (int i = 0; i < 10; ++i) {
            // no-op
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; ++i) {
            // no-op
        }
    }

    public void spinBusy() {
        for (int i = 0; i < 10; ++i) {
            // no-op
        }
    }

    public void spinSlow() {
        for (int i = 0; i < 10; ++i) {
            // no-op
        }
    }

    public void spinQuick() {
        for (int i = 0; i < 10; ++i) {
            // no-op
        }
    }

    /**
     * Same empty ten-step loop; the counter stays local to the method.
     */
    public void spinMany() {
        for (int i = 0; i < 10; ++i) {
            // no-op
        }
    }
}
