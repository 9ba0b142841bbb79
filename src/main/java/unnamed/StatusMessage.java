/*
 * Defines a BaseMessage carrying an Object payload, built from a what code with or without args,
 * plus state codes 0, 1 and 2.
 */
package unnamed;

public class StatusMessage extends BaseMessage<Object> {
    public static final int STATE_INIT = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_DONE = 2;

    public StatusMessage(int what) {
        super(what);
    }

    public StatusMessage(int what, Object args) {
        super(what, args);
    }

}
