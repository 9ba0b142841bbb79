/*
 * Collects unrelated helpers that share no state and need no call order. The Date getters each
 * return a new Date for the moment of the call. The verify methods compare one stored
 * System.currentTimeMillis() reading with later readings and print a fixed message. The raise
 * methods always throw a RuntimeException that wraps a checked Exception. The static print methods
 * print a constant line regardless of input, and the spin methods run empty ten-step loops.
 */
package unnamed;

import java.util.Date;

public class DebugHelper {

    /**
     * Each call allocates a new Date; callers that need one fixed instant should keep the returned
     * object rather than call again.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getStartDate() {
        return new Date();
    }

    /**
     * The if and the else-if each call currentTimeMillis() again, so the two tests see different
     * readings compared with the one stored value.
     */
    public void verifyClockForward() {
        final var now1 = System.currentTimeMillis();
        // True only when the clock has moved backwards since the stored reading, for example after
        // a system time change.
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            // Taken when the newer read matches the stored value; with millisecond resolution,
            // back-to-back reads often agree.
            System.out.println("Time stood still!");
        } else {
            // For example, with a stored 500 and later reads of 501, neither test holds and this
            // message prints.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getEndDate() {
        return new Date();
    }

    /**
     * The try block always throws, and the catch always rethrows wrapped, so this method never
     * returns normally.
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
     * Identical to raiseFailure: the cause carries the "Failed" message and the outer
     * RuntimeException has that cause.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same pattern as verifyClockForward with its own stored reading; no field is touched.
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

    public Date getOpenDate() {
        return new Date();
    }

    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one line per call, chosen only by how the later clock reads relate to the stored one.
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
     * Same logic as the other verify methods; nothing here syncs or adjusts any clock.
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

    public Date getCloseDate() {
        return new Date();
    }

    public void raiseProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same stored-versus-later comparison; a step back of the wall clock selects the first branch.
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

    /**
     * Ten iterations with no body; the method returns nothing and has no effect.
     */
    public void spinTwice() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spinThrice() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spinIdle() {
        for (int i = 0; i < 10; ++i) {
            // no-op
        }
    }

    /**
     * The args parameter is unused, so any array, including null, gives the same output.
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

    public static void printHelloFifth(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSixth(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeventh(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEighth(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNinth(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTenth(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleventh(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwelfth(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThirteenth(final String[] args) {
        // The thirteenth print variant prints the same fixed line as the others.
        System.out.println("Hello");
    }
}
