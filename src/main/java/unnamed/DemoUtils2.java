/*
 * Holds simple demonstration methods with no shared state: console printers, clock-direction
 * checks, methods that always throw a wrapped exception, current-date factories and empty counting
 * loops.
 */
package unnamed;

import java.util.Date;

public class DemoUtils2 {

    /**
     * Prints a fixed line and ignores args, which may be null.
     */
    public static void printHello(final String[] args) {
        
        System.out.println("Hello");
    }

    /**
     * Same output as printHello, and it also ignores args.
     */
    public static void printHelloAgain(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each comparison reads the clock again, so the equality test uses a later reading than the
     * first test. The last branch runs whenever that second reading differs from the start time,
     * even if it is smaller.
     */
    public void checkClockDirection1() {
        long time = System.currentTimeMillis();
        // This branch is taken only if the system clock was set back between the two readings,
        // because currentTimeMillis follows wall-clock time.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Reached when the second reading falls in the same millisecond as the start time.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock check as checkClockDirection1.
     */
    public void checkClockDirection2() {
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
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so callers need no throws clause.
     */
    public void throwWrappedFailure1() {

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {

            throw new RuntimeException(exception);
        }

    }

    /**
     * A new Date holds the current time in milliseconds, so each call returns a distinct object.
     */
    public Date getCurrentDate1() {

        Date date = new Date();
        return date;
    }

    public Date getCurrentDate2() {
        Date date = new Date();

        return date;
    }

    /**
     * Same clock check as checkClockDirection1, with up to three clock readings per call.
     */
    public void checkClockDirection3() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {

            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }
    }

    public Date getCurrentDate3() {
        Date date = new Date();

        return date;
    }

    /**
     * Same behaviour as throwWrappedFailure1: the RuntimeException's getCause() is the Exception
     * with message "Failed".
     */
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    /**
     * Same as getCurrentDate1.
     */
    public Date getCurrentDate4() {
        Date date = new Date();

        return date;
    }

    /**
     * Same clock check as checkClockDirection1.
     */
    public void checkClockDirection4() {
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
     * Same wrap-and-throw pattern as throwWrappedFailure1.
     */
    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    public Date getCurrentDate5() {
        Date date = new Date();

        return date;
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {

            throw new RuntimeException(exception);
        }
    }

    public void throwWrappedFailure5() {

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {

            throw new RuntimeException(exception);
        }

    }

    /**
     * Same wrap-and-throw pattern as throwWrappedFailure1.
     */
    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Date getCurrentDate6() {

        Date date = new Date();
        return date;
    }

    /**
     * Same clock check as checkClockDirection1.
     */
    public void checkClockDirection5() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Date getCurrentDate7() {
        Date date = new Date();

        return date;
    }

    /**
     * Same clock check as checkClockDirection1.
     */
    public void checkClockDirection6() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure8() {

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    public Date getCurrentDate8() {
        Date date = new Date();

        return date;
    }

    /**
     * Same wrap-and-throw pattern as throwWrappedFailure1.
     */
    public void throwWrappedFailure9() {

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Counts i from 0 through 9, ten passes with an empty body, and returns nothing.
     */
    public void runEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop2() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop3() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop4() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void runEmptyLoop5() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop6() {
        for (int i = 0; i < 10; i++) {
        }

    }

    public void runEmptyLoop7() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void runEmptyLoop8() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void runEmptyLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten-pass loop as runEmptyLoop1.
     */
    public void runEmptyLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop14() {
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Same ten-pass loop as runEmptyLoop1.
     */
    public void runEmptyLoop15() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
