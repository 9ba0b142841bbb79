/*
 * Holds standalone demo tasks with no fields, so nothing is shared between calls. Static printers
 * write Hello to standard output, factories return a new Date for now, and some methods always end
 * in an unchecked exception. The rest are clock-direction checks built on System.currentTimeMillis
 * and empty counting loops. Many methods are exact copies under different names, so a change to
 * one kind of behaviour has to be repeated in every copy to stay consistent.
 */
package unnamed;

import java.util.Date;

public class DummyTasks {
    /**
     * args is never read, so any array, including null, gives the same single Hello line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Static like the other printers, so it can be called without creating a DummyTasks.
     */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Last of eight identical printers; each call writes one line and returns.
     */
    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes start first and then reads the clock again for each test, so a slow thread or a
     * wall-clock change between reads decides which of the three messages appears.
     */
    public void checkTimeDirection() {
        final long start = System.currentTimeMillis();//开始时间毫秒级
        // True only if the system clock was set back after start was taken, since
        // currentTimeMillis is wall-clock time rather than a monotonic counter.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder() {
        final long start = System.currentTimeMillis();//开始时间毫秒级
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A fresh Date per call means the result holds the moment of this call, not a cached one.
     */
    public Date newDate() {
        return new Date();//获取当前时间的毫秒级
    }

    public void checkClockSkew() {
        final long start = System.currentTimeMillis();//开始时间毫秒级
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps the checked Exception so the method can throw it without declaring it; it never
     * returns, and getCause() yields the Exception with message Failed.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate() {
        return new Date();//获取当前时间的毫秒级
    }

    /**
     * Uses System.currentTimeMillis, a wall-clock value, so a backward adjustment of system time
     * reaches the first branch.
     */
    public void checkTimeMonotonic() {
        final long start = System.currentTimeMillis();//开始时间毫秒级
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date makeDate() {
        return new Date();//获取当前时间的毫秒级
    }

    /**
     * Same wrap-and-throw pattern as throwFailure; the outer RuntimeException message is the
     * cause's toString, java.lang.Exception: Failed.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeWarp() {
        final long start = System.currentTimeMillis();//开始时间毫秒级
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date buildDate() {
        return new Date();//获取当前时间的毫秒级
    }

    public Date freshDate() {
        return new Date();//获取当前时间的毫秒级
    }

    public void checkTimeFlow() {
        final long start = System.currentTimeMillis();//开始时间毫秒级
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date obtainDate() {
        return new Date();//获取当前时间的毫秒级
    }

    public void throwIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date produceDate() {
        return new Date();//获取当前时间的毫秒级
    }

    /**
     * The semicolon after the loop header is its empty body; i runs from 0 to 9 and the method
     * returns with no effect.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) ;
    }

    public void checkTimeDrift() {
        final long start = System.currentTimeMillis();//开始时间毫秒级
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date generateDate() {
        return new Date();//获取当前时间的毫秒级
    }

    public Date acquireDate() {
        return new Date();//获取当前时间的毫秒级
    }

    public void checkTimeSync() {
        final long start = System.currentTimeMillis();//开始时间毫秒级
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as spinWait; nothing is waited on.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) ;
    }

    public void throwAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();//获取当前时间的毫秒级
    }

    public void checkTimeStep() {
        final long start = System.currentTimeMillis();//开始时间毫秒级
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another empty ten-iteration loop; it changes no state and prints nothing.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Last copy of the empty loop; like the others it cannot throw and returns after ten
     * increments.
     */
    public void sleepLoop() {
        for (int i = 0; i < 10; i++) ;
    }
}
