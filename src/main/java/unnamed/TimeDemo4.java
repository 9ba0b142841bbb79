/*
 * Groups small demonstration methods that share no state. Some print a fixed greeting, many read
 * the system clock twice and report whether time went backwards, stood still or moved forward, and
 * some wrap a checked exception in an unchecked one and throw it. Others return a new Date for the
 * current moment, and four run a short empty loop. No method calls another, so they can be called
 * in any order.
 */
package unnamed;

/**
 * The class declares no fields, so instance methods can run on any instance, or concurrently,
 * without affecting one another.
 */
public class TimeDemo4 {

    /**
     * Each print method ignores its args array, which may be null or empty, and writes the line
     * "Hello" to standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printAnnounce(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        // Like the other six print methods, this writes through System.out, so replacing that
        // stream with System.setOut captures the output.
        System.out.println("Hello");
    }

    //compare the clock against a reading taken just before
    public void checkTimeAhead() {
        // The first reading fixes the baseline, and each of the two conditions below calls the
        // clock again, so they compare two separate later readings against it. Example: the
        // baseline is 1000, the first test reads 1000 (not less), and the second test reads 1001
        // (not equal), so the else branch reports that time moves forward.
        long  startTime = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be adjusted backwards, so this
        // branch can be taken.
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            // Reached when the reading taken for this test still equals the baseline, which is
            // common because both reads usually fall within the same millisecond.
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeBehind() {
        // Same three-way check as checkTimeAhead, and the same holds for every checkTime method
        // below: each call prints exactly one of the three lines, chosen only by clock timing.
        long  startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure() {
        // Always ends by throwing. The checked Exception is caught at once and wrapped, so callers
        // get a RuntimeException whose getCause() is the Exception with message "Failed", and the
        // method needs no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date createDate() {
        // Each call allocates a new mutable Date holding the current time in milliseconds since
        // the epoch, so a caller can modify the returned object without affecting other callers.
        return new java.util.Date();
    }

    public java.util.Date currentDate() {
        return new java.util.Date();
    }

    public void throwError() {
        // Behaves exactly like throwFailure, and so does every other throw method here; none
        // returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeNow() {
        long  startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date makeDate() {
        // Same as createDate, so two calls in the same millisecond yield equal but distinct Date
        // objects.
        return new java.util.Date();
    }

    public void checkTimeLoop() {
        long  startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date newDate() {
        return new java.util.Date();
    }

    public void checkTimeSkew() {
        long  startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date buildDate() {
        return new java.util.Date();
    }

    public java.util.Date produceDate() {
        return new java.util.Date();
    }

    public java.util.Date freshDate() {
        return new java.util.Date();
    }

    public void checkTimeDrift() {
        long  startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder() {
        long  startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeTick() {
        long  startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlow() {
        long  startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwBreakdown() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date issueDate() {
        return new java.util.Date();
    }

    public void throwTrouble() {
        // Wrapping keeps the inner Exception as the cause, so its stack trace still shows where it
        // was created.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeSync() {
        long  startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeJump() {
        long  startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwMishap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeMonotonic() {
        // Uses the same wall-clock reads as the other checks, so it can also report a backwards
        // step.
        long  startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop() {
        // Counts i from 0 to 9 with an empty body. It touches no shared state and has no visible
        // effect beyond the time taken.
        for (int i=0; i<10; i++) {
            //busy wait
        }
    }

    public void busyWait() {
        // Same ten-iteration empty loop as spinLoop. The bound is fixed, so the method takes no
        // input and returns after ten iterations.
        for (int i=0; i<10; i++) {
            //busy wait
        }
    }

    public void idleTenTimes() {
        for (int i=0; i<10; i++) {
            //busy wait
        }
    }

    public void waitLoop() {
        for (int i=0; i<10; i++) {
            //busy wait
        }
    }
}
