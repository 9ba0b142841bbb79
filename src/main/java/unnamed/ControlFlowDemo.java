/*
 * Groups stateless demonstration methods that share no fields and need no call order. Some print a
 * fixed greeting. Some compare successive wall-clock readings and print which way time moved. Some
 * raise a checked exception and rethrow it wrapped in an unchecked one. Others return a new Date
 * or run an empty counting loop. Methods within each group have identical bodies, so editing one
 * copy leaves the others unchanged.
 */
package unnamed;

import java.util.Date;

public class ControlFlowDemo {
    /**
     * Ignores args, since it is never read, and writes Hello followed by the line separator to
     * standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHello1; args is likewise unused.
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

    /**
     * Last of the five identical greeting printers.
     */
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of three messages, depending on how later clock readings compare with the
     * first one; it returns nothing and keeps no state between calls.
     */
    public void checkClockTime1() {
        // Wall-clock milliseconds since the epoch; unlike System.nanoTime, this can jump backward
        // if the system clock is adjusted.
        long before = System.currentTimeMillis();

        // A fresh reading below before means the clock was set back between the two calls.
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing: the checked Exception with message Failed is caught at once and
     * rethrown as a RuntimeException carrying it as cause, so no throws clause is needed and
     * callers reach the original through getCause.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new mutable Date holding the current time to the millisecond.
     */
    public Date createDate1() {
        return new Date();
    }

    /**
     * Same three-way comparison as checkClockTime1, including the extra reading in the equality
     * test.
     */
    public void checkClockTime2() {
        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrapped1; it never returns normally.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTime3() {
        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as createDate1.
     */
    public Date createDate2() {
        return new Date();
    }

    public void checkClockTime4() {
        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate3() {
        return new Date();
    }

    public void checkClockTime5() {
        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTime6() {
        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTime7() {
        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTime8() {
        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTime9() {
        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate4() {
        return new Date();
    }

    /**
     * Tenth copy of the clock comparison, identical to the others.
     */
    public void checkClockTime10() {
        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate5() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body; it produces no output, result or state change, only
     * elapsed time.
     */
    public void spinLoop1() {
        for(int i=0;i<10;i++) { }
    }

    public void spinLoop2() {
        for(int i=0;i<10;i++) { }
    }

    public void spinLoop3() {
        for(int i=0;i<10;i++) { }
    }

    public void spinLoop4() {
        for(int i=0;i<10;i++) { }
    }

    public void spinLoop5() {
        for(int i=0;i<10;i++) { }
    }

    public void spinLoop6() {
        for(int i=0;i<10;i++) { }
    }

    public void spinLoop7() {
        for(int i=0;i<10;i++) { }
    }

    public void spinLoop8() {
        for(int i=0;i<10;i++) { }
    }

    public void spinLoop9() {
        for(int i=0;i<10;i++) { }
    }

    public void spinLoop10() {
        for(int i=0;i<10;i++) { }
    }

    public void spinLoop11() {
        for(int i=0;i<10;i++) { }
    }

    public void spinLoop12() {
        for(int i=0;i<10;i++) { }
    }

    public void spinLoop13() {
        for(int i=0;i<10;i++) { }
    }

    /**
     * Last of the fourteen identical empty loops, each running exactly ten iterations.
     */
    public void spinLoop14() {
        for(int i=0;i<10;i++) { }
    }
}
