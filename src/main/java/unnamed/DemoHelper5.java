/*
 * Holds independent demo methods that keep no fields and never call one another. Static methods
 * print a fixed greeting. Instance methods do one of four things: compare clock readings and print
 * which way time seemed to move, wrap a thrown checked exception in an unchecked one, return a
 * freshly built Date, or count a local variable up in an empty loop. Nothing is stored between
 * calls, so the methods can run in any order.
 */
package unnamed;

import java.util.Date;

public class DemoHelper5 {
   /**
    * The args array is never read, so null or empty input changes nothing; the call writes "Hello"
    * and a line separator to standard output, as each of the nine printHello methods does.
    */
   public static void printHelloOne(String[] args) {
      System.out.println("Hello");
   }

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

   public static void printHelloNine(String[] args) {
      System.out.println("Hello");
   }

   public void checkTimeFlowOne() {
      long start = System.currentTimeMillis();
      // The clock is read again for each test rather than once. With start 1000, a read of 1000
      // fails this test and a later read of 1001 fails the equality test, so the forward message
      // prints even though time first looked unchanged. This branch needs the wall clock to be set
      // back between reads.
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         // Reachable whenever the second reading still falls within the same millisecond as start.
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void throwFailureOne() {
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         // The checked Exception is caught straight away and rethrown inside a RuntimeException,
         // so no throws clause is needed; every call ends by throwing, and getCause returns the
         // exception with message "Failed".
         throw new RuntimeException(ex);
      }
   }

   public void throwFailureTwo() {
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * Behaves as checkTimeFlowOne, including the separate clock reads in each condition.
    */
   public void checkTimeFlowTwo() {
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void checkTimeFlowThree() {
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void checkTimeFlowFour() {
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void throwFailureThree() {
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   public Date currentDateOne() {
      // A new Date is built on every call and holds the time of construction in milliseconds, so
      // each caller gets its own object.
      return new Date();
   }

   public void spinTenTimesSix() {
      int i = 0;
      // The test compares the value before the increment, so the empty body runs ten times for i 0
      // through 9. When i is 10 the test fails, i ends at 11 and is then discarded with no other
      // effect.
      while(i++ < 10) {
      }
   }

   /**
    * Like throwFailureOne, this never returns normally.
    */
   public void throwFailureFour() {
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   public void checkTimeFlowFive() {
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void throwFailureFive() {
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   public void checkTimeFlowSix() {
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public Date currentDateTwo() {
      return new Date();
   }

   /**
    * Two calls made in the same millisecond return distinct objects that are equal by Date.equals,
    * since equality compares the stored milliseconds.
    */
   public Date currentDateThree() {
      return new Date();
   }

   public void checkTimeFlowSeven() {
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void checkTimeFlowEight() {
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void throwFailureSix() {
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   public Date currentDateFour() {
      return new Date();
   }

   public void throwFailureSeven() {
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   public void throwFailureEight() {
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   public void throwFailureNine() {
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   /**
    * Same three-way comparison; the printed line depends on up to three clock reads taken in
    * sequence.
    */
   public void checkTimeFlowNine() {
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public Date currentDateFive() {
      return new Date();
   }

   public Date currentDateSix() {
      return new Date();
   }

   public Date currentDateSeven() {
      return new Date();
   }

   /**
    * Identical counting loop to spinTenTimesSix; it leaves nothing behind once it returns.
    */
   public void spinTenTimesOne() {
      int i = 0;
      while(i++ < 10) {
      }
   }

   public void spinTenTimesTwo() {
      int i = 0;
      while(i++ < 10) {
      }
   }

   public void spinTenTimesThree() {
      int i = 0;
      while(i++ < 10) {
      }
   }

   public void spinTenTimesFour() {
      int i = 0;
      while(i++ < 10) {
      }
   }

   /**
    * Last of the counting loops: ten iterations, a final i of 11, nothing returned.
    */
   public void spinTenTimesFive() {
      int i = 0;
      while(i++ < 10) {
      }
   }
}
