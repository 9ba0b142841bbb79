/*
 * Groups small standalone demo methods with no fields and no shared state, so they can be called
 * in any order. The static greet methods each print Hello and ignore their argument array. The
 * reportClock methods take a wall-clock reading and compare it with later readings to pick one of
 * three messages. The throwFailure methods always end by throwing an unchecked exception, the
 * currentDate methods return a fresh Date, and the pause methods run an empty ten-step loop.
 */
package unnamed;

import java.util.Date;

/**
 * Declares no constructor, so the implicit no-argument one is used and every instance behaves the
 * same for the instance methods.
 */
public  class TimeDemo6 {
    /**
     * The argument array is never read, so null or an empty array behaves exactly like any other
     * input; the method is not named main, so the JVM does not treat it as a launch entry point.
     */
    public static void greetAlpha(String args[]) {
        System.out.println("Hello");
    }

    public static void greetBeta(String args[]) {
        System.out.println("Hello");
    }

    public static void greetGamma(String args[]) {
        System.out.println("Hello");
    }

    public static void greetDelta(String args[]) {
        System.out.println("Hello");
    }

    public static void greetEpsilon(String args[]) {
        System.out.println("Hello");
    }

    public static void greetZeta(String args[]) {
        System.out.println("Hello");
    }

    public static void greetEta(String args[]) {
        System.out.println("Hello");
    }

    public static void greetTheta(String args[]) {
        System.out.println("Hello");
    }

    public static void greetIota(String args[]) {
        System.out.println("Hello");
    }

    public void reportClockOne() {
        // Baseline wall-clock reading in milliseconds; the comparisons below call
        // currentTimeMillis again each time rather than reusing one second reading.
        long systemTime1 = System.currentTimeMillis();
        // Only true if the system clock is set backwards between the two reads, since
        // currentTimeMillis follows wall-clock time rather than a monotonic source.
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third reading differs from the baseline, including when the
            // clock moved backwards only after the first comparison.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureOne() {
        try {
            // The checked exception is created and thrown inside the try, so the catch always runs
            // and the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method omit a throws clause; callers see a RuntimeException whose
            // getCause() is the original exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new mutable Date set to the current time in milliseconds, so a caller
     * can modify the result without affecting later calls.
     */
    public Date currentDateOne() {
        return new Date();
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats the three-reading comparison of reportClockOne unchanged, with the same chance that
     * the equality test sees a later reading than the less-than test.
     */
    public void reportClockTwo() {
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockThree() {
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public void reportClockFour() {
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockFive() {
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockSix() {
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateFour() {
        return new Date();
    }

    public void reportClockSeven() {
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockEight() {
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockNine() {
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockTen() {
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like throwFailureOne, this always throws, so any caller that must continue has to catch
     * RuntimeException.
     */
    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFive() {
        return new Date();
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockEleven() {
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and the counter is local, so the method has no observable effect
     * beyond the time the iterations take.
     */
    public void pauseFour() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void reportClockTwelve() {
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockThirteen() {
        long systemTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Two calls within the same millisecond can return Dates with equal times, but never the same
     * object.
     */
    public Date currentDateSix() {
        return new Date();
    }

    public void pauseFive() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void pauseSix() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public Date currentDateSeven() {
        return new Date();
    }

    /**
     * Same empty loop as pauseFour; i runs from 0 through 9 and the method returns with no state
     * changed.
     */
    public void pauseOne() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void pauseTwo() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Ends the class like the other pause methods: ten empty iterations, no return value and
     * nothing read or written outside the loop counter.
     */
    public void pauseThree() {
        for (int i = 0; i < 10; ++i) {
        }
    }
}
