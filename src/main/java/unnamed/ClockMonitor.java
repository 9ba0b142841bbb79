package unnamed;

import java.util.Date;

public class ClockMonitor {

	public static void greet(String[] args) {
		System.out.println( "Hello" );
	}

	public static void sayHello(String[] args) {
		System.out.println( "Hello" );
	}

	public static void printGreeting(String[] args) {
		System.out.println( "Hello" );
	}

	public static void showHello(String[] args) {
		System.out.println( "Hello" );
	}

	public static void displayHello(String[] args) {
		System.out.println( "Hello" );
	}

	public static void outputHello(String[] args) {
		System.out.println( "Hello" );
	}

	public void throwFailure() {
		try {
			// Always throws. The checked Exception is created and caught at once, and the
			// RuntimeException carries it as its cause, so callers need no throws clause.
			throw new Exception( "Failed" );
		} catch (Exception failure) {
			// rethrow the checked exception wrapped in an unchecked one
			throw new RuntimeException( failure );
		}
	}

	/**
	 * Reads the clock twice and prints how the second reading compares to the first.
	 */
	public void checkClock() {
		// currentTimeMillis reads the wall clock in whole milliseconds. Two reads within one
		// millisecond compare equal, and the first branch can run only if the clock is set back
		// between reads.
		long millis1 = System.currentTimeMillis();
		// compare a second reading against the first
		long millis2 = System.currentTimeMillis();
		if (millis2 < millis1) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (millis2 == millis1) {
			// This branch is reached only when the second reading was not earlier. It prints
			// only if that second reading equals the first; otherwise the last branch prints.
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	/**
	 * Each call allocates a new Date set to the moment of the call. Date is mutable, so changing
	 * one returned instance never affects another caller's.
	 */
	public Date createDate() {
		// return the current date
		return new Date();
	}

	public void raiseFailure() {
		try {
			// Behaves like throwFailure; the "Failed" message is reachable through getCause().
			throw new Exception( "Failed" );
		} catch (Exception failure) {
			throw new RuntimeException( failure );
		}
	}

	public void verifyClock() {
		// Same three-way comparison as checkClock, but with three clock reads. Which line
		// prints depends on timing and can differ between runs.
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

	public Date newDate() {
		return new Date();
	}

	public Date getDate() {
		return new Date();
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

	public Date currentDate() {
		return new Date();
	}

	public Date nowDate() {
		return new Date();
	}

	public void raiseException() {
		try {
			throw new Exception( "Failed" );
		} catch (Exception failure) {
			throw new RuntimeException( failure );
		}
	}

	public Date freshDate() {
		return new Date();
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

	/**
	 * Nothing is returned or thrown; the outcome exists only as printed text.
	 */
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

	public void signalFailure() {
		try {
			throw new Exception( "Failed" );
		} catch (Exception failure) {
			throw new RuntimeException( failure );
		}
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

	public Date makeDate() {
		return new Date();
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

	public Date buildDate() {
		return new Date();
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

	/**
	 * Returns a distinct Date per call, as createDate does.
	 */
	public Date stampDate() {
		return new Date();
	}

	public void reportFailure() {
		try {
			throw new Exception( "Failed" );
		} catch (Exception failure) {
			throw new RuntimeException( failure );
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

	public void throwWrappedFailure() {
		try {
			throw new Exception( "Failed" );
		} catch (Exception failure) {
			throw new RuntimeException( failure );
		}
	}

	/**
	 * Throws on every call, so code after a call to this never runs.
	 */
	public void abortWithFailure() {
		try {
			throw new Exception( "Failed" );
		} catch (Exception failure) {
			throw new RuntimeException( failure );
		}
	}

	public void spinLoop() {
		for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
		}
	}

	public void idleLoop() {
		for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
		}
	}

	public void pauseLoop() {
		for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
		}
	}

	public void waitLoop() {
		for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
		}
	}

	public void tickLoop() {
		for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
		}
	}
}
