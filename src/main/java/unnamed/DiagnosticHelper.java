/*
 * Groups static and instance helpers that write fixed messages to standard output, build Date
 * objects for the current time, throw a wrapped exception, compare clock readings, or run a
 * ten-step loop. The methods share no fields and call no one another, so they may be called in any
 * order and on any instance.
 */
package unnamed;

import java.util.Date;

public class DiagnosticHelper {
	/**
	 * Writes "Hello" and a line separator to System.out; being static, it runs without an
	 * instance, and printHello2 through printHello8 behave the same way.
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

	/**
	 * Every call ends by throwing: the checked Exception raised inside the try is caught at once
	 * and rethrown inside a RuntimeException, so the method needs no throws clause and callers
	 * find the original, with message "Failed", as the cause.
	 */
	public void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception error) {
			throw new RuntimeException(error);
		}
	}

	/**
	 * Returns a new Date holding the time of its construction to the millisecond; each call gives
	 * a separate mutable object, so changing one leaves later results untouched.
	 */
	public Date currentDate1() {
		return new Date();
	}

	public void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception error) {
			throw new RuntimeException(error);
		}
	}

	public Date currentDate2() {
		return new Date();
	}

	/**
	 * Each test calls System.currentTimeMillis again, so the equality check compares a later
	 * reading than the one the first check saw; with before 1000 and readings 1000 then 1001,
	 * neither test holds and the last message prints.
	 */
	public void checkClock1() {
		long before = System.currentTimeMillis();
		// A reading below before comes only from the system clock being set back between the two
		// calls, since currentTimeMillis follows wall-clock time.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDate3() {
		return new Date();
	}

	public Date currentDate4() {
		return new Date();
	}

	/**
	 * Like throwFailure1, always throws a RuntimeException wrapping a checked Exception with
	 * message "Failed".
	 */
	public void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception error) {
			throw new RuntimeException(error);
		}
	}

	/**
	 * Same three-way clock comparison as checkClock1, again taking a fresh reading for each test.
	 */
	public void checkClock2() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception error) {
			throw new RuntimeException(error);
		}
	}

	public void checkClock3() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock4() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock5() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDate5() {
		return new Date();
	}

	public void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception error) {
			throw new RuntimeException(error);
		}
	}

	public void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception error) {
			throw new RuntimeException(error);
		}
	}

	public void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception error) {
			throw new RuntimeException(error);
		}
	}

	public void checkClock6() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDate6() {
		return new Date();
	}

	public void checkClock7() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception error) {
			throw new RuntimeException(error);
		}
	}

	public void checkClock8() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception error) {
			throw new RuntimeException(error);
		}
	}

	/**
	 * With an empty body the only work is counting step from 0 to 9; the method returns after ten
	 * iterations with no effect outside its own frame.
	 */
	public void spinLoop1() {
		for (int step = 0; step < 10; step++) {
		}
	}

	public void spinLoop2() {
		for (int step = 0; step < 10; step++) {
		}
	}

	public void spinLoop3() {
		for (int step = 0; step < 10; step++) {
		}
	}

	public void spinLoop4() {
		for (int step = 0; step < 10; step++) {
		}
	}

	public void spinLoop5() {
		for (int step = 0; step < 10; step++) {
		}
	}

	public void spinLoop6() {
		for (int step = 0; step < 10; step++) {
		}
	}

	public void spinLoop7() {
		for (int step = 0; step < 10; step++) {
		}
	}

	public void spinLoop8() {
		for (int step = 0; step < 10; step++) {
		}
	}

	/**
	 * Same ten-iteration empty loop as spinLoop1; the local counter ends at 10.
	 */
	public void spinLoop9() {
		for (int step = 0; step < 10; step++) {
		}
	}
}
