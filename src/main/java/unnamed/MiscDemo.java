/*
 * A set of independent demo methods with no shared state. The greeting methods print "Hello". The
 * clock methods compare several separate reads of the wall clock, the date methods return the
 * current time, the failure methods throw an unchecked wrapper around a checked exception, and the
 * spin methods run an empty ten-step loop. Calling them in any order gives the same behaviour.
 */
package unnamed;

import java.util.Date;

public class MiscDemo {

    /**
     * The args parameter is never read; every greeting method ignores it and prints "Hello"
     * followed by a line separator.
     */
    static public void printGreetingOne(String [] args) {
        System.out.println("Hello");
    }


    static public void printGreetingTwo(String [] args) {
        System.out.println("Hello");
    }


    static public void printGreetingThree(String [] args) {
        System.out.println("Hello");
    }


    static public void printGreetingFour(String [] args) {
        System.out.println("Hello");
    }


    static public void printGreetingFive(String [] args) {
        System.out.println("Hello");
    }

    /**
     * This method repeats the greeting above unchanged.
     */
    static public void printGreetingSix(String [] args) {
        System.out.println("Hello");
    }


    static public void printGreetingSeven(String [] args) {
        System.out.println("Hello");
    }

    static public void printGreetingEight(String [] args) {
        System.out.println("Hello");
    }

    static public void printGreetingNine(String [] args) {
        System.out.println("Hello");
    }


    /**
     * The clock is read three times, not once. For example, oldTime is 1000, the second read gives
     * 1000, so the first branch fails, and the third read gives 1001, so the method prints "moving
     * forward" even though the clock stood still at the first comparison.
     */
    public void checkClockA() {
        long oldTime = System.currentTimeMillis();

        // currentTimeMillis follows the system wall clock, so a clock adjustment backwards can
        // make this branch run.
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Each checkClock method has the same logic, with three separate clock reads.
     */
    public void checkClockB() {
        long oldTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void checkClockC() {
        long oldTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the current time to the millisecond, so two calls can
     * return different values.
     */
    public Date getCurrentDateA() {
        return new Date();
    }


    public Date getCurrentDateB() {
        return new Date();
    }


    public void checkClockD() {
        long oldTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDateC() {
        return new Date();
    }


    /**
     * The checked Exception is caught at once and rethrown as its cause inside a RuntimeException.
     * That is why this method needs no throws clause and always ends by throwing.
     */
    public void throwFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * The same three-read comparison runs here as in checkClockA.
     */
    public void checkClockE() {
        long oldTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * This method has the same wrap-and-rethrow pattern: callers see a RuntimeException whose
     * getCause() is the Exception with message "Failed".
     */
    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateD() {
        return new Date();
    }


    /**
     * The result depends on timing between the reads, so repeated calls may print different lines.
     */
    public void checkClockF() {
        long oldTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public Date getCurrentDateE() {
        return new Date();
    }


    /**
     * This is the last clock check and has the same three-read logic as the ones above.
     */
    public void checkClockG() {
        long oldTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * The failure methods all behave alike and none of them returns normally.
     */
    public void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void throwFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * This is the final wrap-and-rethrow method, with the same cause and message as the others.
     */
    public void throwFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the method only counts x from 0 to 9 and has no visible effect.
     */
    public void spinA() {
        for (int x = 0; x < 10; x++) {
            // ignore
        }
    }


    public void spinB() {
        for (int x = 0; x < 10; x++) {
            // ignore
        }
    }


    public void spinC() {
        for (int x = 0; x < 10; x++) {
            // ignore
        }
    }


    public void spinD() {
        for (int x = 0; x < 10; x++) {
            // ignore
        }
    }


    public void spinE() {
        for (int x = 0; x < 10; x++) {
            // ignore
        }
    }


    public void spinF() {
        for (int x = 0; x < 10; x++) {
            // ignore
        }
    }


    /**
     * This method is the same empty ten-step loop as spinA.
     */
    public void spinG() {
        for (int x = 0; x < 10; x++) {
            // ignore
        }
    }


    public void spinH() {
        for (int x = 0; x < 10; x++) {
            // ignore
        }
    }


    public void spinI() {
        for (int x = 0; x < 10; x++) {
            // ignore
        }
    }

    public void spinJ() {
        for (int x = 0; x < 10; x++) {
            // ignore
        }
    }


    public void spinK() {
        for (int x = 0; x < 10; x++) {
            // ignore
        }
    }

    /**
     * The last spin method also runs ten empty iterations and returns.
     */
    public void spinL() {
        for (int x = 0; x < 10; x++) {
            // ignore
        }
    }
}
