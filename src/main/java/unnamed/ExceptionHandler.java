/*
 * Models one exception-table entry as a node in a singly linked list, covering the code between
 * two labels and sending matching throws to a handler label. Static helpers walk the list from its
 * head to count, size, emit, or cut a code range out of every handler. Label offsets must already
 * be set, since write and remove read them directly.
 */
package unnamed;

public final class ExceptionHandler {

    public final Label startLabel;
    public final Label endLabel;
    public final Label handlerLabel;
    public final int catchType;
    public final String exceptionType;

    public ExceptionHandler next;

    public ExceptionHandler(final Label start, final Label end, final Label handler,
                            final int type, final String exception) {
        startLabel = start;
        endLabel = end;
        handlerLabel = handler;
        catchType = type;
        exceptionType = exception;
    }

    /**
     * Follows next links until null, so a null head counts as 0.
     */
    public static int countHandlers(final ExceptionHandler handler) {
        int _cnt = 0;
        ExceptionHandler _exh = handler;
        while (_exh != null) {
            _cnt++;
            _exh = _exh.next;
        }
        return _cnt;
    }

    /**
     * Writes the count first, then the start, end and handler offsets and the catch type for each
     * node in list order; exceptionType itself is not written.
     */
    public static void write(final ExceptionHandler handler,
                             final TypeReferenceVisitor writer) {
        int len = countHandlers(handler);
        writer.writeU2(len);
        ExceptionHandler exceptionHandler = handler;
        while (exceptionHandler != null) {
            writer.writeU2(exceptionHandler.startLabel.offset)
                    .writeU2(exceptionHandler.endLabel.offset)
                    .writeU2(exceptionHandler.handlerLabel.offset)
                    .writeU2(exceptionHandler.catchType);
            exceptionHandler = exceptionHandler.next;
        }
    }

    /**
     * Matches write: 2 bytes for the count plus 8 per node, so three handlers take 26 bytes.
     */
    public static int getSize(final ExceptionHandler handler) {
        return 2 + 8 * countHandlers(handler);
    }

    public static ExceptionHandler remove(final ExceptionHandler exh, final Label start, final Label end) {
        if (exh == null) {
            return null;
        }
        // The tail is trimmed first so that replacement nodes built below copy an already trimmed
        // next link.
        exh.next = remove(exh.next, start, end);

        final int s2 = exh.startLabel.offset;
        final int e2 = exh.endLabel.offset;
        final int s1 = start.offset;
        // A null end makes the removed range run to the end of the code.
        final int e1 = end == null ? Integer.MAX_VALUE : end.offset;

        // Ranges are half-open, so a handler [10,30) and a removed [30,40) do not overlap and the
        // node is kept.
        if (s1 < e2 && e1 > s2) {
            if (s1 <= s2) {
                if (e1 >= e2) {
                    return exh.next;
                } else {
                    return new ExceptionHandler(exh, end, exh.endLabel);
                }
            } else {
                if (e1 >= e2) {
                    return new ExceptionHandler(exh, exh.startLabel, start);
                } else {
                    // Removing [15,20) from [10,30) falls here and leaves two nodes, [10,15)
                    // followed by [20,30).
                    final ExceptionHandler nexth = new ExceptionHandler(exh, end, exh.endLabel);
                    exh.next = nexth;
                    return new ExceptionHandler(exh, exh.startLabel, start);
                }
            }
        } else {
            return exh;
        }
    }

    /**
     * Copies handler, catch type and exception name from eh and inherits its next link, so the
     * copy takes eh's place in the list.
     */
    public ExceptionHandler(final ExceptionHandler eh, final Label start, final Label end) {
        this(start, end, eh.handlerLabel, eh.catchType, eh.exceptionType);
        next = eh.next;
    }
}
