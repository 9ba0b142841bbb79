/*
 * Holds groups of independent methods: static methods that print Hello, instance methods that
 * return a new Date, methods that always throw an unchecked exception wrapping a checked one,
 * methods that compare clock readings and print a message, and methods whose loop has an empty
 * body. The class has no fields and no method calls another, so the methods share no state and can
 * be called in any order.
 */
package unnamed;

import java.util.Date;

public class ExtraSampleMethods {
	/**
	 * The args array is never read, so it may be null or empty; the only effect is one line of
	 * Hello on System.out.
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
	
	
	/**
	 * Each call builds a new Date holding the current time in milliseconds, so a caller that
	 * changes the returned object does not affect later calls.
	 */
	public Date obtainCurrentDate1() {
		return new Date();
	}
	
	public Date obtainCurrentDate2() {
		return new Date();
	}
	
	public Date obtainCurrentDate3() {
		return new Date();
	}
	
	public void throwFailure1() {
		try{
			// The checked Exception is thrown and caught in the same method, so the signature
			// needs no throws clause.
			throw new Exception("Failed");
		} catch (Exception e) {
			// The original becomes the cause: callers get a RuntimeException whose getCause() has
			// message Failed, and the method never returns normally.
			throw new RuntimeException(e);
		}
	}

	public Date obtainCurrentDate4() {
		return new Date();
	}

	public void reportClockStatus1() {
		// Each comparison below reads the clock again, so up to three readings are taken; with t1
		// = 1000, a second reading of 1000 skips the first branch, and a third reading of 1001
		// then prints the moving-forward message.
		long t1 = System.currentTimeMillis();
		// currentTimeMillis is wall-clock time, so this branch is taken only if the system clock
		// is set back between the two readings.
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	public Date obtainCurrentDate5() {
		return new Date();
	}
	
	public void reportClockStatus4() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	public void runEmptyLoop2() {
		// The semicolon is the whole loop body, so the loop only counts i from 0 to 9 and leaves
		// no other effect.
		for(int i=0;i<10;i++);
	}
	
	public void throwFailure2() {
		try{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void throwFailure3() {
		try{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	public void throwFailure4() {
		try{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	public Date obtainCurrentDate6() {
		return new Date();
	}
	
	
	public Date obtainCurrentDate7() {
		return new Date();
	}
	
	
	public void throwFailure5() {
		try{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void reportClockStatus2() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	
	public void reportClockStatus3() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	
	public void throwFailure6() {
		try{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	public Date obtainCurrentDate8() {
		return new Date();
	}

	
	public Date obtainCurrentDate9() {
		return new Date();
	}
	
	
	public void runEmptyLoop3() {
		for(int i=0;i<10;i++);
	}
	
	
	public void runEmptyLoop4() {
		for(int i=0;i<10;i++);
	}
	
	public void runEmptyLoop1() {
		for(int i=0;i<10;i++);
	}
	
	public void runEmptyLoop5() {
		for(int i=0;i<10;i++);
	}

	public void runEmptyLoop6() {
		for(int i=0;i<10;i++);
	}
	
	public void runEmptyLoop7() {
		for(int i=0;i<10;i++);
	}
	
	public void throwFailure7() {
		try{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void throwFailure8() {
		try{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void throwFailure9() {
		try{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void runEmptyLoop8() {
		for(int i=0;i<10;i++);
	}
	
	
	public void runEmptyLoop9() {
		for(int i=0;i<10;i++);
	}
	
	
	public void reportClockStatus5() {
		// As in the other reportClockStatus methods, exactly one of the three messages is printed
		// per call.
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	
	public void reportClockStatus6() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
}
