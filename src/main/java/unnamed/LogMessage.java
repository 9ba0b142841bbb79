/*
 * Carries one log entry: the message, optional arguments and an optional throwable, all set only
 * by the constructors.
 */
package unnamed;

public class LogMessage {
    /**
     * A shared instance whose message, arguments and throwable are all null.
     */
    public static LogMessage EMPTY = new LogMessage((String) null);
    private Object[] args;
    private String message;
    private Throwable throwable;

    public LogMessage(String message) {
        this(message, (Object[]) null, (Throwable) null);
    }

    public LogMessage(String message, Object[] args, Throwable throwable) {
        this.message = message;
        this.throwable = throwable;
        this.args = args;
    }

    public Object[] getArgs() {
        return this.args;
    }

    public Throwable getThrowable() {
        return this.throwable;
    }

    public String getMessage() {
        return this.message;
    }
}
