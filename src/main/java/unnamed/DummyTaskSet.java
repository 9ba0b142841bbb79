/*
 * Groups trivial tasks of four kinds with no fields, so nothing is shared between calls. Static
 * printers write Hello to standard output, and factories return a new Date for now. Other methods
 * always end in an unchecked exception that wraps a checked one, and the rest either compare
 * System.currentTimeMillis readings to report which way the clock moved or run empty counting
 * loops. Many methods share identical bodies, so they can be called in any order on any instance
 * without setup.
 */
package unnamed;

import java.util.Date;

public class DummyTaskSet {
    /**
     * Ignores args entirely, so null or an empty array behaves the same; prints Hello followed by
     * the line separator.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Fourth copy of the same print; being static, it needs no DummyTaskSet instance.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new mutable Date on each call, so a caller that changes the returned object affects
     * no other caller's result.
     */
    public Date newDate() {
        return new Date();//获取当前时间的毫秒级
    }

    /**
     * Reports the direction of the wall clock between readings; because System.currentTimeMillis
     * follows the system clock, setting the clock back can make the first branch run.
     */
    public void checkTimeOrder() {
        final long start = System.currentTimeMillis();//开始时间毫秒级
        // Each comparison takes its own fresh reading, so the equality test below does not reuse
        // the value checked here. Example: start 1000, this read 1000 (not less), next read 1001
        // (not equal), so the last branch prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as a cause.
     * Callers therefore need no throws clause, and they get a RuntimeException whose message is
     * java.lang.Exception: Failed.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as newDate; each call reads the current time on its own.
     */
    public Date createDate() {
        return new Date();//获取当前时间的毫秒级
    }

    /**
     * Same wrap-and-rethrow as throwFailure; the original Exception stays reachable through
     * getCause().
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeDate() {
        return new Date();//获取当前时间的毫秒级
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

    /**
     * Same three-way clock check as checkTimeOrder, with two independent reads after start.
     */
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

    public void throwProblem() {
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

    public void throwIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date freshDate() {
        return new Date();//获取当前时间的毫秒级
    }

    public void throwAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwMishap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another copy of the clock check; its output depends only on the clock, never on instance
     * state.
     */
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

    public Date obtainDate() {
        return new Date();//获取当前时间的毫秒级
    }

    public Date produceDate() {
        return new Date();//获取当前时间的毫秒级
    }

    public void throwFlaw() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public void throwGlitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwHiccup() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwSnag() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * The trailing semicolon is the whole loop body, so the method only counts i from 0 to 9 and
     * returns with no output or state change.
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

    public void sleepLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) ;
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) ;
    }

    public void stallLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Same empty ten-step loop as idleLoop; it takes no arguments and returns nothing.
     */
    public void delayLoop() {
        for (int i = 0; i < 10; i++) ;
    }
}
