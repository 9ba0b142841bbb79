/*
 * Unrelated helpers with no shared state and no required call order: static printers of a fixed
 * greeting, methods that always throw a RuntimeException wrapping a checked Exception, methods
 * comparing repeated wall-clock readings, factories for the current Date, and empty ten-step
 * loops.
 */
package unnamed;

import java.util.Date;

public class SampleHelper3 {

    /**
     * Writes Hello and a line separator to standard output. args is never read, so null is
     * accepted.
     */
    public static void printHelloOne(String[] args) {
            System.out.println("Hello");
        }
    
        /**
         * Same output as printHelloOne; each printHello call prints one line on its own, whichever
         * are called and in any order.
         */
        public static void printHelloTwo(String[] args) {
            System.out.println("Hello");
        }
    
        public static void printHelloThree(String[] args) {
            System.out.println("Hello");
        }
    
        public static void printHelloFour(String[] args) {
            System.out.println("Hello");
        }
    
        public static void printHelloFive(String[] args) {
            System.out.println("Hello");
        }
    
        public static void printHelloSix(String[] args) {
            System.out.println("Hello");
        }
    
        public static void printHelloSeven(String[] args) {
            System.out.println("Hello");
        }
    
        public static void printHelloEight(String[] args) {
            System.out.println("Hello");
        }
    
    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as a
     * RuntimeException with it as cause, so callers need no throws clause and getCause() yields
     * the message "Failed".
     */
    public void throwWrappedFailure1() {
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
/**
 * before holds one reading, and each condition takes a fresh one, so the tests may see different
 * times. If the first fresh read equals before, the < test fails; if the second read is before+1,
 * the == test fails too, and the third message prints.
 */
public void checkClockMonotonic1() {
      final long before = System.currentTimeMillis();
      // currentTimeMillis follows the wall clock, so this branch can run if the system time is set
      // back between reads.
      if (System.currentTimeMillis() < before) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

    
    public void throwWrappedFailure2() {
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
public void checkClockMonotonic2() {
      final long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
/**
 * Each call makes a separate Date holding the current time in milliseconds.
 */
public Date currentDate1() {
      return new Date();
    }

    
    public void throwWrappedFailure3() {
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
public void checkClockMonotonic3() {
      final long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

    
    public void throwWrappedFailure4() {
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
public Date currentDate2() {
      return new Date();
    }
public void checkClockMonotonic4() {
      final long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

    
public void checkClockMonotonic5() {
      final long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
public void throwWrappedFailure5() {
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    
public void checkClockMonotonic6() {
      final long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
public void checkClockMonotonic7() {
      final long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
public void throwWrappedFailure6() {
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
/**
 * Like throwWrappedFailure1, the wrapper propagates to the caller, and a catch of Exception there
 * receives the wrapper rather than the original exception.
 */
public void throwWrappedFailure7() {
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
public Date currentDate3() {
      return new Date();
    }
public void checkClockMonotonic8() {
      final long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
/**
 * Runs ten empty iterations, i from 0 to 9, and changes no field, output or return value.
 */
public void spinLoop8() {
      for (int i = 0; i < 10; i++) {
      }
    }
public void spinLoop9() {
      for (int i = 0; i < 10; i++) {
      }
    }
public void checkClockMonotonic9() {
      final long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
public void throwWrappedFailure8() {
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
public void throwWrappedFailure9() {
      try {
        throw new Exception("Failed");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    
/**
 * Prints exactly one of the three messages per call, since the branches form a single if/else
 * chain.
 */
public void checkClockMonotonic10() {
      final long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
public void checkClockMonotonic11() {
      final long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
public void spinLoop1() {
      for (int i = 0; i < 10; i++) {
      }
    }
public void spinLoop2() {
      for (int i = 0; i < 10; i++) {
      }
    }

    
public void spinLoop3() {
      for (int i = 0; i < 10; i++) {
      }
    }
public void spinLoop4() {
      for (int i = 0; i < 10; i++) {
      }
    }
public void spinLoop5() {
      for (int i = 0; i < 10; i++) {
      }
    }
public void spinLoop6() {
      for (int i = 0; i < 10; i++) {
      }
    }
public void spinLoop7() {
      // Like the other spinLoop methods, it ends after i reaches 10 and leaves no state behind.
      for (int i = 0; i < 10; i++) {
      }
    }
}
