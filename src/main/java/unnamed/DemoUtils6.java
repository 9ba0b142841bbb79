/*
 * Groups small stand-alone demo methods that share no fields and need no call order, so any one
 * can be called alone. The static ones print "Hello" to standard output; the others return a new
 * Date for the current instant, throw a checked exception wrapped in an unchecked one, compare
 * successive wall-clock readings and print one of three messages, or run an empty ten-step loop.
 * Many methods repeat the same body under a numbered name, so a change to one behavior must be
 * made in every copy.
 */
package unnamed;

import java.util.Date;

/**
 * Various utilities for demos.
 */
public class DemoUtils6 {

    /**
     * The args array is never read, so a null or empty array makes no difference, and each call
     * writes exactly one line.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a fresh mutable Date holding the milliseconds since the epoch at
     * construction, so a caller can change the returned object without affecting later results.
     */
    public Date createDate(){
        return new Date();
    }

    public Date createDate1(){
        return new Date();
    }

    public Date createDate2() {
        return new Date();
    }

    /**
     * The checked Exception is thrown and caught inside the method, then rethrown as a
     * RuntimeException, so no throws clause is needed and the method never returns normally. The
     * wrapper takes its message from the cause, which gives "java.lang.Exception: Failed", and
     * getCause() returns the original exception.
     */
    public void throwWrapped(){
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped1(){
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock is read once into startTime and then read again separately in each condition, so
     * the equality test sees a later reading than the less-than test. For example, with startTime
     * 1000, a second read of 1000 fails the first test and a third read of 1001 fails the equality
     * test, so "Ok, time still moving forward" is printed.
     */
    public void checkClockMonotonic() {
        long startTime = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, so this branch is reached only when the
        // system time is set backwards between the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs the same three-way clock comparison as checkClockMonotonic, with the same separate read
     * for each condition.
     */
    public void checkClockMonotonic1() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves the same as createDate, and each call still returns a distinct Date.
     */
    public Date createDate3(){
        return new Date();
    }

    public Date createDate4() {
        return new Date();
    }

    public void checkClockMonotonic2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same wrap-and-rethrow as throwWrapped, so callers that catch RuntimeException can
     * unwrap the "Failed" cause.
     */
    public void throwWrapped2(){
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic3() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrapped3(){
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped4(){
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic4() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic5() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic6() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic7() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped5(){
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop counter runs from 0 to 9 with an empty body, so the method has no observable effect
     * and returns after ten iterations.
     */
    public void spinLoop(){
        for (int i = 0; i < 10; i ++){

        }
    }

    public void spinLoop1(){
        for (int i = 0; i < 10; i ++){

        }
    }

    public void throwWrapped6(){
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped7(){
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void spinLoop2(){
        for (int i = 0; i < 10; i ++){

        }
    }

    public void throwWrapped8(){
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped9(){
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped10(){
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Like sayHello1, this ignores args and prints one "Hello" line.
     */
    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public void spinLoop3(){
        for (int i = 0; i < 10; i ++){

        }
    }

    public void spinLoop4(){
        for (int i = 0; i < 10; i ++){

        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * This is the last of the numbered copies, and every sayHello variant shares this body, so
     * changing the greeting means editing each one.
     */
    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }
}
