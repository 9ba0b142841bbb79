/*
 * Holds groups of near-identical methods: nine print "Hello", ten compare later clock reads with a
 * start time and print which case held, and seven throw a checked exception wrapped in a
 * RuntimeException. Five more return the current date, and nine run empty ten-step loops. None of
 * them share state or depend on call order.
 */
package unnamed;

import java.util.Date;

public class HelloTimeLoops  {
    /**
     * The args array is never read, so a null or empty array behaves the same.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHelloOne; args is ignored.
     */
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical to printHelloOne.
     */
    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Identical to printHelloOne.
     */
    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical to printHelloOne.
     */
    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical to printHelloOne.
     */
    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Identical to printHelloOne.
     */
    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical to printHelloOne.
     */
    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical to printHelloOne.
     */
    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock three times, once for the start and once for each comparison, so the
     * two tests look at different instants.
     */
    public void checkTimeOne(){
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the system clock, so this branch runs only if the clock is set
        // back between reads.
        if(System.currentTimeMillis()<startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if(System.currentTimeMillis()==startTime) {
            System.out.println("Time stood still!");
        } else {
            // Any read later than the start, even by 1 ms, ends here.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as checkTimeOne.
     */
    public void checkTimeTwo(){
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis()<startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if(System.currentTimeMillis()==startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as checkTimeOne.
     */
    public void checkTimeThree(){
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis()<startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if(System.currentTimeMillis()==startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as checkTimeOne.
     */
    public void checkTimeFour(){
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis()<startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if(System.currentTimeMillis()==startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as checkTimeOne.
     */
    public void checkTimeFive(){
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis()<startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if(System.currentTimeMillis()==startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as checkTimeOne.
     */
    public void checkTimeSix(){
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis()<startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if(System.currentTimeMillis()==startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as checkTimeOne.
     */
    public void checkTimeSeven(){
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis()<startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if(System.currentTimeMillis()==startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as checkTimeOne.
     */
    public void checkTimeEight(){
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis()<startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if(System.currentTimeMillis()==startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as checkTimeOne.
     */
    public void checkTimeNine(){
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis()<startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if(System.currentTimeMillis()==startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as checkTimeOne.
     */
    public void checkTimeTen(){
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis()<startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if(System.currentTimeMillis()==startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The try always throws, so the catch always runs; the caller gets an unchecked exception
     * whose cause carries the message "Failed", so no throws clause is needed.
     */
    public void throwWrappedOne(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves like throwWrappedOne and never returns normally.
     */
    public void throwWrappedTwo(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves like throwWrappedOne.
     */
    public void throwWrappedThree(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves like throwWrappedOne.
     */
    public void throwWrappedFour(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves like throwWrappedOne.
     */
    public void throwWrappedFive(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves like throwWrappedOne.
     */
    public void throwWrappedSix(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves like throwWrappedOne.
     */
    public void throwWrappedSeven(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the current time to the millisecond, so a caller that
     * changes it does not affect other calls.
     */
    public Date getDateOne(){
        return new Date();
    }

    /**
     * Same as getDateOne; each call returns a new object.
     */
    public Date getDateTwo(){
        return new Date();
    }

    /**
     * Same as getDateOne.
     */
    public Date getDateThree(){
        return new Date();
    }

    /**
     * Same as getDateOne.
     */
    public Date getDateFour(){
        return new Date();
    }

    /**
     * Same as getDateOne.
     */
    public Date getDateFive(){
        return new Date();
    }

    /**
     * The body is empty and the counter is local, so the method has no observable effect beyond
     * running ten iterations.
     */
    public void spinLoopOne(){
        for( int countingLoop=0;countingLoop<10; countingLoop++){
        }
    }

    /**
     * Same empty loop as spinLoopOne.
     */
    public void spinLoopTwo(){
        for( int countingLoop=0;countingLoop<10; countingLoop++){
        }
    }

    /**
     * Same empty loop as spinLoopOne.
     */
    public void spinLoopThree(){
        for( int countingLoop=0;countingLoop<10; countingLoop++){
        }
    }

    /**
     * Same empty loop as spinLoopOne.
     */
    public void spinLoopFour(){
        for( int countingLoop=0;countingLoop<10; countingLoop++){
        }
    }

    /**
     * Same empty loop as spinLoopOne.
     */
    public void spinLoopFive(){
        for( int countingLoop=0;countingLoop<10; countingLoop++){
        }
    }

    /**
     * Same empty loop as spinLoopOne.
     */
    public void spinLoopSix(){
        for( int countingLoop=0;countingLoop<10; countingLoop++){
        }
    }

    /**
     * Same empty loop as spinLoopOne.
     */
    public void spinLoopSeven(){
        for( int countingLoop=0;countingLoop<10; countingLoop++){
        }
    }

    /**
     * Same empty loop as spinLoopOne.
     */
    public void spinLoopEight(){
        for( int countingLoop=0;countingLoop<10; countingLoop++){
        }
    }

    /**
     * Same empty loop as spinLoopOne.
     */
    public void spinLoopNine(){
        for( int countingLoop=0;countingLoop<10; countingLoop++){
        }
    }
}
