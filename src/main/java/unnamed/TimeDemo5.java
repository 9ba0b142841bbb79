/*
 * Independent demonstration methods grouped by kind: static greeting printers, methods that always
 * throw an unchecked exception, accessors for the current time as a Date, clock comparisons that
 * print one of three messages, and empty ten-step loops. Nothing is kept in fields and no method
 * calls another, so call order does not matter. The methods in a group share one body and differ
 * only in their numeric suffix.
 */
package unnamed;

import java.util.Date;

public class TimeDemo5 {

    /**
     * The args parameter is never read; the method just prints Hello on its own line to standard
     * output, as do printGreeting2 to printGreeting7.
     */
    public static void printGreeting1(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args){
        System.out.println("Hello");
    }


    /**
     * The inner throw is caught straight away and rethrown as an unchecked RuntimeException
     * wrapping it, so the method always exits by exception and needs no throws clause.
     */
    public void failWithCause20() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            // getCause on the thrown RuntimeException returns the Exception whose message is
            // Failed.
            throw new RuntimeException(exception);
        }
    }
    /**
     * Identical to failWithCause20, and the same holds for every method down to failWithCause10.
     */
    public void failWithCause19() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    public void failWithCause18() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    public void failWithCause17() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    public void failWithCause16() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    public void failWithCause15() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    public void failWithCause14() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    public void failWithCause13() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    public void failWithCause12() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    public void failWithCause11() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    public void failWithCause10() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    /**
     * A new Date is built on every call, stamped with the time at that moment, so separate calls
     * give distinct objects.
     */
    public Date currentDate12(){
        Date date=new Date();
        return date;
    }
    public Date currentDate11(){
        Date date=new Date();
        return date;
    }
    /**
     * Loops exactly ten times, with i taking 0 through 9, an empty body and no observable effect.
     */
    public void spinLoop19(){
        for(int i=0;i<10;i++) {;}
    }
    public void spinLoop18(){
        for(int i=0;i<10;i++) {;}
    }
    public void spinLoop17(){
        for(int i=0;i<10;i++) {;}
    }
    public void spinLoop16(){
        for(int i=0;i<10;i++) {;}
    }
    public void spinLoop15(){
        for(int i=0;i<10;i++) {;}
    }
    public void spinLoop14(){
        for(int i=0;i<10;i++) {;}
    }
    public void spinLoop13(){
        for(int i=0;i<10;i++) {;}
    }
    public void spinLoop12(){
        for(int i=0;i<10;i++) {;}
    }
    public void spinLoop11(){
        for(int i=0;i<10;i++) {;}
    }
    /**
     * before is the first of up to three separate clock reads; each following test takes its own
     * fresh reading.
     */
    public void compareClock12(){
        long before=System.currentTimeMillis();
        // Holds only if the second read is smaller than before, meaning the system clock was moved
        // back between reads.
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            // Printed only when the second read was not below before and the third read equals it.
            System.out.println("Time stood still!");
        }else{
            // Reached when the second read was not below before and the third differs from it; a
            // normal forward tick of one millisecond or more lands here.
            System.out.println("Ok, time still moving forward");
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
    /**
     * Same as currentDate12: a fresh Date with the current time on each call.
     */
    public Date currentDate10(){
        Date date=new Date();
        return date;
    }
    /**
     * Same reads and branches as compareClock12; compareClock5 to compareClock11 match too.
     */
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
    public Date currentDate9(){
        Date date=new Date();
        return date;
    }
    /**
     * Same ten empty iterations as spinLoop19.
     */
    public void spinLoop10(){
        for(int i=0;i<10;i++) {;}
    }
    public void compareClock9(){
        long before=System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Like compareClock12, this writes exactly one of three messages per call.
     */
    public void compareClock8(){
        long before=System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public void compareClock7(){
        long before=System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public void compareClock6(){
        long before=System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Last of the clock comparisons; its three reads and its messages are the same as in
     * compareClock12.
     */
    public void compareClock5(){
        long before=System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
}
