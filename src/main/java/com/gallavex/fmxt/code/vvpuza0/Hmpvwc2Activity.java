/*
 * An Android activity whose only lifecycle work is inflating its layout in onCreate and passing
 * each new intent to the Sensors Data push tracker. Every other method stands alone. The static
 * ones print "Hello", the clock checks compare System.currentTimeMillis readings, the Date getters
 * return the current time, the failure methods always throw, and the loops have no visible effect.
 * The class declares no fields, so these methods share no state, and none of them is called from
 * inside the class.
 */
package com.gallavex.fmxt.code.vvpuza0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gallavex.fmxt.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Hmpvwc2Activity extends Activity {

    
    /**
     * The args parameter is ignored. Each call writes one line to standard output, and the nine
     * static methods below do exactly the same.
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

    
    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    
    /**
     * Reads the clock up to three times: once for startTime, then once for each branch test. As a
     * result, the two tests compare startTime against different readings. For example, with start
     * 1000, a second read of 1000 skips the first branch, and a third read of 1001 fails the
     * equality test, so the forward message prints.
     */
    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            // Reachable only if the wall clock is set back between the reads, because
            // currentTimeMillis follows system time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    
    /**
     * Always throws. Wrapping the checked Exception means no throws clause is needed, and callers
     * reach the original "Failed" exception through getCause().
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    /**
     * Returns a new mutable Date fixed at the moment it was built, so each call gives a separate
     * instance.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    
    /**
     * Same three-read comparison as checkClockDrift. The equality branch runs only when both later
     * reads match startTime.
     */
    public void checkClockSkew() {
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

    
    public void checkClockJump() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    
    public Date currentTime() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate runs first, as Activity requires, and the layout resource is
        // inflated only after that.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fmxthuawei_com_gallavex_fmxt_code_vvpuza0_activity_hmpvwc2);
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

    
    public void checkClockRewind() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    
    /**
     * Behaves like throwFailure: a RuntimeException whose cause is a checked Exception with the
     * message "Failed".
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    /**
     * The outcome depends only on clock timing. This method never returns a value and never
     * changes any state.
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

    
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    
    public void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    /**
     * Like getCurrentDate, it gives a fresh Date. Two calls in the same millisecond still return
     * distinct objects that are equal.
     */
    public Date nowDate() {
        return new Date();
    }

    
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    /**
     * The counter is local and the body is empty, so ten iterations run with no observable result.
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

    
    public void burnCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Framework handling of the new intent runs before the tracker sees it. The annotation
        // marks the method for the analytics library's instrumentation.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    
    /**
     * Another empty ten-step loop. It has no side effects, and it always finishes after i reaches
     * 10.
     */
    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    public void stallLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    
    /**
     * Last of the empty loops. Nothing inside the class depends on it running.
     */
    public void tickTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
