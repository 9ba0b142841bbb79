/*
 * Holds standalone sample methods with no shared state. Each one prints a fixed line, throws a
 * wrapped exception, compares clock readings, returns the current time, or runs an empty loop. No
 * method calls another, so they can be called in any order and any number of times. The static
 * print methods ignore their args parameter.
 */
package unnamed;

import java.util.Date;

public class SampleStubs {

    /**
     * Prints "Hello" and a line separator to standard output; args is never read.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHello1; args is ignored here too.
     */
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is caught at once and rethrown wrapped in a RuntimeException, so the
     * method needs no throws clause. Callers always get a RuntimeException whose getCause() is an
     * Exception with message "Failed".
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    /**
     * Reads System.currentTimeMillis up to three separate times, and each comparison takes a fresh
     * reading. With start 1000, a second read of 999 (wall clock set back) prints the first
     * message. A second read of 1000 followed by a third of 1000 prints the second message. A
     * third read of 1001 falls through to the last branch.
     */
    public void checkTimeMonotonic1() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    /**
     * Returns a new Date holding the instant of the call, so two calls give distinct objects.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Behaves as throwFailure1.
     */
    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    /**
     * Same three-read comparison as checkTimeMonotonic1. Because the second and third reads are
     * separate, the final branch can print even when the clock had not advanced at the first
     * comparison: for example, reads of 1000, 1000 and 1001.
     */
    public void checkTimeMonotonic2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    public void checkTimeMonotonic3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * As in throwFailure1, the wrapper's stack trace points here, with the original Exception as
     * its cause.
     */
    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception exp) {
            throw new RuntimeException(exp);
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public void checkTimeMonotonic4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each Date comes from the wall clock, so a later call can hold an earlier time if the system
     * clock is set back.
     */
    public Date currentDate5() {
        return new Date();
    }

    public void checkTimeMonotonic5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate6() {
        return new Date();
    }

    public void checkTimeMonotonic6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate7() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 and exits. The body does nothing, so the method has no visible effect.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }

    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }

    public void emptyLoop7() {
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }

    public void emptyLoop8() {
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }

    /**
     * Same ten empty iterations as emptyLoop1.
     */
    public void emptyLoop9() {
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }
}
