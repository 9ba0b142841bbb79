/*
 * Repeats the probe pattern with its own set of methods and no shared state. Static greeters print
 * a line. Clock checks compare repeated readings of System.currentTimeMillis and print the
 * direction of time. Getters return a fresh Date. The rest either wrap a checked exception in an
 * unchecked one or run empty ten-step loops. No method calls another, so they may be called in any
 * order.
 */
package unnamed;

import java.util.Date;

/**
 * A test clock probe
 */
public class ClockProbe2 {

    /**
     * Ignores args and prints Hello on its own line; the other static greeters are copies, so none
     * depends on what the caller passes.
     */
    public static void nod(String[] args) {
        System.out.println("Hello");
    }

    public static void bow(String[] args) {
        System.out.println("Hello");
    }

    public static void hailAll(String[] args) {
        System.out.println("Hello");
    }

    public static void beckon(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeAll(String[] args) {
        System.out.println("Hello");
    }

    public static void waveAll(String[] args) {
        System.out.println("Hello");
    }

    public static void saluteAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once for start, again for the less-than test and again for the equality
     * test; with start 500, a reading of 499 prints the travel message, 500 then 500 prints the
     * still message, and 500 then 501 falls through to the forward message.
     */
    public void probeTime() {
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the adjustable wall clock, so a backward clock change between
        // reads is what lands here.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps the thrown Exception as the cause of a RuntimeException, so the checked type never
     * escapes and callers need no catch or throws; every call ends in that exception.
     */
    public void trip() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void fault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date at the current millisecond; two calls in the same millisecond
     * give equal but distinct objects.
     */
    public Date getInstant2() {
        return new Date();
    }

    /**
     * Same comparison as probeTime; gauge, sampleClock, measureClock and surveyClock repeat it
     * exactly, so their printed results depend only on timing.
     */
    public void scanClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void gauge() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void crash2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getMoment2() {
        return new Date();
    }

    public Date getEpoch() {
        return new Date();
    }

    public Date getWhen() {
        return new Date();
    }

    public void sampleClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getStamp() {
        return new Date();
    }

    /**
     * Same wrapping as trip; every failing method in this class throws a RuntimeException with an
     * Exception cause whose message is Failed.
     */
    public void explode2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void malfunction() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like getInstant2, returns a fresh Date per call; getTime here returns a Date, unlike
     * Date.getTime, which returns a long.
     */
    public Date getTick() {
        return new Date();
    }

    public Date getTime() {
        return new Date();
    }

    public Date getClockTime() {
        return new Date();
    }

    public void measureClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void collapse() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raise2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void misfire() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void botch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void surveyClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateNow() {
        return new Date();
    }

    public void stumble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void jam() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs an empty loop ten times and returns with no state changed and no output; idle2 through
     * linger2 are identical.
     */
    public void spin2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idle2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pause2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void stall2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void delay2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void linger2() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
