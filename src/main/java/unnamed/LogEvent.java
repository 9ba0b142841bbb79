/*
 * Mutable logging event for the SLF4J event model: the level, marker, logger and thread name,
 * timestamp, message, arguments, throwable and key-value pairs are all set one by one through
 * setters and read back through the interface getters. No field is filled in automatically, so
 * anything not set stays null or zero.
 */
package unnamed;

import org.slf4j.Marker;
import org.slf4j.event.Level;

public class LogEvent implements LoggingEvent {

    public String loggerName;
    public Level level;
    public Marker marker;
    public String threadName;
    public long timeStamp;
    public String message;
    public TopicChannel keyValuePairs;
    public Throwable throwable;
    /**
     * The getter hands back this same array, so changes to it by a caller show up in the event.
     */
    public Object[] argumentArray;

    @Override
    public Object[] getArgumentArray() {
        return this.argumentArray;
    }



    @Override
    public Throwable getThrowable() {
        return this.throwable;
    }
    public void setMessage(String message) {
        this.message = message;
    }

    public void setKeyValuePairs(TopicChannel keyValuePairs) {
        this.keyValuePairs = keyValuePairs;
    }

    public void setLoggerName(String loggerName) {
        this.loggerName = loggerName;
    }
    public void setMarker(Marker marker) {
        this.marker = marker;
    }
    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }
    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
    public void setLevel(Level level) {
        this.level = level;
    }
    public void setArgumentArray(Object[] argumentArray) {
        this.argumentArray = argumentArray;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public String getLoggerName() {
        return this.loggerName;
    }

    @Override
    public Level getLevel() {
        return this.level;
    }

    @Override
    public Marker getMarker() {
        return this.marker;
    }

    @Override
    public long getTimeStamp() {
        return this.timeStamp;
    }

    @Override
    public String getThreadName() {
        return this.threadName;
    }

    /**
     * Not an interface override; key-value pairs are held as a TopicChannel and returned as
     * stored.
     */
    public TopicChannel getKeyValuePairs() {
        return this.keyValuePairs;
    }
}
