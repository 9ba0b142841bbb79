/*
 * Groups static greeting methods that print "Hello" and ignore their args, instance methods that
 * always end in an unchecked exception, methods that compare successive clock readings and print
 * the outcome, getters that return a new Date for the current time, and empty counting loops. No
 * method reads or writes any field, so they can be called in any order and no call affects a later
 * one.
 */
package unnamed;

public class ClockStubs {
    /**
     * The args array is never read, so it may be null or empty; each sayHello method here differs
     * only in name and writes the same line to standard output.
     */
    public static void sayHelloMorning(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEvening(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNoon(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloDusk(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloDawn(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloMidnight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloWinter(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSummer(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSpring(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAutumn(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is caught right where it is thrown and rethrown wrapped, so every call
     * ends in a RuntimeException whose cause carries the message "Failed", and the method needs no
     * throws clause.
     */
    public void failRetry() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failReset() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockBack() {
        // Three separate clock reads feed the branches: the first is compared with the second for
        // the backwards case and with the third for the equal case.
        long then = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch is reached only when the system
        // time is set back between the first two reads.
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date for the moment of the call, so two calls may differ and a caller
     * can change the returned object without affecting later calls.
     */
    public java.util.Date currentDate() {
        return new java.util.Date();
    }

    public void failSkip() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockAhead() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failStop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockFlat() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failPause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failResume() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date getOpenDate() {
        return new java.util.Date();
    }

    public java.util.Date getCloseDate() {
        return new java.util.Date();
    }

    public java.util.Date getDueDate() {
        return new java.util.Date();
    }

    /**
     * Same three-read comparison as checkClockBack; the outcome depends only on the wall clock,
     * not on any state of this object.
     */
    public void checkClockSkew() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJitter() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * As with the other fail methods, a caller that catches this must use getCause() to reach the
     * original Exception.
     */
    public void failAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date getIssueDate() {
        return new java.util.Date();
    }

    /**
     * The loop runs ten times with an empty body and leaves nothing behind, so calling it has no
     * observable effect.
     */
    public void spinAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void stallAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void delayAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void holdAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the empty ten-iteration loops; none of them sleeps, yields or reads the clock.
     */
    public void busyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
