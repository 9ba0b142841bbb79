/*
 * Groups independent static and instance methods that print a fixed greeting, raise a wrapped
 * exception, compare successive wall-clock readings, return the current date, or run an empty
 * counting loop. The class keeps no fields, so the methods share no state and can be called in any
 * order. The instance methods need an object only to be invoked.
 */
package unnamed;

import java.util.Date;

public class HelloDemo {

    /**
     * Prints the greeting and a line separator to standard output. The args array is never read,
     * so null, empty or filled arrays all give the same output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Gives the same output as sayHello1 and likewise ignores args.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws a failure
     */
    public void throwFailure1() {
        // The checked Exception is thrown and caught inside the same try, so control always
        // reaches the catch and the method never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the method omit a throws clause while keeping the
            // original as the cause. Callers catch a RuntimeException whose getCause() has the
            // message Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a failure
     */
    public void throwFailure2() {
        // Follows the same throw-catch-wrap path as throwFailure1, so it also never returns
        // normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks the clock time
     */
    public void checkClockTime1() {
        // This is the reference reading. Each comparison below calls currentTimeMillis again
        // instead of reusing one second reading.
        long time = System.currentTimeMillis();

        // Suppose time is 1000. A second reading below 1000 is possible only if the wall clock was
        // set back, since currentTimeMillis is not monotonic. Otherwise control falls through to
        // the next test, which takes a third reading.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Reached only when the second reading was not earlier and the third equals the first,
            // for example readings of 1000, 1000 and 1000.
            System.out.println("Time stood still!");
        } else {
            // Also printed when the second reading matched time but the third had advanced, for
            // example 1000, 1000 and 1001. So which message appears depends on two separate
            // readings.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a failure
     */
    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks the clock time
     */
    public void checkClockTime2() {
        // Uses the same three-reading comparison as checkClockTime1, so the same branch rules and
        // traces apply.
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Gets the current date
     */
    public Date getCurrentDate1() {
        // A new Date captures the milliseconds at construction. Two calls may give different
        // instants, and each caller gets its own mutable object.
        return new Date();
    }

    /**
     * Gets the current date
     */
    public Date getCurrentDate2() {
        // Like getCurrentDate1, this returns a fresh Date per call, so changing one result does
        // not affect another.
        return new Date();
    }

    /**
     * Throws a failure
     */
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a failure
     */
    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a failure
     */
    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a failure
     */
    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a failure
     */
    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gets the current date
     */
    public Date getCurrentDate3() {
        return new Date();
    }

    /**
     * Checks the clock time
     */
    public void checkClockTime3() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Gets the current date
     */
    public Date getCurrentDate4() {
        return new Date();
    }

    /**
     * Throws a failure
     */
    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gets the current date
     */
    public Date getCurrentDate5() {
        return new Date();
    }

    /**
     * Throws a failure
     */
    public void throwFailure10() {
        // Like the other throwFailure methods, this always ends by throwing RuntimeException with
        // the checked Exception as its cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks the clock time
     */
    public void checkClockTime4() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Gets the current date
     */
    public Date getCurrentDate6() {
        return new Date();
    }

    /**
     * Throws a failure
     */
    public void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gets the current date
     */
    public Date getCurrentDate7() {
        return new Date();
    }

    /**
     * Gets the current date
     */
    public Date getCurrentDate8() {
        return new Date();
    }

    /**
     * Checks the clock time
     */
    public void checkClockTime5() {
        // Takes one reference reading and then up to two more, as in checkClockTime1.
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a failure
     */
    public void throwFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Spin loop 1
     */
    public void spinLoop1() {
        // Counts i from 0 to 9 with an empty body. Nothing outside the loop is read or changed, so
        // ten iterations are its only effect.
        for (int i = 0; i < 10; i++) {
            // Spin the loop
        }
    }

    /**
     * Spin loop 2
     */
    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
            // Spin the loop
        }
    }

    /**
     * Spin loop 3
     */
    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
            // Spin the loop
        }
    }

    /**
     * Spin loop 4
     */
    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
            // Spin the loop
        }
    }

    /**
     * Spin loop 5
     */
    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
            // Spin the loop
        }
    }

    /**
     * Spin loop 6
     */
    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
            // Spin the loop
        }
    }

    /**
     * Spin loop 7
     */
    public void spinLoop7() {
        // Runs the same ten-iteration empty loop as spinLoop1. The counter is local and is
        // discarded when the loop ends.
        for (int i = 0; i < 10; i++) {
            // Spin the loop
        }
    }
}
