/*
 * Groups stateless, independent methods: static printers of Hello, instance methods that return a
 * fresh Date, methods that throw a RuntimeException around a checked Exception, methods that
 * compare successive clock readings and print one of three messages, and methods that run a loop
 * with an empty body. The class has no fields and no method calls another, so nothing carries over
 * between calls and the methods can run in any order.
 */
package unnamed;

import java.util.Date;

public class SampleMethods {
	/**
	 * Static, so it needs no instance; args is never read and may be null.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello2(String[] args) {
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
	
	public static void printHello11(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Like every printHello method here, its only effect is one println of Hello to System.out.
	 */
	public static void printHello12(String[] args) {
		System.out.println("Hello");
	}
	
	
	public void reportClockStatus1() {
		// t1 is the first of up to three separate clock readings; the later ones are taken inside
		// the conditions.
		long t1 = System.currentTimeMillis();
		// Taken only when a later reading is smaller, which wall-clock time allows if the system
		// clock is adjusted backwards between reads.
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	public void reportClockStatus2() {
		// Example: t1 = 500, second reading 500, third reading 501 gives the moving-forward
		// message, because the equality test uses a fresh reading rather than the one the first
		// test saw.
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	/**
	 * Returns a new mutable Date per call holding the current time, so callers may modify it
	 * without affecting other callers.
	 */
	public Date obtainCurrentDate1() {
		return new Date();
	}
	
	public Date obtainCurrentDate2() {
		return new Date();
	}
	
	public void throwFailure1() {
		try{
			// Throwing and catching inside one method lets a checked Exception leave as an
			// unchecked one, with no throws clause on the signature.
			throw new Exception("Failed");
		} catch (Exception e) {
			// The caught Exception becomes the cause, so a handler can reach its Failed message
			// through getCause(); every call ends here.
			throw new RuntimeException(e);
		}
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
	
	
	public void reportClockStatus4() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	
	public void reportClockStatus5() {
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
	
	
	public void reportClockStatus7() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	public void throwFailure4() {
		try{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	public void reportClockStatus8() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	
	public void throwFailure5() {
		try{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * This takes a single clock reading, captured in the returned Date.
	 */
	public Date obtainCurrentDate3() {
		return new Date();
	}
	
	
	public void throwFailure6() {
		try{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void throwFailure7() {
		try{
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	public void runEmptyLoop1() {
		// The loop body is just the semicolon: i runs 0 through 9, ten iterations, and nothing
		// outside the method changes.
		for(int i=0;i<10;i++);
	}
	
	
	public void runEmptyLoop2() {
		for(int i=0;i<10;i++);
	}
	
	
	public void runEmptyLoop3() {
		for(int i=0;i<10;i++);
	}
	
	public void runEmptyLoop4() {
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
	
	public void runEmptyLoop8() {
		for(int i=0;i<10;i++);
	}
	
	public void runEmptyLoop9() {
		for(int i=0;i<10;i++);
	}
	
	public void runEmptyLoop10() {
		// Same ten empty iterations as the other runEmptyLoop methods; i is local, so nothing
		// survives the call.
		for(int i=0;i<10;i++);
	}
}
