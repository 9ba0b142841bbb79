/*
 * Groups independent demo methods with no fields or shared state, so any of them can be called in
 * any order. Ten methods run ten-pass loops with empty bodies, and eight getters each build a new
 * Date for the instant of the call. Ten clock checks read System.currentTimeMillis and print one
 * of three messages, and seven methods always throw a RuntimeException wrapping a checked
 * Exception. Five static methods print Hello and ignore their array argument.
 */
package unnamed;

import java.util.Date;

public class ClockAndLoopDemo {

    public void countToTen() {
        // The counter takes the values 0 through 9 and the body is empty, so the method returns
        // after the test fails at index 10, with no other effect.
        for (int index = 0; index < 10; index++) {
        }
    }

    public void loopTenTimes() {
        // Stepping with index += 1 counts the same as index++, so this also makes ten passes.
        for (int index = 0; index < 10; index += 1) {
        }
    }

    public void idleTenTimes() {
        // Pre-increment here gives the same count as post-increment, because the value of the
        // update expression is discarded.
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void pauseBriefly() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void waitBriefly() {
        for (int step = 0; step < 10; step++) {
        }
    }

    public void spinBriefly() {
        for (int attempt = 0; attempt < 10; attempt += 1) {
        }
    }

    public void cycleTen() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public void repeatTen() {
        for (int value = 0; value < 10; value++) {
        }
    }

    public void iterateTen() {
        for (int position = 0; position < 10; position += 1) {
        }
    }

    public void stallTen() {
        for (int number = 0; number < 10; number++) {
        }
    }

    public Date getTimestamp() {
        // Each call allocates a separate Date holding the current time in milliseconds since the
        // epoch; Date is mutable, so changing one returned instance leaves the others as they
        // were.
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Date getCurrentTime() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getDateValue() {
        return new Date();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getDateNow() {
        return new Date();
    }

    public Date getTodayDate() {
        return new Date();
    }

    public void checkClockMonotonic() {
        // Reads the wall clock twice in a row; currentTimeMillis can go backwards when the system
        // clock is adjusted, and the first branch reports that case.
        long previous = System.currentTimeMillis();

        long current = System.currentTimeMillis();

        if (current < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            // Reached when current is not earlier than previous and the third reading differs from
            // previous, which includes a third reading earlier than previous.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection() {
        // Same three-reading comparison as checkClockMonotonic; only the local names differ, so
        // the message chosen follows the same rules.
        long baseline = System.currentTimeMillis();

        long sample = System.currentTimeMillis();

        if (sample < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder() {
        long start = System.currentTimeMillis();

        long end = System.currentTimeMillis();

        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long first = System.currentTimeMillis();

        long second = System.currentTimeMillis();

        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkSystemClock() {
        long previous = System.currentTimeMillis();

        long current = System.currentTimeMillis();

        if (current < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeState() {
        long base = System.currentTimeMillis();

        long updated = System.currentTimeMillis();

        if (updated < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkWallClock() {
        long left = System.currentTimeMillis();

        long right = System.currentTimeMillis();

        if (right < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeState() {
        // Despite the log prefix, output goes to System.out exactly as in the check methods.
        long before = System.currentTimeMillis();

        long after = System.currentTimeMillis();

        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockState() {
        long first = System.currentTimeMillis();

        long second = System.currentTimeMillis();

        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeState() {
        long initial = System.currentTimeMillis();

        long resumed = System.currentTimeMillis();

        if (resumed < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwRethrownFailure() {
        try {
            // The checked Exception is thrown and caught within the same try, so control always
            // reaches the catch block.
            throw new Exception("Failed");
        } catch (Exception original) {
            // Wrapping in RuntimeException lets the method omit a throws clause; callers can reach
            // the checked exception, with message Failed, through getCause().
            throw new RuntimeException(original);
        }
    }

    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception issue) {
            throw new RuntimeException(issue);
        }
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    public static void printHelloMessage(String[] arguments) {
        // The argument array is never read, so a null or empty array prints the same single Hello
        // line.
        System.out.println("Hello");
    }

    public static void printHelloText(String[] items) {
        System.out.println("Hello");
    }

    public static void printHelloBanner(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloLine(String[] lines) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] words) {
        System.out.println("Hello");
    }
}
