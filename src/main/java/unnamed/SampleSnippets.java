/*
 * Groups independent example methods that share no state and call no other method here, so they
 * can run in any order. The print methods write a fixed greeting line to standard output. The
 * report methods compare successive wall-clock reads and print one of three messages. The Date
 * getters return the current time. The throw methods end by raising an unchecked exception that
 * wraps a checked one, and the counting loops run ten empty iterations.
 */
package unnamed;

import java.util.Date;

public class SampleSnippets {

    /**
     * The args array is never read, so any value, including null, gives the same single "Hello"
     * line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one clock reading, then compares it against fresh readings in each condition, so the
     * branch chosen depends on when each read happens.
     */
    public void reportTimeOrder() {
        long thenTime = System.currentTimeMillis();

        // Only true if the system clock is set back between the first read and this one, since
        // currentTimeMillis follows wall-clock time rather than a monotonic source.
        if(System.currentTimeMillis() < thenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == thenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeFlow() {
        long thenTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < thenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == thenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date set to the moment of the call, so callers never share one
     * mutable instance.
     */
    public Date getTimestamp() {
        return new Date();
    }

    /**
     * The checked exception is caught right away and rethrown wrapped, so the method needs no
     * throws clause and always ends by throwing.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // The original exception becomes the cause, so its "Failed" message stays reachable
            // through getCause().
            throw new RuntimeException(e);
        }
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwProblem() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNow() {
        return new Date();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getInstant() {
        return new Date();
    }

    public void reportTimeShift() {
        long thenTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < thenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == thenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateValue() {
        return new Date();
    }

    public void reportTimePulse() {
        long thenTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < thenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == thenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getRunDate() {
        return new Date();
    }

    public Date getStampDate() {
        return new Date();
    }

    public Date getCreatedDate() {
        return new Date();
    }

    public Date getMomentDate() {
        return new Date();
    }

    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSnapshotDate() {
        return new Date();
    }

    public void reportTimeStep() {
        long thenTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < thenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == thenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwMishap() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getIssueDate() {
        return new Date();
    }

    public void throwBreakdown() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getBirthDate() {
        return new Date();
    }

    public void throwCrash() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getExpiryDate() {
        return new Date();
    }

    public void throwMalfunction() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With an empty body the loop runs exactly ten iterations, from i = 0 through 9, and leaves no
     * state changed when the method returns.
     */
    public void spinWait() {
        for(int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    public void idleWait() {
        for(int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    public void pauseBriefly() {
        for(int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    public void busyWaitTen() {
        for(int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    /**
     * Like the loops above, this touches nothing outside the local counter, so calling it any
     * number of times has no visible effect.
     */
    public void countToTen() {
        for(int i = 0; i < 10; i++) {
            //do nothing
        }
    }
}
