/*
 * Fans ad report events out to a fixed chain of two handlers, a RequestThrottle followed by a
 * ThrottleFilter. One shared instance is obtained through getInstance. reportEvent and
 * reportSimple call every handler in turn. tryHandle stops at the first handler that gives a
 * positive answer. dispatchConfig sends each handler its own part of a configuration.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdReportDispatcher {
   /**
    * Volatile so that a thread reading it outside the lock sees a fully built dispatcher in the
    * double-checked getInstance.
    */
   private static volatile AdReportDispatcher instance;
   /**
    * The order of insertion fixes the order of calls, so RequestThrottle always runs before
    * ThrottleFilter.
    */
   private ArrayList<AdReporter2> handlers = new ArrayList<>();

   public AdReportDispatcher() {
      this.handlers.add(new RequestThrottle());
      this.handlers.add(new ThrottleFilter());
   }

   /**
    * Double-checked locking: the field is read once without the lock, then read again inside it,
    * so at most one instance is created even when threads race on the first call.
    */
   public static AdReportDispatcher getInstance() {
      long startTime = System.currentTimeMillis();
      AdReportDispatcher current = instance;
      if(current == null) {
         try {
            synchronized(AdReportDispatcher.class) {
               current = instance;
               if(current == null) {
                  current = new AdReportDispatcher();
                  instance = current;
               }
            }
         } catch (Throwable e) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1766547531995L) {
               System.out.println(elapsed + "");
            }

            throw e;
         }
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1766547531995L) {
         System.out.println(elapsed + "");
      }

      return current;
   }

   /**
    * Every handler receives the same five arguments, and nothing is returned or combined from
    * them.
    */
   public void reportEvent(String token, String eventType, String payload, int count, String extra) {
      long startTime = System.currentTimeMillis();
      Iterator<AdReporter2> iterator = this.handlers.iterator();

      while(iterator.hasNext()) {
         iterator.next().logWithCode(token, eventType, payload, count, extra);
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1766547531995L) {
         System.out.println(elapsed + "");
      }
   }

   /**
    * Like reportEvent, but uses the three-argument log call on each handler.
    */
   public void reportSimple(String token, String eventType, String payload) {
      long startTime = System.currentTimeMillis();
      Iterator<AdReporter2> iterator = this.handlers.iterator();

      while(iterator.hasNext()) {
         iterator.next().log(token, eventType, payload);
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1766547531995L) {
         System.out.println(elapsed + "");
      }
   }

   /**
    * Returns 0 when no handler gives a positive result, so a negative result from a handler is
    * treated the same as 0.
    */
   public int tryHandle(String token, String eventType, String payload, boolean firstOption, boolean secondOption) {
      long startTime = System.currentTimeMillis();
      Iterator<AdReporter2> iterator = this.handlers.iterator();

      // the first handler returning a positive result wins
      while(iterator.hasNext()) {
         int result = iterator.next().query(token, eventType, payload, firstOption, secondOption);
         if(result > 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1766547531995L) {
               System.out.println(elapsed + "");
            }

            return result;
         }
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1766547531995L) {
         System.out.println(elapsed + "");
      }

      return 0;
   }

   public void logMessage(String suffix, String message) {
      long startTime = System.currentTimeMillis();
      // The given suffix is added to a fixed tag, so callers choose the tag's ending and not the
      // whole tag.
      AdLogger.infoLines(StringDecoder.decryptString("") + suffix, message);
      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1766547531995L) {
         System.out.println(elapsed + "");
      }
   }

   /**
    * Throttle count and interval go only to RequestThrottle, and the filter value and list go only
    * to ThrottleFilter. A handler of any other type gets nothing.
    */
   public void dispatchConfig(int throttleCount, int throttleInterval, int filterValue, List<String> filterList) {
      long startTime = System.currentTimeMillis();
      Iterator<AdReporter2> iterator = this.handlers.iterator();

      while(iterator.hasNext()) {
         AdReporter2 handler = iterator.next();
         if(handler instanceof RequestThrottle) {
            ((RequestThrottle)handler).configure(throttleCount, throttleInterval);
         } else if(handler instanceof ThrottleFilter) {
            ((ThrottleFilter)handler).setConfig(filterValue, filterList);
         }
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if(elapsed > 1766547531995L) {
         System.out.println(elapsed + "");
      }
   }
}
