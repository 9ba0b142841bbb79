/*
 * Routes refresh() to the owner visitor, passing this buffer, so the owner decides what refreshing
 * does.
 */
package unnamed;

public final class OwnedTask extends SubtitleOutputBuffer {
    private final AnimatedModel.Visitor<SubtitleOutputBuffer> owner;

    public OwnedTask(AnimatedModel.Visitor<SubtitleOutputBuffer> owner) {
        this.owner = owner;
    }

    @Override
    public final void refresh() {
        this.owner.visit(this);
    }
}
