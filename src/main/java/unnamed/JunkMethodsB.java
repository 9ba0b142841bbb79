/*
 * Collects unrelated public methods that share no fields. printHello methods print a fixed line,
 * and throwFailure methods always throw an unchecked exception wrapping a checked one. currentDate
 * methods return a new Date for the present moment, checkClock methods print which way the clock
 * moved between reads, and loop methods run empty ten-step loops.
 */
package unnamed;

import java.util.Date;

public class JunkMethodsB
{
    /**
     * args is never read, so the method can be called with null.
     */
    public static void printHelloA(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args)
    {
        // Prints "Hello" followed by the platform line separator.
        System.out.println("Hello");
    }

    public void checkClockA()
    {
        // beforeTime is the baseline; each later call to currentTimeMillis takes a new reading
        // rather than reusing one.
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime)
        {
            // Runs only if the clock moved backward between the first and second reads, such as
            // after a wall-clock adjustment.
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == beforeTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            // Reached when neither test matched: the second read was at or after beforeTime and
            // the third read differs from it; for example, reads of 1000, 1000 and 1001 land here.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockB()
    {
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == beforeTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureA()
    {
        try
        {
            // The checked exception is created and caught in the same method, only to be rethrown
            // unchecked.
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            // The RuntimeException's message is the cause's toString, for example
            // java.lang.Exception: Failed.
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateA()
    {
        // Returns a new Date per call; two calls in the same millisecond give equal but distinct
        // objects.
        return new Date();
    }

    public void throwFailureB()
    {
        try
        {
            // Same pattern as throwFailureA, so callers must expect an unchecked exception on
            // every call.
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateB()
    {
        return new Date();
    }

    public Date currentDateC()
    {
        return new Date();
    }

    public void checkClockC()
    {
        long beforeTime = System.currentTimeMillis();
        // Same logic as checkClockA; the output depends on timing, so repeated calls may print
        // different lines.
        if(System.currentTimeMillis() < beforeTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == beforeTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateD()
    {
        return new Date();
    }

    public void checkClockD()
    {
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == beforeTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureC()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateE()
    {
        // Reads the clock at call time through the no-argument Date constructor.
        return new Date();
    }

    public void checkClockE()
    {
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == beforeTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateF()
    {
        return new Date();
    }

    public void checkClockF()
    {
        long beforeTime = System.currentTimeMillis();
        // Uses millisecond resolution; two reads in the same millisecond compare equal.
        if(System.currentTimeMillis() < beforeTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == beforeTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateG()
    {
        return new Date();
    }

    public void throwFailureD()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockG()
    {
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == beforeTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureE()
    {
        try
        {
            // Never returns normally; code after a call to it in the caller is reached only
            // through a catch.
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockH()
    {
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == beforeTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateH()
    {
        // Returns a mutable Date that the caller owns.
        return new Date();
    }

    public Date currentDateI()
    {
        return new Date();
    }

    public void throwFailureF()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            // Wraps the exception in a RuntimeException, keeping the checked exception as its
            // cause for stack traces.
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateJ()
    {
        return new Date();
    }

    public void loopA()
    {
        // Runs ten empty iterations with i going from 0 through 9; the method returns nothing and
        // changes no state.
        for(int i=0; i<10; i++)
        {

        }
    }

    public void loopB()
    {
        for(int i=0; i<10; i++)
        {

        }
    }

    public void loopC()
    {
        for(int i=0; i<10; i++)
        {

        }
    }

    public void loopD()
    {
        for(int i=0; i<10; i++)
        {

        }
    }

    public void loopE()
    {
        for(int i=0; i<10; i++)
        {

        }
    }

    public void loopF()
    {
        for(int i=0; i<10; i++)
        {

        }
    }

    public void loopG()
    {
        for(int i=0; i<10; i++)
        {

        }
    }

    public void loopH()
    {
        for(int i=0; i<10; i++)
        {

        }
    }

    public void loopI()
    {
        // Last of the empty loops; like the others, it only spends ten iterations.
        for(int i=0; i<10; i++)
        {

        }
    }
}
