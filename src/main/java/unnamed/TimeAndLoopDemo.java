/*
 * Groups independent demonstration methods that share no state: empty counting loops, wall-clock
 * comparisons that print a message, Date factories, methods that always throw, and static methods
 * that print a greeting. No method calls another, so they can be invoked in any order.
 */
package unnamed;

import java.util.Date;

public class TimeAndLoopDemo {
    
      /**
       * Each spin method runs an empty loop ten times and has no observable effect or result.
       */
      public void spinA() {
         for (int i = 0; i < 10; i++) {
         }
    }
        public void spinB() {
         for (int i = 0; i < 10; i++) {
         }
    }
        public void spinC() {
         for (int i = 0; i < 10; i++) {
         }
    }
        public void spinD() {
         for (int i = 0; i < 10; i++) {
         }
    }
        public void spinE() {
         for (int i = 0; i < 10; i++) {
         }
    }
        public void spinF() {
         for (int i = 0; i < 10; i++) {
         }
    }
        public void spinG() {
         for (int i = 0; i < 10; i++) {
         }
    }
        public void spinH() {
         for (int i = 0; i < 10; i++) {
         }
    }
        public void spinI() {
         for (int i = 0; i < 10; i++) {
         }
    }
    /**
     * Compares a start reading of the clock against a fresh read for each test, so up to three
     * separate readings are involved. Because the equality test reads the clock again, the outcome
     * can mix readings. For example, with start at 1000, a first read of 1000 fails the less-than
     * test. If the clock ticks to 1001 before the second read, the equality test fails too, and
     * the forward message prints.
     */
    public void checkClockA() {
        long start = System.currentTimeMillis();
        // This branch is reachable only if the clock moves backwards between reads, as
        // System.currentTimeMillis follows the wall clock, which can be set back.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
        /**
         * Returns a new Date holding the current time. The other newDate methods do the same.
         */
        public Date newDateA() {
        return new Date();
    }
        /**
         * Always throws. The checked Exception is caught at once and rethrown as the cause of a
         * RuntimeException, so callers need no throws clause. The other throwError methods behave
         * identically.
         */
        public void throwErrorA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Performs the same three-read comparison as checkClockA and has the same possible outcomes.
     */
    public void checkClockB() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
        public Date newDateB() {
        return new Date();
    }
        /**
         * Each call builds a fresh exception, so its stack trace names this method rather than
         * throwErrorA.
         */
        public void throwErrorB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockC() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockD() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
        public Date newDateC() {
        return new Date();
    }
        public void throwErrorC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockE() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
        public Date newDateD() {
        return new Date();
    }
        public Date newDateE() {
        return new Date();
    }
        public void throwErrorD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockF() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockG() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
        public void throwErrorE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
        /**
         * Prints Hello on its own line and ignores args, which may therefore be null. sayHelloB
         * through sayHelloN do the same.
         */
        public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }
        public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }
        public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }
        public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }
        public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }
        public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }
        public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }
        public static void sayHelloH(String[] args) {
        System.out.println("Hello");
    }
        public static void sayHelloI(String[] args) {
        System.out.println("Hello");
    }
        public static void sayHelloJ(String[] args) {
        System.out.println("Hello");
    }
        public static void sayHelloK(String[] args) {
        System.out.println("Hello");
    }
        public static void sayHelloL(String[] args) {
        System.out.println("Hello");
    }
        public static void sayHelloM(String[] args) {
        System.out.println("Hello");
    }
        public static void sayHelloN(String[] args) {
        System.out.println("Hello");
    }
}
