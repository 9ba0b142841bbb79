/*
 * Holds standalone demo methods with no fields or shared state, so any of them can be called in
 * any order. Four print Hello to standard output. Twelve compare repeated clock readings and print
 * which case they saw. Eight throw a wrapped exception, eight return new Date objects and eight
 * run empty ten-step loops.
 */
package unnamed;

import java.util.Date;

public class DummyHelpers {
    
        /**
         * Ignores args and prints Hello followed by a line separator to System.out.
         */
        public static void sayHello1(String[] args) {
            System.out.println("Hello");
        }
    
        /**
         * Same output as sayHello1, and the args array is never read.
         */
        public static void sayHello2(String[] args) {
            System.out.println("Hello");
        }
    
        /**
         * Prints Hello; args may be null or empty since it is not touched.
         */
        public static void sayHello3(String[] args) {
            System.out.println("Hello");
        }
    
        /**
         * Another Hello printer with an unused args parameter.
         */
        public static void sayHello4(String[] args) {
            System.out.println("Hello");
        }
    
        /**
         * Each comparison takes its own fresh reading, so three clock reads are involved. With
         * time 1000, a second read of 1000 passes the first test, yet a third read of 1001 fails
         * the equality and prints the forward message.
         */
        public void checkTime1() {
            long time = System.currentTimeMillis();
            // currentTimeMillis is wall-clock time, so a clock set backwards between reads can
            // make this branch run.
            if (System.currentTimeMillis() < time) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    
        /**
         * Same three-read comparison as checkTime1.
         */
        public void checkTime2() {
            long time = System.currentTimeMillis();
            if (System.currentTimeMillis() < time) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    
        /**
         * Same logic as checkTime1; the output depends on which millisecond boundaries are crossed
         * between reads.
         */
        public void checkTime3() {
            long time = System.currentTimeMillis();
            if (System.currentTimeMillis() < time) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    
        /**
         * The checked Exception is caught and rethrown inside a RuntimeException, so the method
         * always throws yet needs no throws clause; getCause returns the original with message
         * Failed.
         */
        public void throwFailure1() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    
        /**
         * Returns a new Date set to the current time when it is built, so two calls give separate
         * objects.
         */
        public Date newDate1() {
            return new Date();
        }
    
        /**
         * Same clock comparison as checkTime1.
         */
        public void checkTime4() {
            long time = System.currentTimeMillis();
            if (System.currentTimeMillis() < time) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    
        /**
         * As in checkTime1, the printed line reflects three separate clock reads.
         */
        public void checkTime5() {
            long time = System.currentTimeMillis();
            if (System.currentTimeMillis() < time) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    
        /**
         * New Date for the current instant, like newDate1.
         */
        public Date newDate2() {
            return new Date();
        }
    
        /**
         * Repeats checkTime1's logic.
         */
        public void checkTime6() {
            long time = System.currentTimeMillis();
            if (System.currentTimeMillis() < time) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    
        /**
         * Always ends with a RuntimeException wrapping an Exception with message Failed.
         */
        public void throwFailure2() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    
        /**
         * Same wrap-and-rethrow as throwFailure1.
         */
        public void throwFailure3() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    
        /**
         * Never returns normally; callers see a RuntimeException.
         */
        public void throwFailure4() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    
        /**
         * Same behaviour as throwFailure1.
         */
        public void throwFailure5() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    
        /**
         * Throws the wrapped failure on every call.
         */
        public void throwFailure6() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    
        /**
         * Returns a fresh current-time Date.
         */
        public Date newDate3() {
            return new Date();
        }
    
        /**
         * Same as throwFailure1.
         */
        public void throwFailure7() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    
        /**
         * Current-time Date, a new object on each call.
         */
        public Date newDate4() {
            return new Date();
        }
    
        /**
         * Same clock comparison as checkTime1.
         */
        public void checkTime7() {
            long time = System.currentTimeMillis();
            if (System.currentTimeMillis() < time) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    
        /**
         * Same three-read check as checkTime1.
         */
        public void checkTime8() {
            long time = System.currentTimeMillis();
            if (System.currentTimeMillis() < time) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    
        /**
         * Mirrors checkTime1.
         */
        public void checkTime9() {
            long time = System.currentTimeMillis();
            if (System.currentTimeMillis() < time) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    
        /**
         * Fresh Date for the moment of the call.
         */
        public Date newDate5() {
            return new Date();
        }
    
        /**
         * Same as newDate1.
         */
        public Date newDate6() {
            return new Date();
        }
    
        /**
         * Same as newDate1.
         */
        public Date newDate7() {
            return new Date();
        }
    
        /**
         * Same clock comparison as checkTime1.
         */
        public void checkTime10() {
            long time = System.currentTimeMillis();
            if (System.currentTimeMillis() < time) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    
        /**
         * Same three-read check as checkTime1.
         */
        public void checkTime11() {
            long time = System.currentTimeMillis();
            if (System.currentTimeMillis() < time) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    
        /**
         * Mirrors checkTime1.
         */
        public void checkTime12() {
            long time = System.currentTimeMillis();
            if (System.currentTimeMillis() < time) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    
        /**
         * Always throws the wrapped Failed exception.
         */
        public void throwFailure8() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    
        /**
         * Same as newDate1.
         */
        public Date newDate8() {
            return new Date();
        }
    
        /**
         * Runs ten iterations, i from 0 to 9, with an empty body and no observable effect.
         */
        public void loopTen1() {
            for (int i = 0; i < 10; i++) {
            }
        }
    
        /**
         * Same empty ten-step loop as loopTen1.
         */
        public void loopTen2() {
            for (int i = 0; i < 10; i++) {
            }
        }
    
        /**
         * Same empty loop as loopTen1.
         */
        public void loopTen3() {
            for (int i = 0; i < 10; i++) {
            }
        }
    
        /**
         * Same empty loop as loopTen1.
         */
        public void loopTen4() {
            for (int i = 0; i < 10; i++) {
            }
        }
    
        /**
         * Same empty loop as loopTen1.
         */
        public void loopTen5() {
            for (int i = 0; i < 10; i++) {
            }
        }
    
        /**
         * Same empty loop as loopTen1.
         */
        public void loopTen6() {
            for (int i = 0; i < 10; i++) {
            }
        }
    
        /**
         * Same empty loop as loopTen1.
         */
        public void loopTen7() {
            for (int i = 0; i < 10; i++) {
            }
        }
    
        /**
         * Same empty loop as loopTen1.
         */
        public void loopTen8() {
            for (int i = 0; i < 10; i++) {
            }
        }
    }
