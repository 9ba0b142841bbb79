/*
 * An Android activity that inflates its own layout in onCreate and forwards each new intent to the
 * Sensors Data push tracker after the framework's handling. The remaining methods are independent
 * helpers. They print "Hello", compare System.currentTimeMillis readings, return the current Date,
 * throw a wrapped exception, or spin an empty loop. The class has no fields, so calls leave
 * nothing behind, and none of these helpers is called from inside the class.
 */
package com.gallavex.fmxt.code.vvpuza0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gallavex.fmxt.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Ikbmcb1Activity extends Activity {

    
    /**
     * The args parameter goes unused. Each of the six static print methods writes "Hello" once to
     * standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    
    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    
    /**
     * Each call builds a new Date at the current instant. Callers can modify the result without
     * affecting later calls.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    
    /**
     * Takes one reading as startTime, then a new reading for each branch test. For example,
     * readings of 500, 500 and 500 print "Time stood still!", while 500, 500 and 501 reach the
     * forward message, because the equality test uses the third reading.
     */
    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        // True only if the system clock moved backwards after startTime was read, since
        // currentTimeMillis tracks wall-clock time.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    
    public void checkClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    
    public void checkClockJump() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    
    public Date getTimestamp() {
        return new Date();
    }

    
    public Date currentTime() {
        return new Date();
    }

    
    public void checkClockStep() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    
    public Date nowDate() {
        return new Date();
    }

    
    /**
     * Always ends in a RuntimeException. The checked Exception "Failed" is kept as its cause, so
     * the method declares no throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    /**
     * Same as the other Date getters: the current time, as a separate mutable instance.
     */
    public Date getDateValue() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run before any other setup in the activity, and this layout
        // resource is inflated after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fmxthuawei_com_gallavex_fmxt_code_vvpuza0_activity_ikbmcb1);
    }

    
    /**
     * Never returns normally. A caller must catch RuntimeException to continue, and can read the
     * "Failed" message from getCause().
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    public Date dateNow() {
        return new Date();
    }

    
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    public void checkClockRewind() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    
    public void checkClockHold() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    
    /**
     * Follows the same three-reading pattern. Which message prints depends on timing between
     * calls, not on any input or field.
     */
    public void checkClockSync() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    
    public Date getTodayDate() {
        return new Date();
    }

    
    public void checkClockPulse() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    
    public void checkClockTick() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    
    /**
     * Like the other clock checks, it changes no state. The only effect is one line printed to
     * standard output.
     */
    public void checkClockLag() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    
    public Date getClockDate() {
        return new Date();
    }

    
    public Date currentDateValue() {
        return new Date();
    }

    
    public Date getSystemDate() {
        return new Date();
    }

    
    public Date getNowTime() {
        return new Date();
    }

    
    /**
     * The last clock check. It behaves like checkClockDrift, including the extra reading taken
     * when the first comparison fails.
     */
    public void checkClockWarp() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    
    /**
     * Returns a Date captured at call time. Separate calls in the same millisecond produce equal
     * but distinct objects.
     */
    public Date dateStamp() {
        return new Date();
    }

    
    /**
     * The loop counter is local and the body is empty, so ten iterations pass with no observable
     * result.
     */
    public void waitCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    public void idleTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Framework handling of the new intent happens before the tracker is told. The annotation
        // marks the method for the analytics library's instrumentation.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    
    public void burnCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    /**
     * The final empty loop. It always stops once i reaches 10 and returns nothing.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
