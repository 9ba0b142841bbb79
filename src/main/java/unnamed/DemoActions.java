/*
 * Holds small methods that print a fixed greeting, wrap a thrown checked exception in an unchecked
 * one, compare repeated clock reads, return the current time as a Date, or run an empty counted
 * loop. The methods share no state and may be called in any order; no fields exist, so the
 * instance methods need an object only because they are not static.
 */
package unnamed;

public class DemoActions {

    /**
     * Ignores args, which may be null or empty, and writes one line to standard output; every
     * printHelloN method below behaves the same way.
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



    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed"; the catch lets the method compile without a throws clause, and callers reach the
     * inner exception through getCause().
     */
    public void throwWrapped1(){
        try{
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }

    /**
     * Like throwWrapped1, each call throws a new RuntimeException wrapping a new Exception.
     */
    public void throwWrapped2(){
        try{
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }


    /**
     * Each branch test reads the clock again instead of reusing one reading, so the message comes
     * from two separate reads: with now = 1000, a first reread of 1000 fails the less-than test
     * and a second reread of 1001 fails the equality test, printing the forward message.
     */
    public void checkClockMonotonic1(){
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == now ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Returns a fresh Date set to the moment of the call at millisecond precision, so two calls
     * give distinct objects that may still compare equal.
     */
    public java.util.Date currentDate1() {
        return new java.util.Date();
    }


    public java.util.Date currentDate2() {
        return new java.util.Date();
    }


    public java.util.Date currentDate3() {
        return new java.util.Date();
    }

    /**
     * Same branch order and separate clock reads as checkClockMonotonic1.
     */
    public void checkClockMonotonic2(){
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == now ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrapping as throwWrapped1; the cause's message is always "Failed".
     */
    public void throwWrapped3(){
        try{
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }

    public java.util.Date currentDate4() {
        return new java.util.Date();
    }



    public void throwWrapped4(){
        try{
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }


    public void throwWrapped5(){
        try{
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }

    public java.util.Date currentDate5() {
        return new java.util.Date();
    }


    /**
     * Only one of the three messages is printed per call, picked in the order less-than, equal,
     * otherwise.
     */
    public void checkClockMonotonic3(){
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == now ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public java.util.Date currentDate6() {
        return new java.util.Date();
    }




    public void throwWrapped6(){
        try{
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }

    public void checkClockMonotonic4(){
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == now ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date currentDate7() {
        return new java.util.Date();
    }


    public void checkClockMonotonic5(){
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == now ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date currentDate8() {
        return new java.util.Date();
    }


    public void checkClockMonotonic6(){
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == now ){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Counts i from 0 to 9 with an empty body; it returns nothing and has no effect beyond the
     * time the loop takes.
     */
    public  void spinLoop1(){
        for (int i = 0; i < 10; i++){

        }
    }

    public  void spinLoop2(){
        for (int i = 0; i < 10; i++){

        }
    }


    public  void spinLoop3(){
        for (int i = 0; i < 10; i++){

        }
    }

    public  void spinLoop4(){
        for (int i = 0; i < 10; i++){

        }
    }

    public  void spinLoop5(){
        for (int i = 0; i < 10; i++){

        }
    }

    public  void spinLoop6(){
        for (int i = 0; i < 10; i++){

        }
    }

    public  void spinLoop7(){
        for (int i = 0; i < 10; i++){

        }
    }


    public  void spinLoop8(){
        for (int i = 0; i < 10; i++){

        }
    }


    public  void spinLoop9(){
        for (int i = 0; i < 10; i++){

        }
    }

    public  void spinLoop10(){
        // Same empty ten-step loop as spinLoop1.
        for (int i = 0; i < 10; i++){

        }
    }

}
