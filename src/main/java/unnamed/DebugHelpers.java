/*
 * Static and instance helpers with fixed, trivial behaviour and no shared state. Some print a
 * constant line, some throw, some return the current time, some compare clock readings, and some
 * loop without effect. No method depends on another or needs calls in any order.
 */
package unnamed;

import java.util.Date;

/**
 * Debug helper functions.
 */
public class DebugHelpers {

    /**
     * Ignores args, including null, and prints one line to standard output.
     */
    public static void sayHelloOne(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same behaviour as sayHelloOne, and args is ignored here too.
     */
    public static void sayHelloTwo(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same behaviour as sayHelloOne.
     */
    public static void sayHelloThree(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * The last of the ten identical print helpers, which differ only in name.
     */
    public static void sayHelloTen(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception with message "Failed" is wrapped in a RuntimeException,
     * so callers need no throws clause but get a failure on every call.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwFailureOne, and the cause is always the wrapped checked exception.
     */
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

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the moment of the call, so two calls give distinct objects.
     */
    public Date getDateOne() {
        return new Date();
    }

    /**
     * Each branch test reads the clock again instead of reusing one reading. For example, if then
     * is 1000, the first test reads 1001 and is false, and the second reads 1001, is not equal,
     * and falls through to the last branch. The middle branch runs only if the clock has not
     * advanced by the second comparison.
     */
    public void checkTimeOne() {
        final var then = System.currentTimeMillis();
        // The comparison is against a fresh reading, not against then itself.
        if (System.currentTimeMillis() < then) {
            // should never happen, check your system clock!
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == then) {
            // this is expected behaviour!
            System.out.println("Time stood still!");
        } else {
            // this is expected behaviour!
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to the other throwFailure methods.
     */
    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to getDateOne, with a new Date per call.
     */
    public Date getDateTwo() {
        return new Date();
    }

    public Date getDateThree() {
        return new Date();
    }

    /**
     * Same logic as checkTimeOne, and three clock reads occur when the first test is false.
     */
    public void checkTimeTwo() {
        final var then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            // should never happen, check your system clock!
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == then) {
            // this is expected behaviour!
            System.out.println("Time stood still!");
        } else {
            // this is expected behaviour!
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateFour() {
        return new Date();
    }

    /**
     * Same three-way comparison as checkTimeOne.
     */
    public void checkTimeThree() {
        final var then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            // should never happen, check your system clock!
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == then) {
            // this is expected behaviour!
            System.out.println("Time stood still!");
        } else {
            // this is expected behaviour!
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFour() {
        final var then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            // should never happen, check your system clock!
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == then) {
            // this is expected behaviour!
            System.out.println("Time stood still!");
        } else {
            // this is expected behaviour!
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFive() {
        final var then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            // should never happen, check your system clock!
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == then) {
            // this is expected behaviour!
            System.out.println("Time stood still!");
        } else {
            // this is expected behaviour!
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to throwFailureOne.
     */
    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateFive() {
        return new Date();
    }

    public Date getDateSix() {
        return new Date();
    }

    public Date getDateSeven() {
        return new Date();
    }

    public void throwFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The last copy of the checkTime logic, which behaves like checkTimeOne.
     */
    public void checkTimeSix() {
        final var then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            // should never happen, check your system clock!
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == then) {
            // this is expected behaviour!
            System.out.println("Time stood still!");
        } else {
            // this is expected behaviour!
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts from 0 to 9 with an empty body, so it has no observable effect and returns nothing.
     */
    public void spinOne() {
        for (int i = 0; i < 10; i++) {
            // Not really doing anything
        }
    }

    public void spinTwo() {
        for (int i = 0; i < 10; i++) {
            // Not really doing anything
        }
    }

    public void spinThree() {
        for (int i = 0; i < 10; i++) {
            // Not really doing anything
        }
    }

    public void spinFour() {
        for (int i = 0; i < 10; i++) {
            // Not really doing anything
        }
    }

    public void spinFive() {
        for (int i = 0; i < 10; i++) {
            // Not really doing anything
        }
    }

    public void spinSix() {
        for (int i = 0; i < 10; i++) {
            // Not really doing anything
        }
    }

    /**
     * The last of the identical spin loops.
     */
    public void spinSeven() {
        for (int i = 0; i < 10; i++) {
            // Not really doing anything
        }
    }
}
