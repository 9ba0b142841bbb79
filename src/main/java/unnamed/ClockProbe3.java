/*
 * Prints a fixed greeting from its static methods, samples the wall clock with
 * System.currentTimeMillis and prints which of three cases it saw, returns new Date objects
 * stamped with the current time, and throws a RuntimeException wrapping a checked Exception. No
 * fields are shared, so every method stands alone and can be called in any order without
 * coordinating with the others. The clock methods repeat one pattern, and the line they print
 * depends on timing, so two calls need not print the same text.
 */
package unnamed;

import java.util.Date;

public class ClockProbe3 {

	/**
	 * The args array is never read, so null or empty input behaves the same; each call writes
	 * Hello plus the line separator to standard output.
	 */
	public static void greet(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void outputHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Same output as greet; despite the name it goes through no logger, only System.out.
	 */
	public static void logHello(String[] args) {
		System.out.println("Hello");
	}

	public static void writeHello(String[] args) {
		System.out.println("Hello");
	}

	public static void emitHello(String[] args) {
		System.out.println("Hello");
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	public static void broadcastHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call builds a separate Date holding the time of the call at millisecond precision, so
	 * two calls in the same millisecond return equal but distinct objects.
	 */
	public Date createDate() {
		// return the current date
		return new Date();
	}

	public Date newDate() {
		return new Date();
	}

	/**
	 * Reads the clock twice and prints how the second reading compares to the first.
	 */
	public void checkClock() {

		// Only this first reading is kept; each branch test below reads the clock again, so up to
		// three readings are taken per call.
		long millis1 = System.currentTimeMillis();

		// compare a second reading against the first
		if (System.currentTimeMillis() < millis1) {
			// Prints only if the wall clock was set back between the two reads, since
			// currentTimeMillis follows system time and can move backwards.
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == millis1) {
			// Reached only when the second reading was not earlier than the first; the test
			// compares a third reading, so if the millisecond ticks over between reads the last
			// branch prints even when the second reading matched.
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	public void verifyClock() {

		// Same three-way check as checkClock; for example, a first read of 1000, a second of 1000
		// and a third of 1001 prints the forward-moving message.
		long millis1 = System.currentTimeMillis();

		// compare a second reading against the first
		if (System.currentTimeMillis() < millis1) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == millis1) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	/**
	 * Always throws: the caller receives an unchecked RuntimeException whose cause is an Exception
	 * with message Failed, so no throws clause is needed and the method never returns normally.
	 */
	public void throwFailure() {
		try {
			throw new Exception( "Failed" );
		} catch (Exception failure) {
			// rethrow the checked exception wrapped in an unchecked one
			throw new RuntimeException( failure );
		}

	}

	public void inspectClock() {

		long millis1 = System.currentTimeMillis();

		// compare a second reading against the first
		if (System.currentTimeMillis() < millis1) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == millis1) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	public void probeClock() {

		long millis1 = System.currentTimeMillis();

		// compare a second reading against the first
		if (System.currentTimeMillis() < millis1) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == millis1) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	public void examineClock() {

		long millis1 = System.currentTimeMillis();

		// compare a second reading against the first
		if (System.currentTimeMillis() < millis1) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == millis1) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	public void testClock() {

		long millis1 = System.currentTimeMillis();

		// compare a second reading against the first
		if (System.currentTimeMillis() < millis1) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == millis1) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	/**
	 * Behaves like throwFailure and wraps the same Failed exception, so a handler can tell the two
	 * apart only by stack trace.
	 */
	public void raiseFailure() {
		try {
			throw new Exception( "Failed" );
		} catch (Exception failure) {
			throw new RuntimeException( failure );
		}
	}

	public Date getDate() {
		return new Date();
	}

	public void scanClock() {

		long millis1 = System.currentTimeMillis();

		// compare a second reading against the first
		if (System.currentTimeMillis() < millis1) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == millis1) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	/**
	 * Like createDate, returns a fresh mutable Date; changing it does not affect later calls.
	 */
	public Date currentDate() {
		return new Date();
	}

	public void assessClock() {

		long millis1 = System.currentTimeMillis();

		// compare a second reading against the first
		if (System.currentTimeMillis() < millis1) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == millis1) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	public void triggerFailure() {
		try {
			throw new Exception( "Failed" );
		} catch (Exception failure) {
			throw new RuntimeException( failure );
		}
	}

	public void throwException() {
		try {
			throw new Exception( "Failed" );
		} catch (Exception failure) {
			throw new RuntimeException( failure );
		}
	}

	public Date nowDate() {
		return new Date();
	}

	public Date freshDate() {
		return new Date();
	}

	public void raiseException() {
		try {
			throw new Exception( "Failed" );
		} catch (Exception failure) {
			throw new RuntimeException( failure );
		}
	}

	public void traceClock() {

		long millis1 = System.currentTimeMillis();

		// compare a second reading against the first
		if (System.currentTimeMillis() < millis1) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == millis1) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	public void monitorClock() {

		long millis1 = System.currentTimeMillis();

		// compare a second reading against the first
		if (System.currentTimeMillis() < millis1) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == millis1) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	public void watchClock() {

		long millis1 = System.currentTimeMillis();

		// compare a second reading against the first
		if (System.currentTimeMillis() < millis1) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == millis1) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	public Date makeDate() {
		return new Date();
	}

	public Date buildDate() {
		return new Date();
	}

	public void observeClock() {

		long millis1 = System.currentTimeMillis();

		// compare a second reading against the first
		if (System.currentTimeMillis() < millis1) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == millis1) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	/**
	 * Reads the clock the same way as the other comparison methods, so its output can vary between
	 * runs.
	 */
	public void sampleClock() {

		long millis1 = System.currentTimeMillis();

		// compare a second reading against the first
		if (System.currentTimeMillis() < millis1) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == millis1) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	/**
	 * Counts loopIndex from 0 to 9 with an empty body and returns, leaving no state behind.
	 */
	public void spinLoop() {
		for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
		}
	}

	/**
	 * Same ten empty iterations as spinLoop; only the counter name differs.
	 */
	public void idleLoop() {
		for (int comingSoon = 0; comingSoon < 10; comingSoon++) {
		}
	}

	public void pauseLoop() {
		for (int magic = 0; magic < 10; magic++) {
		}
	}

}
