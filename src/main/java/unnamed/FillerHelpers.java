/*
 * Groups stateless helpers: static methods that print a fixed line, methods that return a new Date
 * of the current time, methods that always throw a RuntimeException wrapping a checked Exception,
 * methods that compare clock reads and print which case held, and empty counted loops. No method
 * calls another. There are no fields, so call order does not matter and any instance behaves like
 * any other.
 */
package unnamed;

import java.util.Date;

public class FillerHelpers {

	/**
	 * Prints "Hello" whatever args holds, so null or empty arrays are accepted because args is
	 * never dereferenced; printGreeting and printWelcome print the same line.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Builds a fresh Date on each call, set to the time of that call, so a caller can mutate it
	 * (for example with setTime) without touching dates returned earlier or by the sibling
	 * getters.
	 */
	public Date getCurrentDate() {
		Date d0 = new Date();
		return d0;
	}

	public Date getTimestamp() {
		Date d1 = new Date();
		return d1;
	}

	/**
	 * Always throws, because the checked Exception is caught at once and rethrown wrapped, so
	 * callers need no throws clause; getCause().getMessage() is "Failed", while the wrapper's own
	 * message is the cause's toString(), "java.lang.Exception: Failed".
	 */
	public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getNow() {
		Date d2 = new Date();
		return d2;
	}

	/**
	 * Takes t1, then reads the clock again for each test, so up to three reads happen. For
	 * example, with t1 = 1000, a second read of 1000 fails the first test and a third read of 1001
	 * fails the second, so the forward message prints even though the first two reads matched.
	 */
	public void verifyTimeOrder() {
		long t1 = System.currentTimeMillis();
		// A later read lower than t1 means the system clock was set back, since currentTimeMillis
		// follows wall-clock time rather than a monotonic counter.
		if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}
	
	public void throwError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Runs ten empty iterations; i ends at 10 and is then discarded, so the only effect is the
	 * time spent.
	 */
	public void busyWait() {
		int i;
		for(i = 0 ; i < 10 ; i++);
	}
	
	public void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void failWithCause() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public Date getSystemDate() {
		Date d3 = new Date();
		return d3;
	}
	
	public Date getDateValue() {
		Date d4 = new Date();
		return d4;
	}
	
	/**
	 * Uses the same three-read comparison as verifyTimeOrder, as do compareClock, probeClock and
	 * the other clock checks below.
	 */
	public void checkTimeFlow() {
		long t3 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t3) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t3) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public Date createDate() {
		Date d5 = new Date();
		return d5;
	}

	public Date newDate() {
		Date d6 = new Date();
		return d6;
	}

	public void compareClock() {
		long t5 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t5) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t5) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public void signalFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date makeDate() {
		Date d7 = new Date();
		return d7;
	}

	public void countToTen() {
		int j;
		for(j = 0 ; j < 10 ; j++);
	}

	public void probeClock() {
		long t7 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t7) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t7) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public void testClockSkew() {
		long t9 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t9) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t9) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public void inspectTime() {
		long t19 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t19) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t19) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public void watchClock() {
		long t20 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t20) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t20) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public void pauseLoop() {
		int k;
		for(k = 0 ; k < 10 ; k++);
	}

	public void abortOperation() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDate() {
		Date d9 = new Date();
		return d9;
	}

	public void triggerFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void explodeCall() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void scanTimeDrift() {
		long t11 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t11) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t11) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public void auditClock() {
		long t13 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t13) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t13) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public void delayLoop() {
		int m;
		for(m = 0 ; m < 10 ; m++);
	}

	public Date freshDate() {
		Date d10 = new Date();
		return d10;
	}

	public void rethrowFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void readClockState() {
		long t15 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t15) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t15) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public void pollClock() {
		long t17 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t17) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t17) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public void waitLoop() {
		int n;
		for(n = 0 ; n < 10 ; n++);
	}

	public void idleLoop() {
		int p;
		for(p = 0 ; p < 10 ; p++);
	}
}
