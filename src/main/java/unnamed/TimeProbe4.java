/*
 * Collects stateless helper methods: greeting printers that ignore their arguments, clock checks
 * that print one of three messages, factories of fresh Date objects, methods that always end by
 * throwing a RuntimeException wrapping a checked Exception, and empty ten-step loops. No fields
 * are declared, so calls share nothing and may run in any order.
 */
package unnamed;

import java.util.Date;

public class TimeProbe4 {

    /**
     * Static and independent of any instance; writes Hello and a line separator to System.out,
     * leaving args unread.
     */
    public static void sayHello1(String[] args)
    {
        System.out.println("Hello");
    }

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

    public static void sayHello5(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Allocates a new Date on every call, set to the current time in milliseconds since the epoch.
     */
    public Date getDate1()
    {
        return new Date();
    }

    public Date getDate2()
    {
        return new Date();
    }

    public Date getDate3()
    {
        return new Date();
    }

    /**
     * Compares two later clock reads against now in turn. With now 500, a less-than read of 500
     * and an equality read of 501, the forward message prints; if both reads equal now, the
     * stood-still message prints.
     */
    public void checkClock1()
    {
        long now = System.currentTimeMillis();
        // True only when the system clock was set back between the two reads.
        if (System.currentTimeMillis()<now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock2()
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
     * Throws and catches a checked Exception inside the method, then rethrows it as the cause of a
     * RuntimeException, so no throws clause is declared and callers always receive the unchecked
     * wrapper.
     */
    public void throwWrapped1()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each returned Date is a separate object; mutating it leaves later results unaffected.
     */
    public Date getDate4()
    {
        return new Date();
    }

    public Date getDate5()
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

    public Date getDate6()
    {
        return new Date();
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

    public Date getDate7()
    {
        return new Date();
    }

    /**
     * Ends every call by throwing; getCause() on the thrown exception yields the Exception with
     * message Failed.
     */
    public void throwWrapped2()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDate8()
    {
        return new Date();
    }

    /**
     * Reads the clock three times per call, so successive calls may print different messages.
     */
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

    /**
     * Same decision as checkClock1: exactly one of the three lines is printed per call.
     */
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

    public void throwWrapped3()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped4()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current time as a new Date, as getDate1 does.
     */
    public Date getDate9()
    {
        return new Date();
    }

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

    /**
     * Like throwWrapped1, never returns normally.
     */
    public void throwWrapped5()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Iterates ten times with an empty body, returning nothing and changing no state.
     */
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

    public void spinLoop5()
    {
        for (int i=0; i<10; ++i){}
    }

    public void spinLoop6()
    {
        for (int i=0; i<10; ++i){}
    }

    public void spinLoop7()
    {
        for (int i=0; i<10; ++i){}
    }

    public void spinLoop8()
    {
        for (int i=0; i<10; ++i){}
    }

    public void spinLoop9()
    {
        for (int i=0; i<10; ++i){}
    }

    public void spinLoop10()
    {
        for (int i=0; i<10; ++i){}
    }

    public void spinLoop11()
    {
        // As in spinLoop1, the counter is local and discarded when the loop ends.
        for (int i=0; i<10; ++i){}
    }
}
