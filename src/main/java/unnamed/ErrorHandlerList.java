/*
 * Collects Matcher2 handlers and turns them into one Matcher2 over Throwable. A single handler is
 * used as is, while several are joined with MatcherFactory.allOf. The combined handler is then
 * wrapped by ErrorHandlers.wrap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ErrorHandlerList {
    private final List<Matcher2<?>> handlers = new ArrayList();

    private Matcher2<Throwable> combineHandlers() {
        // With no handlers this falls through to allOf with an empty list; callers can check
        // hasHandlers first.
        if (this.handlers.size() == 1) {
            return castHandler(this.handlers.get(0));
        }
        return MatcherFactory.allOf(copyHandlers());
    }

    private List<Matcher2<? super Throwable>> copyHandlers() {
        // A snapshot is passed, so later add calls do not change the list handed to allOf.
        return new ArrayList(this.handlers);
    }

    public void add(Matcher2<?> matcher2) {
        this.handlers.add(matcher2);
    }

    public boolean hasHandlers() {
        return !this.handlers.isEmpty();
    }

    public Matcher2<Throwable> toHandler() {
        return ErrorHandlers.wrap(combineHandlers());
    }

    private Matcher2<Throwable> castHandler(Matcher2<?> matcher2) {
        return (Matcher2<Throwable>) matcher2;
    }
}
