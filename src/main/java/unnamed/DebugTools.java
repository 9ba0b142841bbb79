/*
 * Groups helpers that only produce console output, a fresh Date, an unchecked exception, or
 * nothing at all. The printHello variants ignore their argument array and each write one line to
 * standard output. The verifyClock variants sample the wall clock and print which way it appears
 * to have moved, the throwFailure variants always end by throwing, and the spinLoop variants count
 * to ten with an empty body. No method reads or writes instance state, so calls can come in any
 * order and an instance carries nothing between them.
 */
package unnamed;

import java.util.Date;

public class DebugTools {
    /**
     * The args array is never read, so null or empty input behaves like any other; the same holds
     * for every printHello variant.
     */
    public static void printHelloOne(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Takes three separate readings of currentTimeMillis: one stored, one for the less-than test
     * and a third for the equality test, so each branch compares against a different moment.
     */
    public void verifyClockOne() {
        long currentTime = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set backwards, so this
        // branch can be reached.
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * This is the same three-reading comparison as verifyClockOne, and verifyClockThree through
     * verifyClockNine repeat it too, so a change to the messages or logic has to be made in each
     * copy.
     */
    public void verifyClockTwo() {
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding its construction time, so two calls return distinct
     * objects; getCurrentDateTwo and getCurrentDateThree behave the same way.
     */
    public Date getCurrentDateOne() {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped, so the
     * method needs no throws clause.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caller sees a RuntimeException whose getCause() is the original Exception with
            // message "Failed"; throwFailureTwo through throwFailureFive do the same.
            throw new RuntimeException(e);
        }
    }

    public void verifyClockThree() {
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockFour() {
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDateTwo() {
        return new Date();
    }

    public Date getCurrentDateThree() {
        return new Date();
    }

    public void verifyClockFive() {
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockSix() {
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockSeven() {
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockEight() {
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockNine() {
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop has no body and no side effects; i runs from 0 to 9 and the method returns nothing,
     * as do the other spinLoop variants.
     */
    public void spinLoopOne() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopTwo() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopThree() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopFour() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopFive() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopSix() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopSeven() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopEight() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopNine() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopTen() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopEleven() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopTwelve() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopThirteen() {
        for(int i = 0; i < 10; i++) {
        }
    }
}
