/*
 * Groups independent methods that print a fixed greeting, sample the system clock, wrap a checked
 * exception in an unchecked one, return the current time as a Date, or run an empty counting loop.
 * No fields are declared, so calls share no state and may run in any order.
 */
package unnamed;

import java.util.Date;

public class ClockSampler {

    /**
     * Ignores args and writes Hello followed by the platform line separator to standard output.
     */
    public static void sayHello1(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Prints the same line as sayHello1; the args array is never read, so null is accepted.
     */
    public static void sayHello2(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Throws a checked Exception and at once catches it, rethrowing it wrapped in a
     * RuntimeException, so the method needs no throws clause and callers get the original from
     * getCause() with message Failed.
     */
    public void raiseFailure1()
    {
        try {
            // The catch block below catches this exception, so it runs on every call.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure2()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock1()
    {
        // The branch is chosen from three separate clock reads, not one: now, then a fresh read
        // for the less-than test, then another for the equality test. For example, with now at
        // 1000, a first re-read of 1000 fails the less-than test and a second re-read of 1001
        // fails the equality test, so the forward message prints.
        long now = System.currentTimeMillis();
        // Only a wall clock set backwards between the two reads can make this true.
        if (System.currentTimeMillis()<now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock2()
    {
        // Same three-read comparison as checkClock1, printing exactly one of the three messages
        // per call.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis()<now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void raiseFailure3()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure4()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so a caller can change
     * the returned object without affecting later calls.
     */
    public Date getDate1()
    {
        return new Date();
    }

    public void checkClock3()
    {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis()<now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock4()
    {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis()<now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock5()
    {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis()<now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getDate2()
    {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body; it computes nothing and changes no state.
     */
    public void spinLoop5()
    {
        for (int i=0; i<10; ++i){}
    }

    /**
     * Like raiseFailure1, this never returns normally; every call ends in a RuntimeException.
     */
    public void raiseFailure5()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDate3()
    {
        return new Date();
    }

    public Date getDate4()
    {
        return new Date();
    }

    public Date getDate5()
    {
        return new Date();
    }

    public void checkClock6()
    {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis()<now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date with the time at the call, as getDate1 does.
     */
    public Date getDate6()
    {
        return new Date();
    }

    public void raiseFailure6()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop7()
    {
        for (int i=0; i<10; ++i){}
    }

    public void checkClock7()
    {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis()<now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void raiseFailure7()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure8()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of three messages per call, chosen by the same three clock reads as checkClock1.
     */
    public void checkClock8()
    {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis()<now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock9()
    {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis()<now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void raiseFailure9()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDate7()
    {
        return new Date();
    }

    public Date getDate8()
    {
        return new Date();
    }

    /**
     * The wrapper's own message becomes the cause's toString(), java.lang.Exception: Failed.
     */
    public void raiseFailure10()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop8()
    {
        for (int i=0; i<10; ++i){}
    }

    public void raiseFailure11()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop1()
    {
        for (int i=0; i<10; ++i){}
    }

    public void spinLoop2()
    {
        for (int i=0; i<10; ++i){}
    }

    public void spinLoop3()
    {
        for (int i=0; i<10; ++i){}
    }

    public void spinLoop4()
    {
        for (int i=0; i<10; ++i){}
    }

    /**
     * Ten empty iterations, as in spinLoop5; the loop variable is local and discarded.
     */
    public void spinLoop6()
    {
        for (int i=0; i<10; ++i){}
    }
}
