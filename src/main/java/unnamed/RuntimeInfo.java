package unnamed;

/** The process's memory at the time of an ad report: used and maximum heap, in megabytes. */
public final class RuntimeInfo
{
  public static String getSnapshot()
  {
    Runtime runtime = Runtime.getRuntime();
    long used = (runtime.totalMemory() - runtime.freeMemory()) >> 20;
    return used + "/" + (runtime.maxMemory() >> 20);
  }
}
