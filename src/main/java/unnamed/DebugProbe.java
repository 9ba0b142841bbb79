/*
 * Groups small independent methods that print fixed messages to standard output, throw wrapped
 * exceptions, return the current time, compare successive clock readings, or count through an
 * empty loop. The class has no fields, so the methods share no state and may be called in any
 * order. The numbered variants within each group have identical bodies, so a change to one
 * behaviour must be repeated in every copy to keep them alike.
 */
package unnamed;

import java.util.Date;

public class DebugProbe
{
    /**
     * Prints Hello followed by the platform line separator; the array parameter is never read, so
     * null or an empty array behaves the same.
     */
    public static void printGreeting1(String[] noArguments)
    {
        System.out.println("Hello");
    }

    /**
     * Same body as printGreeting1, including ignoring its argument.
     */
    public static void printGreeting2(String[] noArguments)
    {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] noArguments)
    {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException, so callers need no throws clause and reach the message Failed
     * through getCause().
     */
    public void raiseFailure1()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Wrapping keeps the checked exception as the cause, so a stack trace shows both the
            // wrapper and the original Failed exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves as raiseFailure1 and never returns normally.
     */
    public void raiseFailure2()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure3()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure4()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure5()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure6()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date set to the current wall-clock time in milliseconds, so two
     * calls can give different values and a caller may change the result without affecting later
     * calls.
     */
    public java.util.Date getCurrentDate1()
    {
        return new Date();
    }

    public java.util.Date getCurrentDate2()
    {
        return new Date();
    }

    public void raiseFailure7()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure8()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date getCurrentDate3()
    {
        return new Date();
    }

    /**
     * Prints one of three messages depending on how the clock moved since tick was taken.
     */
    public void checkClockDrift1()
    {
        long tick = System.currentTimeMillis();

        // Each branch test reads the clock again instead of reusing one reading; with tick = 1000,
        // the first read may give 1000 (not less) and the second 1001, so the else branch runs
        // even though the first read equalled tick.
        if (System.currentTimeMillis() < tick)
        {
            // currentTimeMillis follows the wall clock, which can be set back, so this branch can
            // be reached.
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tick)
        {
            // Reached only when the second fresh read still falls in the same millisecond as tick.
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date getCurrentDate4()
    {
        return new Date();
    }

    public void raiseFailure9()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same logic and same re-reading of the clock as checkClockDrift1.
     */
    public void checkClockDrift2()
    {
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tick)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailure10()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date getCurrentDate5()
    {
        return new Date();
    }

    public java.util.Date getCurrentDate6()
    {
        return new Date();
    }

    public void checkClockDrift3()
    {
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tick)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift4()
    {
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tick)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailure11()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date getCurrentDate7()
    {
        return new Date();
    }

    public java.util.Date getCurrentDate8()
    {
        return new Date();
    }

    public java.util.Date getCurrentDate9()
    {
        return new Date();
    }

    public java.util.Date getCurrentDate10()
    {
        return new Date();
    }

    public void checkClockDrift5()
    {
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tick)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailure12()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift6()
    {
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tick)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailure13()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the method has no side effect and returns once i
     * reaches 10.
     */
    public void spinLoop1()
    {
        for (int i = 0; i < 10; ++i)
        {
            ;
        }
    }

    /**
     * Same empty ten-step loop as spinLoop1.
     */
    public void spinLoop2()
    {
        for (int i = 0; i < 10; ++i)
        {
            ;
        }
    }

    public void spinLoop3()
    {
        for (int i = 0; i < 10; ++i)
        {
            ;
        }
    }

    public void spinLoop4()
    {
        for (int i = 0; i < 10; ++i)
        {
            ;
        }
    }

    public void spinLoop5()
    {
        for (int i = 0; i < 10; ++i)
        {
            ;
        }
    }

    public void spinLoop6()
    {
        for (int i = 0; i < 10; ++i)
        {
            ;
        }
    }

    public void spinLoop7()
    {
        for (int i = 0; i < 10; ++i)
        {
            ;
        }
    }

    public void spinLoop8()
    {
        for (int i = 0; i < 10; ++i)
        {
            ;
        }
    }
}
