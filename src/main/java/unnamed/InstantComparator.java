/*
 * Compares Instants by epoch second first. Within the same second, a zero nanosecond part on
 * either side, or checkASN set to true, counts as equal. Otherwise the finer digits of one side
 * are cut to the precision of the other before comparing. compare always passes false.
 */
package unnamed;

import java.time.Instant;
import java.util.Comparator;

public class InstantComparator implements Comparator<Instant> {
  @Override
  public int compare(Instant one, Instant two) {
    return compareTruncated(one, two, false);
  }

  public int compareTruncated(Instant one, Instant two, boolean checkASN) {
    int sec = Long.compare(one.getEpochSecond(), two.getEpochSecond());
    if (sec != 0) {
      return sec;
    }
    int sec1 = one.getNano();
    int sec2 = two.getNano();
    // Example: 10s+0ns and 10s+500000000ns compare as 0, because one side has no nanosecond part.
    if (checkASN || sec1 == 0 || sec2 == 0) {
      return 0;
    }
    // Example: 123000000 and 123456789 nanoseconds: the first is exact to the millisecond, so the
    // second becomes 123000000 and the result is 0. With 123456000 against 123456789, the second
    // is cut to 123456000.
    if (sec1 != sec2) {
      // Drop the finer digits of one side when the other side only has millisecond or microsecond precision
      int truncated1 = sec1 % 1000000;
      int truncated2 = sec2 % 1000000;
      if (truncated1 == 0) {
        sec2 = sec2 - truncated2;
      } else if (truncated2 == 0) {
        sec1 = sec1 - truncated1;
      } else {
        int remainder5 = sec1 % 1000;
        int remainder6 = sec2 % 1000;
        if (remainder5 == 0) {
          sec2 = sec2 - remainder6;
        } else if (remainder6 == 0) {
          sec1 = sec1 - remainder5;
        }
      }
    }
    return Integer.compare(sec1, sec2);
  }
}
