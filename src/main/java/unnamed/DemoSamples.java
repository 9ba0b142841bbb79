/*
 * Collects independent demo methods that share no state and never call one another. Static methods
 * print a fixed greeting, and instance methods compare successive System.currentTimeMillis
 * readings to print which way the clock moved. Others always throw a RuntimeException wrapping a
 * checked one, return a fresh Date, or run empty counting loops. The class has no fields, so any
 * method can be called in any order on any instance.
 */
package unnamed;

import java.util.Date;

public class DemoSamples {
    /**
     * The args array is never read, so null or an empty array behaves the same, and the printed
     * line is always Hello.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same Hello text as printHello despite its name; args is ignored.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other print methods, the output does not depend on the method name: it is Hello
     * followed by a line separator.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The last of the greeting methods; it also ignores args and prints Hello.
     */
    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one clock reading and then compares it with fresh readings, so the result depends on
     * how the wall clock moves between calls.
     */
    public void reportTimeDirection() {
        // Cache the value, ensuring we don't measure
        // anything but the difference in system time.
        long well = System.currentTimeMillis();

        // Each branch condition calls currentTimeMillis again, so the less-than test and the
        // equality test see two different later readings. With well at 1000, readings of 1000 then
        // 1000 print the still message, while 1000 then 1001 fall through to the forward message.
        if (System.currentTimeMillis() < well) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == well) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same steps as reportTimeDirection; only a wall-clock step backwards after the first reading,
     * such as a manual clock change, reaches the first branch.
     */
    public void reportTimeDirectionAlt() {
        // Cache the value, ensuring we don't measure
        // anything but the difference in system time.
        long well = System.currentTimeMillis();

        if (System.currentTimeMillis() < well) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == well) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException whose cause carries the message Failed, so callers need no throws clause.
     */
    public void throwFailed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves like throwFailed; getCause() on the thrown RuntimeException returns the Exception
     * with message Failed.
     */
    public void throwFailedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example: if well is 2000 and the next reading is 1999, the time travelling line prints, and
     * the equality recheck never runs because the first test already succeeded.
     */
    public void reportTimeDirectionCheck() {
        // Cache the value, ensuring we don't measure
        // anything but the difference in system time.
        long well = System.currentTimeMillis();

        if (System.currentTimeMillis() < well) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == well) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same logic as the other reportTimeDirection methods; output goes to System.out and nothing
     * is returned.
     */
    public void reportTimeDirectionRecheck() {
        // Cache the value, ensuring we don't measure
        // anything but the difference in system time.
        long well = System.currentTimeMillis();

        if (System.currentTimeMillis() < well) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == well) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally; without the catch, the checked Exception would have to be declared
     * in a throws clause.
     */
    public void throwFailedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * When both rechecks fall in the same millisecond as well, the still message prints; this
     * needs no clock change, only fast execution.
     */
    public void reportTimeDirectionThird() {
        // Cache the value, ensuring we don't measure
        // anything but the difference in system time.
        long well = System.currentTimeMillis();

        if (System.currentTimeMillis() < well) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == well) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the time at construction, so two calls can return
     * different values and never return the same object.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Makes the same three clock calls; the printed line reports only the direction of change,
     * never its size in milliseconds.
     */
    public void reportTimeDirectionFourth() {
        // Cache the value, ensuring we don't measure
        // anything but the difference in system time.
        long well = System.currentTimeMillis();

        if (System.currentTimeMillis() < well) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == well) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Example: with well at 5000, a first recheck of 5003 and a second of 5004 print the forward
     * message because neither test holds.
     */
    public void reportTimeDirectionFifth() {
        // Cache the value, ensuring we don't measure
        // anything but the difference in system time.
        long well = System.currentTimeMillis();

        if (System.currentTimeMillis() < well) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == well) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The cached well is only compared, never updated, so every call starts a new measurement.
     */
    public void reportTimeDirectionSixth() {
        // Cache the value, ensuring we don't measure
        // anything but the difference in system time.
        long well = System.currentTimeMillis();

        if (System.currentTimeMillis() < well) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == well) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * It takes no arguments and reads no fields, so concurrent calls share nothing but System.out.
     */
    public void reportTimeDirectionSeventh() {
        // Cache the value, ensuring we don't measure
        // anything but the difference in system time.
        long well = System.currentTimeMillis();

        if (System.currentTimeMillis() < well) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == well) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date in the same way as currentDate, so a caller may change it without
     * affecting later calls.
     */
    public Date currentDateAlt() {
        return new Date();
    }

    /**
     * Same as currentDate: a new Date of the current time on every call.
     */
    public Date currentDateSecond() {
        return new Date();
    }

    public Date currentDateThird() {
        return new Date();
    }

    /**
     * Wraps the checked Exception as the cause of a RuntimeException, whose own message then
     * becomes the cause's toString() text.
     */
    public void throwFailedWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The readings come in order: the cached value, then the less-than recheck, then the equality
     * recheck only if the first recheck was not smaller.
     */
    public void reportTimeDirectionEighth() {
        // Cache the value, ensuring we don't measure
        // anything but the difference in system time.
        long well = System.currentTimeMillis();

        if (System.currentTimeMillis() < well) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == well) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateFourth() {
        return new Date();
    }

    /**
     * Throws on every call, including the first, despite its name; nothing records that it ran.
     */
    public void throwFailedOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of the three lines per call, chosen by the first test that matches.
     */
    public void reportTimeDirectionNinth() {
        // Cache the value, ensuring we don't measure
        // anything but the difference in system time.
        long well = System.currentTimeMillis();

        if (System.currentTimeMillis() < well) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == well) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeDirectionTenth() {
        // Cache the value, ensuring we don't measure
        // anything but the difference in system time.
        long well = System.currentTimeMillis();

        if (System.currentTimeMillis() < well) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == well) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrapping as throwFailed; the outer exception is unchecked, the inner one checked.
     */
    public void throwFailedTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailedThrice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop counts i from 0 to 9 with an empty body, so it has no visible effect and returns
     * nothing.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinTenTimesAgain() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinTenTimesThird() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinTenTimesFourth() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinTenTimesFifth() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinTenTimesSixth() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinTenTimesSeventh() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinTenTimesEighth() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Like every spin method it runs ten empty iterations, and the local counter is discarded on
     * return.
     */
    public void spinTenTimesNinth() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
