/*
 * Holds independent methods that share no fields. Each sayHello method prints a fixed greeting.
 * Each createDate method returns the current time as a new Date. Each throwFailure method throws a
 * RuntimeException wrapping a checked Exception. Each checkClock method reads the wall clock
 * several times and prints whether it moved back, stayed or moved forward. Each spinLoop method
 * loops ten times with an empty body. Since no state is shared, call order does not matter.
 */
package unnamed;

import java.util.Date;

public class SampleHelper2 {


	public static void sayHelloFirst(String[] args) {
		// Writes the line to System.out; the method has no return value and no other effect.
		System.out.println("Hello");
	}

	public static void sayHelloSecond(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloThird(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloFourth(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloFifth(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloSixth(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloSeventh(String[] args) {
		System.out.println("Hello");
	}

	public Date createDateFirst() {
		// Records the wall-clock time, in milliseconds, at the moment of the call.
		return new Date();
	}

	public void throwFailureFirst() {
		try {
			// Wrapping lets a method with no throws clause raise a checked exception; the
			// original, with its message, is kept as the cause.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockFirst() {
		// The first reading is kept in check, and each branch test reads the clock again. The
		// first branch runs only if the clock was set back between reads. The equal branch needs
		// the third read to land in the same millisecond as the first.
		long check = System.currentTimeMillis();
		if (System.currentTimeMillis() < check) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == check) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwFailureSecond() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date createDateSecond() {
		return new Date();
	}

	public void throwFailureThird() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockSecond() {
		long check = System.currentTimeMillis();
		if (System.currentTimeMillis() < check) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == check) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date createDateThird() {
		return new Date();
	}

	public void checkClockThird() {
		// Same sequence as checkClockFirst. Because the equality test makes a new read, a forward
		// result can follow a less-than test that itself saw equal times.
		long check = System.currentTimeMillis();
		if (System.currentTimeMillis() < check) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == check) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwFailureFourth() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date createDateFourth() {
		return new Date();
	}

	public void throwFailureFifth() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date createDateFifth() {
		return new Date();
	}

	public void throwFailureSixth() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date createDateSixth() {
		return new Date();
	}

	public Date createDateSeventh() {
		return new Date();
	}

	public Date createDateEighth() {
		return new Date();
	}

	public void throwFailureSeventh() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date createDateNinth() {
		return new Date();
	}

	public void throwFailureEighth() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockFourth() {
		long check = System.currentTimeMillis();
		if (System.currentTimeMillis() < check) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == check) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date createDateTenth() {
		return new Date();
	}

	public void spinLoopFirst() {
		// The loop variable runs from 0 to 9 and nothing in the body uses it; the method returns
		// with no state changed.
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopSecond() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopThird() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopFourth() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopFifth() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopSixth() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopSeventh() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopEighth() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopNinth() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopTenth() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopEleventh() {
		// Like every spinLoop method here, it ends after ten iterations without side effects.
		for (int i = 0; i < 10; i++) {
		}
	}
}
