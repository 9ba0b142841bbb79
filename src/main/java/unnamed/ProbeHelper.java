/*
 * Collects independent helpers that print a fixed word, throw a wrapped exception, compare
 * successive clock readings, create current-time Date objects and run empty ten-step loops. No
 * method reads or writes fields or calls another, so instances hold no state and calls can happen
 * in any order.
 */
package unnamed;

import java.util.Date;

public class ProbeHelper {
	/**
	 * Static, so it runs without an instance; writes "Hello" and the platform line separator to
	 * System.out, as do printProbe2 through printProbe9.
	 */
	public static void printProbe1(String[] args) {
		System.out.println("Hello");
	}

	public static void printProbe2(String[] args) {
		System.out.println("Hello");
	}

	public static void printProbe3(String[] args) {
		System.out.println("Hello");
	}

	public static void printProbe4(String[] args) {
		System.out.println("Hello");
	}

	public static void printProbe5(String[] args) {
		System.out.println("Hello");
	}

	public static void printProbe6(String[] args) {
		System.out.println("Hello");
	}

	public static void printProbe7(String[] args) {
		System.out.println("Hello");
	}

	public static void printProbe8(String[] args) {
		System.out.println("Hello");
	}

	public static void printProbe9(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Never returns normally: the checked Exception thrown in the try is caught at once and
	 * rethrown as the cause of a RuntimeException, which lets the method omit a throws clause.
	 */
	public void throwProbe1() {
		try {
			throw new Exception("Failed");
		} catch (Exception error) {
			throw new RuntimeException(error);
		}
	}

	/**
	 * The first reading is kept in before and each later test calls currentTimeMillis again; with
	 * before 2000, a next reading of 1999 prints the first message, while readings 2000 then 2000
	 * reach the second.
	 */
	public void checkProbeClock1() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwProbe2() {
		try {
			throw new Exception("Failed");
		} catch (Exception error) {
			throw new RuntimeException(error);
		}
	}

	public void checkProbeClock2() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Each call allocates a new Date set to the current time in milliseconds since the epoch, so
	 * two calls in the same millisecond give equal but distinct objects.
	 */
	public Date probeDate1() {
		return new Date();
	}

	public void throwProbe3() {
		try {
			throw new Exception("Failed");
		} catch (Exception error) {
			throw new RuntimeException(error);
		}
	}

	public Date probeDate2() {
		return new Date();
	}

	public Date probeDate3() {
		return new Date();
	}

	public void throwProbe4() {
		try {
			throw new Exception("Failed");
		} catch (Exception error) {
			throw new RuntimeException(error);
		}
	}

	/**
	 * Same wrapping as throwProbe1; the RuntimeException's cause carries the message "Failed".
	 */
	public void throwProbe5() {
		try {
			throw new Exception("Failed");
		} catch (Exception error) {
			throw new RuntimeException(error);
		}
	}

	public Date probeDate4() {
		return new Date();
	}

	public Date probeDate5() {
		return new Date();
	}

	/**
	 * Repeats the comparison in checkProbeClock1, so exactly one of the three messages prints per
	 * call.
	 */
	public void checkProbeClock3() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwProbe6() {
		try {
			throw new Exception("Failed");
		} catch (Exception error) {
			throw new RuntimeException(error);
		}
	}

	public void throwProbe7() {
		try {
			throw new Exception("Failed");
		} catch (Exception error) {
			throw new RuntimeException(error);
		}
	}

	public void checkProbeClock4() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkProbeClock5() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date probeDate6() {
		return new Date();
	}

	public void checkProbeClock6() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkProbeClock7() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * As in the other clock checks, only a backwards adjustment of the system clock between calls
	 * reaches the first message.
	 */
	public void checkProbeClock8() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * With an empty body the loop only advances step from 0 to 10, so the method returns without
	 * printing or changing any state.
	 */
	public void spinProbe1() {
		for (int step = 0; step < 10; step++) {
		}
	}

	public void spinProbe2() {
		for (int step = 0; step < 10; step++) {
		}
	}

	public void spinProbe3() {
		for (int step = 0; step < 10; step++) {
		}
	}

	public void spinProbe4() {
		for (int step = 0; step < 10; step++) {
		}
	}

	public void spinProbe5() {
		for (int step = 0; step < 10; step++) {
		}
	}

	public void spinProbe6() {
		for (int step = 0; step < 10; step++) {
		}
	}

	public void spinProbe7() {
		for (int step = 0; step < 10; step++) {
		}
	}

	public void spinProbe8() {
		for (int step = 0; step < 10; step++) {
		}
	}

	public void spinProbe9() {
		for (int step = 0; step < 10; step++) {
		}
	}

	/**
	 * Same as spinProbe1: ten empty iterations and no visible effect.
	 */
	public void spinProbe10() {
		for (int step = 0; step < 10; step++) {
		}
	}
}
