/*
 * Groups of near-identical demonstration methods with no shared state: static greeting printers,
 * methods that always end by throwing an unchecked exception, methods that return the current time
 * as a Date, clock comparisons that print to standard output, and fixed ten-step empty loops. No
 * method calls another, so they can be called in any order. Within a group the bodies match and
 * only the numeric suffix of the name differs.
 */
package unnamed;

import java.util.Date;

public class ClockDemo2 {
    /**
     * Ignores args and writes Hello plus a line separator to standard output; printGreeting9 to
     * printGreeting17 below do the same.
     */
    public static void printGreeting8(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting10(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting11(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting12(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting13(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting14(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting15(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting16(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting17(String[] args){
        System.out.println("Hello");
    }


    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so no throws clause is needed and callers see the original Exception as
     * the cause.
     */
    public void failWithCause12(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception){
            throw new RuntimeException(exception);
        }
    }
    /**
     * Each call allocates a new Date holding the current time in milliseconds, so two calls can
     * give different values.
     */
    public Date currentDate5(){
        Date date=new Date();
        return date;
    }
    public void failWithCause13(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception){
            throw new RuntimeException(exception);
        }
    }
    public void failWithCause14(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception){
            throw new RuntimeException(exception);
        }
    }
    /**
     * Same as currentDate5: each call returns a fresh mutable object, so a caller changing it
     * affects no other caller.
     */
    public Date currentDate6(){
        Date date=new Date();
        return date;
    }
    public void failWithCause15(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception){
            throw new RuntimeException(exception);
        }
    }
    public Date currentDate7(){
        Date date=new Date();
        return date;
    }
    public void failWithCause16(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception){
            throw new RuntimeException(exception);
        }
    }
    /**
     * Reads the clock up to three times: once into before, once for the first test and once more
     * for the second, so each branch compares a different later reading against before.
     */
    public void compareClock9(){
        long before=System.currentTimeMillis();
        // True only if the clock went backwards between the first two reads, as when the system
        // time is set back.
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            // Reached only when the third read still equals before, within the same millisecond.
            System.out.println("Time stood still!");
        }else{
            // Also reached when the second read matched before but the third had already moved on.
            System.out.println("Ok, time still moving forward");
        }
    }
    public void failWithCause17(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception){
            throw new RuntimeException(exception);
        }
    }
    public void failWithCause18(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception){
            throw new RuntimeException(exception);
        }
    }
    public Date currentDate8(){
        Date date=new Date();
        return date;
    }
    public Date currentDate9(){
        Date date=new Date();
        return date;
    }
    public void compareClock10(){
        long before=System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate10(){
        Date date=new Date();
        return date;
    }
    /**
     * Like failWithCause12, this always ends in a RuntimeException.
     */
    public void failWithCause19(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception){
            throw new RuntimeException(exception);
        }
    }
    public void compareClock11(){
        long before=System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public void compareClock12(){
        long before=System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public void failWithCause20(){
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception){
            throw new RuntimeException(exception);
        }
    }
    public Date currentDate11(){
        Date date=new Date();
        return date;
    }
    public Date currentDate12(){
        Date date=new Date();
        return date;
    }
    /**
     * Runs ten empty iterations, with i going from 0 to 9, and produces no result or side effect;
     * spinLoop12 to spinLoop19 match it.
     */
    public void spinLoop11(){
        for(int i=0;i<10;i++) {
            ;
        }
    }
    public void spinLoop12(){
        for(int i=0;i<10;i++) {
            ;
        }
    }
    public void spinLoop13(){
        for(int i=0;i<10;i++) {
            ;
        }
    }
    public void spinLoop14(){
        for(int i=0;i<10;i++) {
            ;
        }
    }
    public void spinLoop15(){
        for(int i=0;i<10;i++) {
            ;
        }
    }
    public void spinLoop16(){
        for(int i=0;i<10;i++) {
            ;
        }
    }
    public void spinLoop17(){
        for(int i=0;i<10;i++) {
            ;
        }
    }
    public void spinLoop18(){
        for(int i=0;i<10;i++) {
            ;
        }
    }
    public void spinLoop19(){
        for(int i=0;i<10;i++) {
            ;
        }
    }

}
