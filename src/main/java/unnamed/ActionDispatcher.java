/*
 * Wraps a content source as a visitor over VisitTarget; dispatching to a target only registers
 * this dispatcher as one of that target's listeners.
 */
package unnamed;

public class ActionDispatcher extends VisitableBase<VisitTarget> {
    private final ContentSource source;

    public ActionDispatcher(final ContentSource source) {
        this.source = source;
    }

    public ContentSource getSource() {
        return this.source;
    }

    @Override
    public Class<VisitTarget> getTargetType() {
        return VisitTarget.class;
    }

    @Override
    public void dispatch(final VisitTarget visitTarget) {
        visitTarget.addListener(this);
    }
}
