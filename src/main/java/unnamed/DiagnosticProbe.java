/*
 * Holds groups of standalone methods that each print a fixed line, read the system clock, build a
 * Date, throw a wrapped exception or run an empty counting loop. The class declares no fields, so
 * no state is shared and the methods may be called in any order. The printHello methods are static
 * and the rest are instance methods. Each throwWrappedFailure method always ends by throwing an
 * unchecked RuntimeException whose cause is a checked Exception with the message "Failed".
 */
package unnamed;

import java.util.Date;

public class DiagnosticProbe {
	
	/**
	 * The printHello methods ignore args, so a null or empty array makes no difference; each
	 * prints the same single line to standard output.
	 */
	public static void printHello1(String[] args){
		System.out.println("Hello");
	}
	
	public static void printHello2(String[] args){
		System.out.println("Hello");
	}
	
	public static void printHello3(String[] args){
		System.out.println("Hello");
	}
	
	public static void printHello4(String[] args){
		System.out.println("Hello");
	}
	
	public static void printHello5(String[] args){
		System.out.println("Hello");
	}
	
	public static void printHello6(String[] args){
		System.out.println("Hello");
	}
	
	public static void printHello7(String[] args){
		System.out.println("Hello");
	}
	
	public static void printHello8(String[] args){
		System.out.println("Hello");
	}
	
	public static void printHello9(String[] args){
		System.out.println("Hello");
	}
	
	public static void printHello10(String[] args){
		System.out.println("Hello");
	}
	
	public static void printHello11(String[] args){
		System.out.println("Hello");
	}
	
	public static void printHello12(String[] args){
		System.out.println("Hello");
	}
	
	/**
	 * Catching the checked Exception and rethrowing it wrapped means the method needs no throws
	 * clause. Callers receive a RuntimeException whose getCause() is the original Exception, and
	 * the method never returns normally.
	 */
	public void throwWrappedFailure1() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	public void checkClockDirection1() {
		// The clock is read once here and then read again inside each condition. The else-if
		// therefore tests a later reading than the first test. For example, readings of 1000, 1000
		// and 1001 fail the first test and the equality test, so "moving forward" prints.
		final long current_time = System.currentTimeMillis();
		
		// currentTimeMillis follows the wall clock and is not monotonic, so this branch runs only
		// if system time is set back between the two reads.
		if(System.currentTimeMillis() < current_time){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current_time){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");	
		}
	}
	
	/**
	 * Same steps as checkClockDirection1; which message prints depends only on how the clock
	 * readings fall.
	 */
	public void checkClockDirection2() {
		final long current_time = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < current_time){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current_time){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");	
		}
	}
	
	/**
	 * Same as throwWrappedFailure1: there is no path that returns.
	 */
	public void throwWrappedFailure2() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedFailure3() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedFailure4() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * The Date holds the current time in milliseconds as read when it is constructed, so each call
	 * returns a new object.
	 */
	public Date currentDate1(){
		return new Date();
	}
	
	public void throwWrappedFailure5() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Each call takes its own baseline reading, so results from separate calls are unrelated.
	 */
	public void checkClockDirection3() {
		final long current_time = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < current_time){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current_time){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");	
		}
	}
	
	public void checkClockDirection4() {
		final long current_time = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < current_time){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current_time){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");	
		}
	}
	
	public void throwWrappedFailure6() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedFailure7() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Two calls in quick succession may return Dates with equal times, since the clock has
	 * millisecond resolution.
	 */
	public Date currentDate2(){
		return new Date();
	}
	
	public void checkClockDirection5() {
		final long current_time = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < current_time){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current_time){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");	
		}
	}
	
	public Date currentDate3(){
		return new Date();
	}
	
	public Date currentDate4(){
		return new Date();
	}
	
	public void checkClockDirection6() {
		final long current_time = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < current_time){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current_time){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");	
		}
	}
	
	/**
	 * The wrapped cause always carries the message "Failed", so callers cannot tell which
	 * throwWrappedFailure method threw it from the message alone.
	 */
	public void throwWrappedFailure8() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedFailure9() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	public void checkClockDirection7() {
		final long current_time = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < current_time){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current_time){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");	
		}
	}
	
	public void throwWrappedFailure10() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * If the clock has not ticked at all, readings such as 500, 500, 500 reach the equality branch
	 * and print "Time stood still!".
	 */
	public void checkClockDirection8() {
		final long current_time = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < current_time){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current_time){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");	
		}
	}
	
	public void checkClockDirection9() {
		final long current_time = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < current_time){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == current_time){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");	
		}
	}
	
	/**
	 * The loop body is an empty statement and i is local, so the ten iterations leave no
	 * observable result.
	 */
	public void spinLoop1() {
		for(int i = 0; i < 10; i++)
			;
	}
	
	public void spinLoop2() {
		for(int i = 0; i < 10; i++)
			;
	}
	
	public void spinLoop3() {
		for(int i = 0; i < 10; i++)
			;
	}
	
	public void spinLoop4() {
		for(int i = 0; i < 10; i++)
			;
	}
	
	/**
	 * Same loop as spinLoop1: it counts i from 0 to 9 and then returns.
	 */
	public void spinLoop5() {
		for(int i = 0; i < 10; i++)
			;
	}
	
	
	
	
}
