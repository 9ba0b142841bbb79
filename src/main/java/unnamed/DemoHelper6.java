package unnamed;

import java.util.Date;

/**
 * Every method here stands alone and keeps no state. The printHello methods ignore their
 * arguments.
 */
public class DemoHelper6 {
    /**
     * params is never read, so null or empty input prints the same line.
     */
    public static void printHello1(String[] params) {
        System.out.println("Hello");
    }

    /**
     * Prints the same line as printHello1, whatever args holds.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate1() {
        // Each call returns a new, mutable Date set to the moment of the call.
        return new Date();
    }

    /**
     * Prints whether the clock went backwards, stood still or moved forward between two reads
     */

    public void compareClockTime1() {
        // The wall clock can be set back, so the "time travelling" branch is reachable.
        long then = System.currentTimeMillis();
        // Each condition reads the clock again. The equality test compares a third reading with
        // then.
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints whether the clock went backwards, stood still or moved forward between two reads
     */

    public void compareClockTime2() {
        long then = System.currentTimeMillis();
        // Three separate clock reads. A tick after the second read sends the result to the last
        // branch.
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Creates an exception and throws it wrapped in a {@link RuntimeException}
     */

    public void throwFailure1() {
        try {
            // The checked exception is wrapped at once, so the method declares no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // getCause() on the thrown RuntimeException returns the "Failed" exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints whether the clock went backwards, stood still or moved forward between two reads
     */

    public void compareClockTime3() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints whether the clock went backwards, stood still or moved forward between two reads
     */

    public void compareClockTime4() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Creates an exception and throws it wrapped in a {@link RuntimeException}
     */

    public void throwFailure2() {
        try {
            // This method always throws and never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints whether the clock went backwards, stood still or moved forward between two reads
     */

    public void compareClockTime5() {
        long then = System.currentTimeMillis();
        // "Stood still" is only reached after the backwards test has failed.
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Creates an exception and throws it wrapped in a {@link RuntimeException}
     */

    public void throwFailure3() {
        try {
            // This method always throws. Its cause carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints whether the clock went backwards, stood still or moved forward between two reads
     */

    public void compareClockTime6() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints whether the clock went backwards, stood still or moved forward between two reads
     */

    public void compareClockTime7() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Creates an exception and throws it wrapped in a {@link RuntimeException}
     */

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints whether the clock went backwards, stood still or moved forward between two reads
     */

    public void compareClockTime8() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    /**
     * Creates an exception and throws it wrapped in a {@link RuntimeException}
     */

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints whether the clock went backwards, stood still or moved forward between two reads
     */

    public void compareClockTime9() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints whether the clock went backwards, stood still or moved forward between two reads
     */

    public void compareClockTime10() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }

    /**
     * Prints whether the clock went backwards, stood still or moved forward between two reads
     */

    public void compareClockTime11() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate7() {
        return new Date();
    }

    /**
     * Empty loop with ten iterations
     */

    public void emptyLoop1() {
        // The body is empty and i is local, so a call has no observable effect.
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Empty loop with ten iterations
     */

    public void emptyLoop2() {
        // This loop has no observable effect.
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Empty loop with ten iterations
     */

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Empty loop with ten iterations
     */

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Empty loop with ten iterations
     */

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Empty loop with ten iterations
     */

    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Empty loop with ten iterations
     */

    public void emptyLoop7() {
        for (int i = 0; i < 10; i++) {}
    }
}
