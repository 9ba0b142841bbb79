/*
 * Small standalone methods that each do one fixed thing: print a greeting, return a fresh Date,
 * throw a wrapped exception, compare two clock readings, or run an empty loop. No method reads or
 * writes instance state, and none calls another, so they can be called in any order and any number
 * of times. The numbered copies of each kind have identical bodies. Their only effects are output
 * to standard out, a returned Date, or a thrown RuntimeException.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsDemo2 {

    /**
     * The args parameter is never read in any sayHello method; each call prints the same single
     * line whatever array is passed, including null.
     */
    public static void sayHello01(String[] args) {
		System.out.println("Hello");
	}
    public static void sayHello02(String[] args) {
		System.out.println("Hello");
	}
    public static void sayHello03(String[] args) {
		System.out.println("Hello");
	}
    public static void sayHello04(String[] args) {
		System.out.println("Hello");
	}
    public static void sayHello05(String[] args) {
		System.out.println("Hello");
	}
    public static void sayHello06(String[] args) {
		System.out.println("Hello");
	}
    public static void sayHello07(String[] args) {
		System.out.println("Hello");
	}
    public static void sayHello08(String[] args) {
		System.out.println("Hello");
	}
    public static void sayHello09(String[] args) {
		System.out.println("Hello");
	}
    public static void sayHello10(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call builds a new Date holding the current time to the millisecond, so two calls may
	 * return equal or different values depending on timing.
	 */
	public Date getCurrentDate01() {
        return new Date();
    }

	/**
	 * Never returns normally: the caller always gets a RuntimeException whose cause is a checked
	 * Exception with the message "Failed".
	 */
	public void failWithException01() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method throw without declaring a checked exception in its
            // signature; the original stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

	public Date getCurrentDate02() {
        return new Date();
    }

	public Date getCurrentDate03() {
        return new Date();
    }

	/**
	 * Prints one of three messages depending on how a later clock reading compares with the first.
	 */
	public void checkTimeDirection1() {
        long warpTime = System.currentTimeMillis();

        // Each test reads the clock again rather than reusing one second reading, so the else-if
        // compares against a third value that may differ from the one just tested. Because
        // currentTimeMillis follows the wall clock, a clock adjustment between reads can select
        // the first branch.
        if (System.currentTimeMillis() < warpTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == warpTime) {
            // Taken when the reads fall in the same millisecond, which is common since little work
            // separates them.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public void failWithException02() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	/**
	 * Same logic as checkTimeDirection1.
	 */
	public void checkTimeDirection2() {
        long warpTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < warpTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == warpTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public void failWithException03() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public Date getCurrentDate04() {
        return new Date();
    }

	public Date getCurrentDate05() {
        return new Date();
    }

	public void failWithException04() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public Date getCurrentDate06() {
        return new Date();
    }

	public Date getCurrentDate07() {
        return new Date();
    }

	public void failWithException05() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public void failWithException06() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public void failWithException07() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public void failWithException08() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public Date getCurrentDate08() {
        return new Date();
    }

	public void failWithException09() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public void failWithException10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public Date getCurrentDate09() {
        return new Date();
    }

	public void failWithException11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public Date getCurrentDate10() {
        return new Date();
    }

	/**
	 * Same logic as checkTimeDirection1.
	 */
	public void checkTimeDirection3() {
        long warpTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < warpTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == warpTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public void failWithException12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public void checkTimeDirection4() {
        long warpTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < warpTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == warpTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	/**
	 * Runs ten iterations, i from 0 to 9, and has no effect beyond them.
	 */
	public void spinLoop1() {
		for(int i = 0; i < 10; i++) {
			// Nothing to do here, just spin 10 times
		}
    }

	public void spinLoop2() {
		for(int i = 0; i < 10; i++) {
			// Nothing to do here, just spin 10 times
		}
    }

	public void spinLoop3() {
		for(int i = 0; i < 10; i++) {
			// Nothing to do here, just spin 10 times
		}
    }

	public void spinLoop4() {
		for(int i = 0; i < 10; i++) {
			// Nothing to do here, just spin 10 times
		}
    }
}
