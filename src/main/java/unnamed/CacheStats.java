/*
 * Holds thirteen long counters for a cache, filled through the nested CounterBuilder. Callers bump
 * counts with the builder's increment methods, then build() copies every builder field into a
 * fresh CacheStats through the static setters. CacheStats itself offers only getters and those
 * static setters, so a built object changes only when a setter is called on it. The builder keeps
 * its own thirteen fields, separate from any CacheStats, so build() takes a snapshot and later
 * increments reach only instances built afterwards.
 */
package unnamed;

public class CacheStats {
      /**
       * Every counter starts at zero and changes only through the static setters below.
       */
      private long startCount;
      private long retryCount;
      private long loadCount;
      private long cacheHitCount;
      private long cacheMissCount;
      private long pageCount;
      private long clearCount;
      private long readCount;
      private long byteCount;
      private long writeCount;
      private long syncCount;
      private long evictCount;
      private long flushCount;

      public long getStartCount() {
         return startCount;
      }

      public long getRetryCount() {
         return retryCount;
      }

      public long getLoadCount() {
         return loadCount;
      }

      public long getCacheHitCount() {
         return cacheHitCount;
      }

      public long getCacheMissCount() {
         return cacheMissCount;
      }

      public long getPageCount() {
         return pageCount;
      }

      public long getClearCount() {
         return clearCount;
      }

      public long getReadCount() {
         return readCount;
      }

      public long getByteCount() {
         return byteCount;
      }

      public long getWriteCount() {
         return writeCount;
      }

      public long getSyncCount() {
         return syncCount;
      }

      public long getEvictCount() {
         return evictCount;
      }

      public long getFlushCount() {
         return flushCount;
      }
      /**
       * Each static setter takes the target instance as its first argument. build() uses them to
       * fill a new object, and any other caller can overwrite one counter on a built object the
       * same way.
       */
      public static void setStartCount(CacheStats stats, long startCount) {
            stats.startCount = startCount;
     }

      public static void setRetryCount(CacheStats stats, long retryCount) {
            stats.retryCount = retryCount;
     }

      public static void setLoadCount(CacheStats stats, long loadCount) {
            stats.loadCount = loadCount;
     }

      public static void setCacheHitCount(CacheStats stats, long cacheHitCount) {
            stats.cacheHitCount = cacheHitCount;
     }

      public static void setCacheMissCount(CacheStats stats, long cacheMissCount) {
            stats.cacheMissCount = cacheMissCount;
     }

      public static void setPageCount(CacheStats stats, long pageCount) {
            stats.pageCount = pageCount;
     }

      public static void setClearCount(CacheStats stats, long clearCount) {
            stats.clearCount = clearCount;
     }

      public static void setReadCount(CacheStats stats, long readCount) {
            stats.readCount = readCount;
     }

      public static void setByteCount(CacheStats stats, long byteCount) {
            stats.byteCount = byteCount;
     }

      public static void setWriteCount(CacheStats stats, long writeCount) {
            stats.writeCount = writeCount;
     }

      public static void setSyncCount(CacheStats stats, long syncCount) {
            stats.syncCount = syncCount;
     }

      public static void setEvictCount(CacheStats stats, long evictCount) {
            stats.evictCount = evictCount;
     }

      public static void setFlushCount(CacheStats stats, long flushCount) {
            stats.flushCount = flushCount;
     }


      /**
       * Accumulates counts before a CacheStats is made. Its fields start at zero and nothing
       * resets them, so reusing one builder carries the totals forward into every later build()
       * call.
       */
      public static class CounterBuilder {

            /**
             * Maps a small integer code to one of four counters: 4 counts a hit, 3 a miss, 2 a
             * retry and 1 a page. Returns this so calls chain; for example
             * increment(4).increment(3) leaves cacheHitCount and cacheMissCount at 1 each.
             */
            public CounterBuilder increment(int entry) {

                  switch (entry) {

                        case 4:
                              cacheHitCount++;
                              break;
                        case 3:
                              cacheMissCount++;
                              break;
                        case 2:
                              retryCount++;
                              break;
                        case 1:
                              pageCount++;
                              break;
                        // Reached for every code outside 1..4, such as 0 or 5, before any counter
                        // changes; the message includes the rejected code.
                        default:
                              throw new IllegalArgumentException(
                                          "delta should be a delta to a whole object. " + entry
                                                      + " cannot be a whole object");

                  }

                  return this;
            }


            private long startCount;

            private long retryCount;

            private long loadCount;

            private long cacheHitCount;

            private long cacheMissCount;

            private long pageCount;

            private long clearCount;

            private long readCount;

            private long byteCount;

            private long writeCount;

            private long syncCount;

            private long evictCount;

            private long flushCount;
           /**
            * Adds numBytes as given, with no check on its sign, so a negative argument lowers
            * byteCount. A sum past Long.MAX_VALUE wraps to a negative number under Java long
            * arithmetic.
            */
           public CounterBuilder addBytes(long numBytes) {
                  byteCount += numBytes;
                  return this;
            }

            /**
             * incrementEvict, incrementFlush and incrementRead each add exactly one and take no
             * code, unlike increment and incrementStrict.
             */
            public CounterBuilder incrementEvict() {
                  evictCount++;
                  return this;
            }

            public CounterBuilder incrementFlush() {
                  flushCount++;
                  return this;
            }

            public CounterBuilder incrementRead() {
                  readCount++;
                  return this;
            }
            /**
             * Uses the same code scheme as increment but targets different counters: 4 counts a
             * load, 3 a sync, 2 a write and 1 a clear. Any other code throws
             * IllegalArgumentException and nothing is counted. So code 4 means a hit in increment
             * but a load here.
             */
            public CounterBuilder incrementStrict(int entry) {

                  switch (entry) {
                        case 4:
                              loadCount++;
                              break;
                        case 3:
                              syncCount++;
                              break;
                        case 2:
                              writeCount++;
                              break;
                        case 1:
                              clearCount++;
                              break;
                        default:
                              throw new IllegalArgumentException(entry + " cannot be a whole object");
                  }

                  return this;
            }

            /**
             * Copies all thirteen builder fields into a new CacheStats. The order of the setter
             * calls does not matter, since each one writes a separate field. The builder is left
             * unchanged, so build() can be called again.
             */
            public CacheStats build() {
                  CacheStats stats = new CacheStats();

                  CacheStats.setStartCount(stats, startCount);
                  CacheStats.setByteCount(stats, byteCount);
                  CacheStats.setClearCount(stats, clearCount);
                  CacheStats.setWriteCount(stats, writeCount);
                  CacheStats.setSyncCount(stats, syncCount);
                  CacheStats.setLoadCount(stats, loadCount);
                  CacheStats.setReadCount(stats, readCount);
                  CacheStats.setEvictCount(stats, evictCount);
                  CacheStats.setPageCount(stats, pageCount);
                  CacheStats.setRetryCount(stats, retryCount);
                  CacheStats.setCacheMissCount(stats, cacheMissCount);
                  CacheStats.setCacheHitCount(stats, cacheHitCount);
                  CacheStats.setFlushCount(stats, flushCount);

                  return stats;
            }
            /**
             * Replaces startCount instead of adding to it, unlike the other builder methods, so
             * the last value set before build() wins.
             */
            public CounterBuilder setStartCount(long startTime) {
                  this.startCount = startTime;
                  return this;
            }

      }


}
