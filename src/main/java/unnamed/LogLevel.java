/*
 * Integer log levels rising by 10 from TRACE 0 to ERROR 40, plus a substitute logger name.
 */
package unnamed;

public class LogLevel {
    public static final String SUBSTITUTE_LOGGER_NAME = "NA/SubstituteLogger";
  public static final int TRACE = 0;
  public static final int DEBUG = 10;
  public static final int INFO = 20;
  public static final int WARN = 30;
  public static final int ERROR = 40;
}
