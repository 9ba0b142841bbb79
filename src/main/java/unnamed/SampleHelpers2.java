/*
 * Collects independent helper methods that use no fields of the class. The greeting printers write
 * a fixed line to standard output and ignore their array argument. The getDate methods return a
 * new Date for the current time, and the throwWrapped methods raise a checked Exception and
 * rethrow it wrapped in a RuntimeException. The checkTime methods compare later clock readings
 * with a first one and print which case held, and the spin methods run an empty ten-step loop.
 * None depends on another, so they can be called in any order.
 */
package unnamed;

import java.util.Date;

public class SampleHelpers2 {

    public SampleHelpers2() {
    }

    /**
     * The pubkeys array is never read, so any value, null included, prints the same line.
     */
    public static void printGreetingOne(String pubkeys[]) {
        System.out.println("Hello");
    }

    /**
     * Same behaviour as printGreetingOne; the argument is ignored.
     */
    public static void printGreetingTwo(String pubkeys[]) {
        System.out.println("Hello");
    }

    /**
     * Same behaviour as printGreetingOne; the argument is ignored.
     */
    public static void printGreetingThree(String pubkeys[]) {
        System.out.println("Hello");
    }

    /**
     * Same behaviour as printGreetingOne; the argument is ignored.
     */
    public static void printGreetingFour(String pubkeys[]) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a fresh Date holding the time of that allocation.
     */
    public Date getDateOne() {
        return new Date();
    }

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is the Exception with
     * message "Failed", so callers need no throws clause.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each branch test makes its own currentTimeMillis call, so up to two later readings are
     * compared with startTime. "Time stood still!" prints when the second call still returns the
     * same millisecond, and the first branch runs only if the wall clock is set backwards between
     * calls.
     */
    public void checkTimeOne() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * New Date for the current time, as in getDateOne.
     */
    public Date getDateTwo() {
        return new Date();
    }

    /**
     * Wraps and rethrows exactly as throwWrappedOne.
     */
    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getDateThree() {
        return new Date();
    }

    public Date getDateFour() {
        return new Date();
    }

    /**
     * Same clock comparison as checkTimeOne.
     */
    public void checkTimeTwo() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same clock comparison as checkTimeOne.
     */
    public void checkTimeThree() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getDateFive() {
        return new Date();
    }

    /**
     * Same clock comparison as checkTimeOne.
     */
    public void checkTimeFour() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Wraps and rethrows exactly as throwWrappedOne.
     */
    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkTimeFive() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same clock comparison as checkTimeOne.
     */
    public void checkTimeSix() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getDateSix() {
        return new Date();
    }

    /**
     * Wraps and rethrows exactly as throwWrappedOne.
     */
    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getDateSeven() {
        return new Date();
    }

    public void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same clock comparison as checkTimeOne.
     */
    public void checkTimeSeven() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getDateEight() {
        return new Date();
    }

    /**
     * Wraps and rethrows exactly as throwWrappedOne.
     */
    public void throwWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * New Date for the current time, as in getDateOne.
     */
    public Date getDateNine() {
        return new Date();
    }

    public void throwWrappedEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinOne() {
        // The semicolon after the loop header is the whole body, so the method only counts i from
        // 0 to 9 and returns with no effect.
        for (int i = 0; i < 10; i++);
    }

    public void spinTwo() {
        for (int i = 0; i < 10; i++);
    }

    public void spinThree() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Empty ten-step loop, as in spinOne.
     */
    public void spinFour() {
        for (int i = 0; i < 10; i++);
    }

    public void spinFive() {
        for (int i = 0; i < 10; i++);
    }

    public void spinSix() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Empty ten-step loop, as in spinOne.
     */
    public void spinSeven() {
        for (int i = 0; i < 10; i++);
    }

    public void spinEight() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Empty ten-step loop, as in spinOne.
     */
    public void spinNine() {
        for (int i = 0; i < 10; i++);
    }
}
