package unnamed;

import org.slf4j.Marker;

public interface MarkerLogger extends Logger4 {

    int LEVEL_OFF = 0;
    int LEVEL_ERROR = 10;
    int LEVEL_WARN = 20;
    int LEVEL_INFO = 30;
    int LEVEL_DEBUG = 40;

    /**
     * Log a message and exception of the specified level with the specified marker.
     */
    void logMessage(Marker marker, String str, int i, String str2, Object[] objs, Throwable e);
}
