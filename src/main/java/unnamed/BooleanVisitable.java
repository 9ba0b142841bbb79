/*
 * Wraps one boolean and, when dispatched to an AdEventSink, registers itself as that sink's
 * listener, so the sink can later read the flag through getEnabled.
 */
package unnamed;

public class BooleanVisitable extends Visitable<AdEventSink> {
    private boolean enabled;

    public BooleanVisitable(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    @Override // unnamed.Visitable
    public Class<AdEventSink> getSinkType() {
        return AdEventSink.class;
    }

    @Override // unnamed.Visitable
    public void dispatch(AdEventSink sink) {
        sink.setListener(this);
    }
}
