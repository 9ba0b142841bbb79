/*
 * A flat collection of independent members in five repeated shapes: static methods that print a
 * fixed greeting, methods that return a fresh Date for the current moment, methods that always end
 * by throwing an unchecked exception wrapping a checked one, methods that sample the wall clock
 * and print which way it seems to have moved, and methods that run an empty ten-step loop. The
 * class declares no fields, so calls share no state and no method needs another to have run first.
 * Copies within each shape have identical bodies and differ only in name, so changing one leaves
 * the rest untouched.
 */
package unnamed;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor; an instance is needed just to reach the
 * non-static methods and carries no data.
 */
public class DemoMethods {

    /**
     * Never reads args, so it accepts null or an empty array alike; it writes "Hello" plus the
     * platform line separator to standard output. Despite the entry-point signature, the JVM
     * launches only a method named main.
     */
    public static void printHello(String[] args){
        System.out.println("Hello");
    }
    /**
     * Same body as printHello; the args parameter is ignored here too.
     */
    public static void printHelloAgain(String[] args){
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args){
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args){
        System.out.println("Hello");
    }
    /**
     * Prints "Hello" rather than a longer phrase; output is the same as every other printing
     * method.
     */
    public static void printHelloWorld(String[] args){
        System.out.println("Hello");
    }
    public static void printSalutation(String[] args){
        System.out.println("Hello");
    }
    public static void printHi(String[] args){
        System.out.println("Hello");
    }
    public static void printHelloMessage(String[] args){
        System.out.println("Hello");
    }
    public static void printHelloLine(String[] args){
        System.out.println("Hello");
    }
    public static void printHelloText(String[] args){
        System.out.println("Hello");
    }
    public static void printHelloOutput(String[] args){
        System.out.println("Hello");
    }
    /**
     * Builds a Date from the current wall-clock time at millisecond precision; each call returns a
     * separate mutable object, so a caller changing it with setTime affects no other caller's
     * result.
     */
    public java.util.Date getCurrentDate() {
        return new java.util.Date();
    }
    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, which lets the method omit a throws clause. The outgoing message is the
     * cause's toString, "java.lang.Exception: Failed", and getCause() returns the original.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Reads the clock once into before, then reads it again inside each condition, so the two
     * tests compare against different samples. Trace: before = 1000; a second read of 1000 fails
     * the first test, a third read of 1001 fails the equality test, and the forward message
     * prints.
     */
    public void checkTimeDirection() {
        long before = System.currentTimeMillis();

        // currentTimeMillis follows the system wall clock, so this branch can be taken if that
        // clock is set back between reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same logic as checkTimeDirection; at most three clock reads occur, the third only when the
     * first comparison fails.
     */
    public void compareClock() {
        long iStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < iStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == iStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeMonotonic() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Exactly one of the three messages prints per call, whichever condition its own fresh read
     * satisfies first.
     */
    public void verifyTimeFlow() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same as getCurrentDate; two calls in the same millisecond give equal but distinct Date
     * objects.
     */
    public java.util.Date getDate() {
        return new java.util.Date();
    }
    /**
     * Always throws; a caller that wants the checked cause must unwrap it with getCause().
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void testTimeOrder() {
        long x = System.currentTimeMillis();

        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same wrapping pattern; the try block exists only to produce the checked exception that the
     * catch converts.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void inspectClock() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a new Date each call, so holding an earlier result does not freeze later ones.
     */
    public java.util.Date getNow() {
        return new java.util.Date();
    }
    public java.util.Date getTimestamp() {
        return new java.util.Date();
    }
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void examineTimeFlow() {
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Equivalent to getCurrentDate; the returned value reflects the instant of construction, not
     * of later use.
     */
    public java.util.Date getCurrentTime() {
        return new java.util.Date();
    }
    public java.util.Date getDateValue() {
        return new java.util.Date();
    }
    /**
     * Same three-way clock comparison, with stamp1 as the reference sample.
     */
    public void probeTimeOrder() {
        long stamp1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < stamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void reportTimeFlow() {
        long earlier = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Counts i from 0 to 9 and does nothing with it; it returns nothing, touches no state and has
     * no observable effect beyond the time the iterations take.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }
    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same comparison as checkTimeDirection, keyed on x1.
     */
    public void checkSystemClock() {
        long x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same ten empty iterations as pauseLoop; the bound is fixed, so no input changes its length.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }
    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }
    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }

    /**
     * Numbered copy of the printing methods; like them it never reads args.
     */
    public static void sayHello01(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello02(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello03(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello04(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello05(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello06(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello07(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello08(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello09(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same single-line output as sayHello01.
     */
    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Numbered copy of the wrapping pattern; every call ends in a RuntimeException whose cause
     * carries the message "Failed".
     */
    public void throwWrappedException01() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Here the first read of t sits on the line directly above the test, yet each condition still
     * takes its own fresh read, as in checkTimeDirection.
     */
    public void checkClockDirection01() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection02() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to throwWrappedException01.
     */
    public void throwWrappedException02() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedException03() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the imported Date rather than the fully qualified name; type and behaviour match
     * getCurrentDate.
     */
    public Date currentDate01() {
        return new Date();
    }

    public Date currentDate02() {
        return new Date();
    }

    public void throwWrappedException04() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate03() {
        return new Date();
    }

    public Date currentDate04() {
        return new Date();
    }

    public void checkClockDirection03() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A clock set back by time synchronisation between reads selects the first branch here as
     * well.
     */
    public void checkClockDirection04() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedException05() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirection05() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh, mutable Date for the moment of the call.
     */
    public Date currentDate05() {
        return new Date();
    }

    public Date currentDate06() {
        return new Date();
    }

    public void throwWrappedException06() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison; a third clock read happens only if the first test fails.
     */
    public void checkClockDirection06() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedException07() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate07() {
        return new Date();
    }

    /**
     * Last numbered copy of the clock comparison; behaviour matches checkClockDirection01.
     */
    public void checkClockDirection07() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty; i is local to the loop, so ten iterations run without touching
     * anything visible outside.
     */
    public void spinLoop01() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop02() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop03() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop04() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop05() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop06() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop07() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop08() {
        // Same as spinLoop01; the fixed bound of ten means the method always finishes after ten
        // iterations.
        for (int i = 0; i < 10; i++) {
        }
    }
}
