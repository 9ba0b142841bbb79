/*
 * Holds a millisecond time value and an int count as mutable fields, set by the constructor and
 * changeable through setters without any validation.
 */
package unnamed;

public class TimedCounter {

  private long timeMillis;
  private int count;

  public TimedCounter(long timeMillis, int count) {
    this.timeMillis = timeMillis;
    this.count = count;
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public long getTimeMillis() {
    return timeMillis;
  }

  public void setTimeMillis(long timeMillis) {
    this.timeMillis = timeMillis;
  }

}
