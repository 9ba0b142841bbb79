/*
 * Collects standalone methods with no fields and no calls between them. Four static printers
 * ignore their arguments and print a greeting. Instance methods print a message chosen by
 * comparing successive clock readings, throw an unchecked exception wrapping a checked one, return
 * a new Date, or run an empty loop of ten passes. Results never depend on earlier calls, so any
 * method may be called alone or in any order.
 */
package unnamed;

import java.util.Date;

public class SampleDemo2 {
   /**
    * Nothing reads args, so a null array is accepted; the output is "Hello" followed by a line
    * separator on System.out.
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

   public void throwFailureOne() {
      try {
         // Throwing and catching within the same method converts the checked Exception into a
         // RuntimeException, letting callers skip a catch or throws clause. Callers still receive
         // a thrown exception each time, with the original available as its cause.
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   public Date currentDateOne() {
      // Returns a separate Date per call, set to the current time when it is created; mutating one
      // does not change another.
      return new Date();
   }

   public void checkTimeFlowOne() {
      long start = System.currentTimeMillis();
      // start is fixed, but both conditions call currentTimeMillis again, so three readings may be
      // involved. For example, with start 500, a next read of 500 and then 501, the first test
      // fails, the equality test also fails, and the forward message is printed. The first branch
      // is taken only if system time is moved backward after start is taken.
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         // Reached when the second reading is still in the same millisecond as start.
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public Date currentDateTwo() {
      return new Date();
   }

   /**
    * Same conversion as throwFailureOne; the method has no path that returns.
    */
   public void throwFailureTwo() {
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   public Date currentDateThree() {
      return new Date();
   }

   /**
    * Repeats checkTimeFlowOne; each comparison takes its own clock reading.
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

   public void throwFailureThree() {
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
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

   public Date currentDateFour() {
      return new Date();
   }

   public void throwFailureFour() {
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   public void throwFailureFive() {
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   public Date currentDateFive() {
      return new Date();
   }

   public void throwFailureSix() {
      try {
         throw new Exception("Failed");
      } catch(Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   public void throwFailureSeven() {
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

   public Date currentDateSix() {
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

   public Date currentDateSeven() {
      return new Date();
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

   /**
    * Each of the nine throwFailure methods behaves alike, so any caller must expect a
    * RuntimeException.
    */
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

   /**
    * Same as currentDateOne; two Dates from the same millisecond compare equal although they are
    * different objects.
    */
   public Date currentDateEight() {
      return new Date();
   }

   /**
    * Tenth copy of the clock comparison; the output is one of the three messages, decided by when
    * each read happens.
    */
   public void checkTimeFlowTen() {
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void spinTenTimesOne() {
      int i = 0;
      // Post-increment means the comparison sees the old value. Passes with i at 0 to 9 succeed,
      // the pass that sees 10 stops the loop, and i finishes at 11. The loop touches nothing
      // outside the method.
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

   public void spinTenTimesFive() {
      int i = 0;
      while(i++ < 10) {
      }
   }

   /**
    * Same loop as spinTenTimesOne; the count is fixed at ten and takes no input.
    */
   public void spinTenTimesSix() {
      int i = 0;
      while(i++ < 10) {
      }
   }

   public void spinTenTimesSeven() {
      int i = 0;
      while(i++ < 10) {
      }
   }

   public void spinTenTimesEight() {
      int i = 0;
      while(i++ < 10) {
      }
   }

   /**
    * Final counting loop, identical to the others; it returns nothing and leaves no state.
    */
   public void spinTenTimesNine() {
      int i = 0;
      while(i++ < 10) {
      }
   }
}
