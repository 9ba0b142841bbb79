/*
 * Standalone demonstration methods with no shared state and no required call order. Six static
 * methods print "Hello"; the instance methods fall into four groups with identical bodies within
 * each group: throwing a checked Exception wrapped in a RuntimeException, returning the current
 * Date, comparing successive clock readings and printing one of three messages, or running an
 * empty ten-step loop. None of them calls another.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsDemo {
    /**
     * args is ignored; each of the six static print methods writes the same line to standard
     * output.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Always throws: the checked Exception is caught at once and rethrown unchecked, so callers
     * need no throws clause and can reach the original through getCause.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // This constructor sets the new exception's message to the cause's toString, so it
            // reads "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call builds a new Date holding the system time at construction, so two calls can return
     * different times.
     */
    public Date currentDate1() {
        return new Date();
    }
    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * One reading serves as the reference point for the comparisons below.
     */
    public void checkClockTime1() {
        long start = System.currentTimeMillis();
        // Each test takes a fresh reading; the wall clock can be set back, which is the only way
        // this first branch is taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            // Taken when the second reading falls in the same millisecond as start.
            System.out.println("Time stood still!");
        }
        else {
            // Reached when the first reading is not below start and the second differs from it.
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same as currentDate1.
     */
    public Date currentDate2() {
        return new Date();
    }
    /**
     * Same wrap-and-rethrow pattern as throwWrappedFailure1.
     */
    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate3() {
        return new Date();
    }
    /**
     * Same three-way clock comparison as checkClockTime1, with each branch reading the clock
     * again.
     */
    public void checkClockTime2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate4() {
        return new Date();
    }
    /**
     * Same clock comparison; the printed message depends on timing and can differ between runs.
     */
    public void checkClockTime3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate5() {
        return new Date();
    }
    public void checkClockTime4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate6() {
        return new Date();
    }
    /**
     * Same wrap-and-rethrow; every call ends in a RuntimeException.
     */
    public void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockTime5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockTime6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockTime7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Last of the identical clock-comparison methods.
     */
    public void checkClockTime8() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same as currentDate1.
     */
    public Date currentDate7() {
        return new Date();
    }
    public Date currentDate8() {
        return new Date();
    }
    /**
     * Same wrap-and-rethrow pattern.
     */
    public void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate9() {
        return new Date();
    }
    /**
     * The body is empty, so the loop only counts x from 0 to 9 and has no visible effect.
     */
    public void idleLoop1() {
        for (int x = 0; x < 10; x++) {
        }
    }
    public void idleLoop2() {
        for (int x = 0; x < 10; x++) {
        }
    }
    public void idleLoop3() {
        for (int x = 0; x < 10; x++) {
        }
    }
    public void idleLoop4() {
        for (int x = 0; x < 10; x++) {
        }
    }
    public void idleLoop5() {
        for (int x = 0; x < 10; x++) {
        }
    }
    /**
     * Same empty ten-step loop as idleLoop1.
     */
    public void idleLoop6() {
        for (int x = 0; x < 10; x++) {
        }
    }
    public void idleLoop7() {
        for (int x = 0; x < 10; x++) {
        }
    }
    /**
     * Last of the identical empty loops; it returns nothing and changes no state.
     */
    public void idleLoop8() {
        for (int x = 0; x < 10; x++) {
        }
    }
}
