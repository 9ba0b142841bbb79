/*
 * Standalone helpers with no fields and no shared state: static methods print a fixed greeting,
 * and instance methods return the current time as a Date, compare successive wall-clock readings
 * and print a verdict, throw a wrapped exception, or run an empty ten-step loop. Because nothing
 * is stored, the methods can be called in any order and on any instance.
 */
package unnamed;

import java.util.Date;

public class DiagnosticUtils {

    /**
     * Writes Hello plus the line separator to standard output; args is never read, so null or an
     * empty array behaves the same.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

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

    /**
     * Same greeting as the other printHello methods; the argument array is ignored.
     */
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

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    /******************************************************************************
     * Date
     *****************************************************************************/

    public Date createDate1(){
        // Allocates a fresh Date holding the current wall-clock time at millisecond precision, so
        // two calls may return equal or different instants.
        return new Date();
    }

    public Date createDate2(){
        return new Date();
    }

    public Date createDate3(){
        return new Date();
    }

    public Date createDate4(){
        return new Date();
    }

    /**
     * Reads the clock three times: a baseline, one for the less-than test and a new one for the
     * equality test, so each branch compares against a different instant.
     */
    public void checkTimeMonotonic1(){
        // Example: now is 1000, the second read gives 1000 so the first test fails, the third read
        // gives 1001 so equality fails too, and the forward message prints. The backward message
        // needs the system clock to be set back between reads, since currentTimeMillis follows
        // wall time.
        long now = System.currentTimeMillis();

        //Ok, time has reversed?
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    /**
     * Same three-read comparison as checkTimeMonotonic1; repeated calls can print different
     * messages depending on timing.
     */
    public void checkTimeMonotonic2(){
        long now = System.currentTimeMillis();

        //Ok, time has reversed?
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    public void checkTimeMonotonic3(){
        long now = System.currentTimeMillis();

        //Ok, time has reversed?
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    public void checkTimeMonotonic4(){
        long now = System.currentTimeMillis();

        //Ok, time has reversed?
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    public void checkTimeMonotonic5(){
        long now = System.currentTimeMillis();

        //Ok, time has reversed?
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    // method to just throw an exception
    public void throwWrapped1() {
        // The checked Exception is caught at once and rethrown as a RuntimeException with it as
        // the cause, so callers need no throws clause and getCause().getMessage() gives Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate5(){
        return new Date();
    }

    /**
     * Same clock comparison as the other checkTimeMonotonic methods; it prints exactly one of the
     * three messages per call.
     */
    public void checkTimeMonotonic6(){
        long now = System.currentTimeMillis();

        //Ok, time has reversed?
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    public void checkTimeMonotonic7(){
        long now = System.currentTimeMillis();

        //Ok, time has reversed?
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    public Date createDate6(){
        return new Date();

    }

    /**
     * Like throwWrapped1, this never returns normally: every call ends in an unchecked exception.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeMonotonic8(){
        long now = System.currentTimeMillis();

        //Ok, time has reversed?
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    public void checkTimeMonotonic9(){
        long now = System.currentTimeMillis();

        //Ok, time has reversed?
        if(System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    public Date createDate7(){
        return new Date();

    }

    public void spin1(){
        // Runs i from 0 to 9 with an empty body; nothing is read or written outside the loop, so
        // the call has no observable effect.
        for(int i = 0; i < 10; i++){

        }
    }

    public void spin2(){
        // Same ten iterations as spin1, written on one line.
        for(int i = 0; i < 10; i++){ }
    }

    public void spin3(){
        for(int i = 0; i < 10; i++){

        }
    }

    public void spin4(){
        for(int i = 0; i < 10; i++){

        }
    }

    public void spin5(){
        for(int i = 0; i < 10; i++){

        }
    }

    public void spin6(){
        for(int i = 0; i < 10; i++){

        }
    }

    public void spin7(){
        for(int i = 0; i < 10; i++){

        }
    }

    public void spin8(){
        for(int i = 0; i < 10; i++){

        }
    }

    public void spin9(){
        for(int i = 0; i < 10; i++){

        }
    }

    public void spin10(){
        // Ten empty iterations, identical to the other spin methods.
        for(int i = 0; i < 10; i++){

        }
    }
}
