/*
 * Groups small helpers that print a fixed greeting, throw a wrapped failure, return the current
 * time as a Date, compare clock readings, or count through an empty loop. No method reads or
 * writes shared state, so they can be called in any order. Most methods repeat one of these five
 * bodies under another name.
 */
package unnamed;

import java.util.Date;

public class DemoUtils {

    /**
     * Prints the same line whatever args holds, including null or an empty array, because the
     * parameter is never read.
     */
    public static void printHello(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Output is identical to printHello; sayHello, greet, printGreeting and showHello differ only
     * by name.
     */
    public static void sayHello(String args[]) {
        System.out.println("Hello");
    }

    public static void greet(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting(String args[]) {
        System.out.println("Hello");
    }

    public static void showHello(String args[]) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is caught at once and rethrown inside a RuntimeException, so callers
     * need no throws clause. The wrapper's message becomes the cause's toString(), here
     * "java.lang.Exception: Failed", and getCause() returns the original exception with message
     * "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new mutable Date holding the epoch milliseconds at construction, so
     * two calls made a millisecond apart give unequal objects.
     */
    public Date now() {
        return new Date();
    }

    /**
     * Uses the same wrap-and-rethrow as throwFailure, so every call ends by throwing and the
     * caller's next statement never runs normally.
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one start reading, then compares fresh readings against it. The first branch fires
     * only if the wall clock was set back in between, the second only while the same millisecond
     * is still current, and otherwise the clock has moved on.
     */
    public void checkTime() {
        long fDebugTimeRangeStart = System.currentTimeMillis();
        // Each condition reads the clock again, so the else-if compares a third reading rather
        // than the one tested here. A backward jump after this test therefore lands in the else
        // branch.
        if (System.currentTimeMillis() < fDebugTimeRangeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == fDebugTimeRangeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs the same three-way comparison as checkTime.
     */
    public void checkClock() {
        long fDebugTimeRangeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < fDebugTimeRangeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == fDebugTimeRangeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Like now, currentDate, getDate, today, createDate, newDate and getCurrentDate each return a
     * fresh Date.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date getDate() {
        return new Date();
    }

    public Date today() {
        return new Date();
    }

    /**
     * Uses the same wrap-and-rethrow as throwFailure, and so do the later failure methods through
     * forceFailure.
     */
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void abort() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void reportFailure() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void failAlways() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the same comparison as checkTime, and so do verifyTimeMoves, compareClock, testClock,
     * inspectClock and checkTimeDirection.
     */
    public void checkTimeFlow() {
        long fDebugTimeRangeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < fDebugTimeRangeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == fDebugTimeRangeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void verifyTimeMoves() {
        long fDebugTimeRangeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < fDebugTimeRangeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == fDebugTimeRangeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClock() {
        long fDebugTimeRangeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < fDebugTimeRangeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == fDebugTimeRangeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void testClock() {
        long fDebugTimeRangeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < fDebugTimeRangeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == fDebugTimeRangeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithWrapper() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void crash() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void forceFailure() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void inspectClock() {
        long fDebugTimeRangeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < fDebugTimeRangeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == fDebugTimeRangeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection() {
        long fDebugTimeRangeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < fDebugTimeRangeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == fDebugTimeRangeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate() {
        return new Date();
    }

    public Date newDate() {
        return new Date();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body. Nothing outside the method changes, so the only
     * effect is the time spent.
     */
    public void spin() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void busyLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Like spin, idleLoop, countToTen, loopTenTimes and busyLoop, this has no effect beyond its
     * ten iterations.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

}
