/*
 * Collects small standalone methods of five kinds: print a fixed greeting, compare successive
 * clock readings, wrap a checked exception in an unchecked one, return the current date, or run an
 * empty counting loop. The methods share no state and can be called in any order. Each numbered
 * copy behaves the same as the others of its kind.
 */
package unnamed;

import java.util.Date;

public class MiscDemo4 {

    /**
     * Prints "Hello" and never reads args, so a null or empty array makes no difference.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHello1; args is ignored.
     */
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
     * Takes a baseline reading, then each condition takes its own fresh reading, so the two tests
     * can see different times. For example, readings 1000, 1000, 1000 print "Time stood still!",
     * while readings 1000, 1000, 1001 fall through to "Ok, time still moving forward".
     */
    public void checkClock1() {
        long currentTime = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, so this branch is reached only if that
        // clock is set back between the two readings.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed". Callers need no throws clause, but this method never returns normally.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading comparison as checkClock1, with the same outputs.
     */
    public void checkClock2() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Same three-reading comparison as checkClock1.
     */
    public void checkClock3() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Same as throwWrapped1; callers can reach the original "Failed" exception through getCause.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwWrapped1; always throws.
     */
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so two calls can
     * return different values.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    /**
     * Same as throwWrapped1; always throws.
     */
    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as getCurrentDate1; returns a fresh Date per call.
     */
    public Date getCurrentDate2() {
        return new Date();
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    /**
     * Same three-reading comparison as checkClock1.
     */
    public void checkClock4() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Same three-reading comparison as checkClock1.
     */
    public void checkClock5() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Same as getCurrentDate1.
     */
    public Date getCurrentDate5() {
        return new Date();
    }

    /**
     * Same three-reading comparison as checkClock1.
     */
    public void checkClock6() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Same as throwWrapped1; always throws.
     */
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwWrapped1; always throws.
     */
    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading comparison as checkClock1.
     */
    public void checkClock7() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Same three-reading comparison as checkClock1.
     */
    public void checkClock8() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Counts i from 0 to 9 with an empty body, so it prints nothing and changes no state.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
            // This is an empty loop, it does nothing
        }

    }

    /**
     * Same empty ten-step loop as spinLoop1.
     */
    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
            // This is an empty loop, it does nothing
        }

    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
            // This is an empty loop, it does nothing
        }

    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
            // This is an empty loop, it does nothing
        }

    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
            // This is an empty loop, it does nothing
        }

    }

    /**
     * Same empty ten-step loop as spinLoop1.
     */
    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
            // This is an empty loop, it does nothing
        }

    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
            // This is an empty loop, it does nothing
        }

    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {
            // This is an empty loop, it does nothing
        }

    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++) {
            // This is an empty loop, it does nothing
        }

    }

    /**
     * Same empty ten-step loop as spinLoop1.
     */
    public void spinLoop10() {
        for (int i = 0; i < 10; i++) {
            // This is an empty loop, it does nothing
        }
    }
}
