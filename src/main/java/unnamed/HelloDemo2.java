/*
 * Collection of independent demo methods with no shared state: eleven static printers of "Hello",
 * several ways to get the current Date, clock checks that compare successive currentTimeMillis
 * readings, methods that always throw a RuntimeException wrapping a checked Exception, and loops
 * that count to ten doing nothing.
 */
package unnamed;

import java.util.Date;

public class HelloDemo2 {

    /**
     * The args parameter is ignored here and in the ten printers below, each of which prints
     * exactly "Hello" and a line separator.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    // 获取当前日期Date对象
    public Date createDate() {
        // Each call returns a new mutable Date holding the current time in milliseconds, so
        // changing one result does not affect another.
        return new Date();
    }

    // 确定毫秒数是否增长
    public void checkClock() {
        // The clock is read twice, and both comparisons use the same second reading.
        long timeBefore = System.currentTimeMillis();
        long timeAfter = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a system time change between the two reads
        // can make the first branch true; two reads inside the same millisecond give the equal
        // case.
        if (timeAfter < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (timeAfter == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 获取当前日期Date对象
    public Date newDate() {
        return new Date();
    }

    // 抛出异常
    public void throwFailure() {
        Exception ex = null;
        try {
            throw new Exception("Failed");
        } catch (final Exception cause) {
            ex = cause;
        }
        // The RuntimeException takes the caught cause and its message becomes the cause's
        // toString, "java.lang.Exception: Failed"; wrapping lets the method throw without a throws
        // clause.
        throw new RuntimeException(ex);
    }

    // 获取当前日期Date对象
    public Date makeDate() {
        return new Date();
    }

    // 抛出异常
    public void raiseFailure() {
        Exception ex = null;
        {
            // No throw is needed to fill the stack trace: the Exception constructor records it
            // here, so the wrapped cause looks the same as in the try/catch versions.
            final Exception e = new Exception("Failed");
            ex = e;
        }
        final Exception e2 = ex;
        throw new RuntimeException(e2);
    }

    // 获取当前日期Date对象
    public Date currentDate() {
        return new Date();
    }

    // 抛出异常
    public void triggerFailure() {
        Exception ex = null;
        try {
            throw new Exception("Failed");
        } catch (final Exception x) {
            ex = x;
        }
        throw new RuntimeException(ex);
    }

    public void verifyClock() {
        final long timeBefore = System.currentTimeMillis();
        // Unlike checkClock, each branch test reads the clock again; e.g. with before=100, a first
        // re-read of 100 fails the less-than test and a second re-read of 101 skips the equal
        // case, printing the forward message.
        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 发送信号讲述故障
    public void signalFailure() {
        Exception checkedEx = null;
        try {
            throw new Exception("Failed");
        } catch (final Exception cause) {
            checkedEx = cause;
        }
        // Same wrap-and-throw as throwFailure; callers always see a RuntimeException whose cause
        // is the checked "Failed" exception.
        throw new RuntimeException(checkedEx);
    }

    public void inspectClock() {
        final long timeBefore = System.currentTimeMillis();
        // Same three-read pattern as verifyClock, so the equality test sees a later reading than
        // the less-than test.
        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 抛出一个错误
    public void throwError() {
        Exception x = null;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            x = ex;
        }
        throw new RuntimeException(x);
    }

    // 今日日期获取
    public Date todayDate() {
        // Despite the method name, the Date carries the current time of day, not midnight.
        return new Date();
    }

    // 引发一个错误
    public void raiseError() {
        Exception cause = null;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            cause = ex;
        }
        final Exception e = cause;
        throw new RuntimeException(e);
    }

    // 通过异常报告失败
    public void abortWithFailure() {
        Exception e = null;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            e = ex;
        }
        throw new RuntimeException(e);
    }

    // 获取当前日期Date对象
    public Date makeTimestamp() {
        return new Date();
    }

    // 通过异常报告失败
    public void crashWithFailure() {
        Exception exc = null;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            exc = ex;
        }
        final Exception e = exc;
        throw new RuntimeException(e);
    }

    // 获取系统Date对象
    public Date systemDate() {
        // Date stores UTC milliseconds; only its toString applies the default time zone.
        return new Date();
    }

    // 通过异常报告失败
    public void failWithException() {
        Exception x = null;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            x = ex;
        }
        throw new RuntimeException(x);
    }

    // 一个负载为10的循环
    public void spinLoop() {
        // Runs the test eleven times and the increment ten times, ending with i at 10; the local
        // counter is then discarded, so the method has no visible effect.
        int i = 0;
        while (true) {
            final int j = 10;
            if (i >= j) {
                break;
            }
            // A lone semicolon is an empty statement; the loop body does nothing but advance i.
            ;
            i++;
        }
    }

    // 空循环10次
    public void idleLoop() {
        // Same count to ten as spinLoop, with the limit held in a final local redeclared on each
        // pass.
        int i = 0;
        while (true) {
            final int j = 10;
            if (i >= j) {
                break;
            }
            ;
            i++;
        }
    }

    // 在循环中运行10轮
    public void pauseLoop() {
        int i = 0;
        while (true) {
            final int j = 10;
            if (i >= j) {
                break;
            }
            ;
            i++;
        }
    }

    // 携带负载为10的伪循环
    public void busyWait() {
        int i = 0;
        while (true) {
            final int j = 10;
            if (i >= j) {
                break;
            }
            ;
            i++;
        }
    }

    // 执行一个空循环
    public void emptyLoop() {
        int i = 0;
        while (true) {
            final int j = 10;
            if (i >= j) {
                break;
            }
            ;
            i++;
        }
    }

    // 开始一个空循环
    public void tickLoop() {
        int i = 0;
        while (true) {
            final int j = 10;
            if (i >= j) {
                break;
            }
            ;
            i++;
        }
    }

    // 数到从0到10（但是它没有进行任何操作）
    public void countToTen() {
        // Same as spinLoop: i goes from 0 to 10 and nothing else happens.
        int i = 0;
        while (true) {
            final int j = 10;
            if (i >= j) {
                break;
            }
            ;
            i++;
        }
    }

    // 迭代从0到10
    public void iterateTen() {
        int i = 0;
        while (true) {
            final int j = 10;
            if (i >= j) {
                break;
            }
            ;
            i++;
        }
    }

    // 运行循环10次
    public void loopTenTimes() {
        int i = 0;
        while (true) {
            final int j = 10;
            if (i >= j) {
                break;
            }
            ;
            i++;
        }
    }

    // 循环10次（但是它没有进行任何操作）
    public void repeatTenTimes() {
        int maxRepeatTimes;
        int i = 0;
        while (true) {
            // The limit is reassigned on every pass instead of being a final local, which leaves
            // the count at ten iterations.
            maxRepeatTimes = 10;
            if (i >= maxRepeatTimes) {
                break;
            }
            ;
            i++;
        }
    }
}
