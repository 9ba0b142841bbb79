/*
 * Standalone static and instance helpers with no shared state: nine printers that write a fixed
 * greeting, getters that return a new Date for the current moment, methods that always throw an
 * unchecked exception, clock checks that print which way the wall clock appeared to move, and
 * short empty loops. None of the methods call each other, so they can be invoked in any order.
 */
package unnamed;

import java.util.Date;

/**
 * A dummy helper class.
 */
public class DummyHelper2 {

    /**
     * Ignores args entirely, so null or an empty array works; the same is true of printHello2
     * through printHello9.
     */
    public static void printHello1(String[] args) {
        // Simple utility function
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        // Simple utility function
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        // Simple utility function
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        // Simple utility function
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        // Simple utility function
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        // Simple utility function
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        // Simple utility function
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        // Simple utility function
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        // Simple utility function
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the time of the call, so two calls can return different
     * values and the caller owns the returned object.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    /**
     * The checked Exception is thrown and caught at once so that it leaves wrapped in a
     * RuntimeException, which needs no throws clause; every call ends this way.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception, with its message "Failed", stays reachable as the cause.
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    /**
     * Reads System.currentTimeMillis up to three times: once for startTime and once more for each
     * comparison, so the two branches test different readings.
     */
    public void checkClockMonotonic1() {
        long startTime = System.currentTimeMillis();
        // The wall clock can be set back while the program runs, and that is the only way this
        // branch is taken.
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrapped1; the caller always gets a RuntimeException.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read check as checkClockMonotonic1; the output depends only on clock timing, not
     * on instance state.
     */
    public void checkClockMonotonic2() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other getCurrentDate methods, returns a fresh Date on each call.
     */
    public Date getCurrentDate4() {
        return new Date();
    }

    public void checkClockMonotonic3() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    public Date getCurrentDate7() {
        return new Date();
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three lines per call.
     */
    public void checkClockMonotonic4() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate8() {
        return new Date();
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic5() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic6() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate9() {
        return new Date();
    }

    public Date getCurrentDate10() {
        return new Date();
    }

    public void checkClockMonotonic7() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps and rethrows like the other throwWrapped methods.
     */
    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate11() {
        return new Date();
    }

    public void checkClockMonotonic8() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Last of nine identical clock checks; changing the messages here does not affect the others.
     */
    public void checkClockMonotonic9() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations, i from 0 to 9, and returns nothing; spinLoop2 through spinLoop4
     * do the same.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * The loop counter is local, so concurrent calls share nothing.
     */
    public void spinLoop4() {
        for (int i = 0; i < 10; i++) { }
    }
}
