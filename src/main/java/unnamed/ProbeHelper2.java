/*
 * Holds independent methods that share no state and need no call order. Static printers write
 * Hello, and some methods always throw an unchecked exception wrapping a checked one. Clock checks
 * print one of three messages by comparing fresh System.currentTimeMillis readings against a saved
 * one, factories return the current time as a new Date, and loops count to ten with no effect.
 * Apart from the static printers, each method needs an instance but reads no fields.
 */
package unnamed;

import java.util.Date;

public class ProbeHelper2 {

    /**
     * The args array is never read, so null or empty input prints the same single line to standard
     * output.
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

    /**
     * The catch turns the checked Exception into a RuntimeException, so the method needs no throws
     * clause. The original Exception, with message Failed, is available from getCause().
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes three separate wall-clock readings: one saved here and two more taken inside the
     * conditions, so the branch chosen depends on timing between them.
     */
    public void checkClockMonotonic1() {
        long clock = System.currentTimeMillis();

        // currentTimeMillis follows the system wall clock, which can be set backwards, so this
        // branch is reachable even though time normally advances.
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic2() {
        long clock = System.currentTimeMillis();

        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * Each call builds a distinct Date set to the current time in milliseconds, so two results are
     * equal only when created within the same millisecond.
     */
    public Date createDate1() {
        return new Date();
    }

    public Date createDate2() {
        return new Date();
    }

    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate3() {
        return new Date();
    }

    public Date createDate4() {
        return new Date();
    }

    public void checkClockMonotonic3() {
        long clock = System.currentTimeMillis();

        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic4() {
        long clock = System.currentTimeMillis();

        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate5() {
        return new Date();
    }

    public Date createDate6() {
        return new Date();
    }

    public void checkClockMonotonic5() {
        long clock = System.currentTimeMillis();

        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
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

    public void checkClockMonotonic6() {
        long clock = System.currentTimeMillis();

        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic7() {
        long clock = System.currentTimeMillis();

        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No path returns normally, so code after a call to this method is reached only through a
     * catch.
     */
    public void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic8() {
        long clock = System.currentTimeMillis();

        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The counter exists only inside the loop and the body is empty, so the method returns with no
     * observable effect beyond ten increments.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    /**
     * Runs i from 0 through 9 and leaves nothing behind.
     */
    public void spinLoop9() {
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }
}
