package unnamed;

import java.util.Date;

/**
 * Every method here stands alone and keeps no state. The static printHello methods never read
 * their argument arrays.
 */
public class SampleHelper4 {

    /**
     * params is never read, so a null or empty array prints the same line.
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

    /**
     * Creates an exception and throws it wrapped in a {@link RuntimeException}
     */

    public void throwFailure1() {
        try {
            // The checked Exception is caught at once, so the method needs no throws clause.
            // Callers only ever see the unchecked wrapper.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapped exception, with message "Failed", stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints whether the clock went backwards, stood still or moved forward between two reads
     */

    public void compareClockTime1() {
        // currentTimeMillis follows the wall clock, which can be set back, so the first branch can
        // be taken.
        long then = System.currentTimeMillis();
        // Each test reads the clock again. The equality check therefore compares a third reading
        // with then, not the reading just tested.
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
            // This method always ends by throwing. getCause() on the RuntimeException returns the
            // "Failed" exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates an exception and throws it wrapped in a {@link RuntimeException}
     */

    public void throwFailure3() {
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

    public void compareClockTime2() {
        // There are three separate clock reads. If the clock ticks between the second and third
        // read, the result falls through to the last branch.
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate1() {
        // Each call returns a new, mutable Date fixed at the moment of the call.
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Prints whether the clock went backwards, stood still or moved forward between two reads
     */

    public void compareClockTime3() {
        // The branch order matters: "stood still" is only reached once the backwards test has
        // failed.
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
            // This method always throws. The cause is the checked exception created on the line
            // below.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Prints whether the clock went backwards, stood still or moved forward between two reads
     */

    public void compareClockTime5() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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
     * Creates an exception and throws it wrapped in a {@link RuntimeException}
     */

    public void throwFailure6() {
        try {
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
     * Creates an exception and throws it wrapped in a {@link RuntimeException}
     */

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate4() {
        return new Date();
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

    /**
     * Creates an exception and throws it wrapped in a {@link RuntimeException}
     */

    public void throwFailure9() {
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

    public Date currentDate5() {
        return new Date();
    }

    /**
     * Creates an exception and throws it wrapped in a {@link RuntimeException}
     */

    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty loop with ten iterations
     */

    public void emptyLoop1() {
        // The body is empty and i never leaves the loop, so a call has no observable effect.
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

    /**
     * Empty loop with ten iterations
     */

    public void emptyLoop8() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Empty loop with ten iterations
     */

    public void emptyLoop9() {
        for (int i = 0; i < 10; i++) {}
    }
}
