/*
 * Immutable boolean wrapper compared by value, with TUNNELING_OFF as a shared false instance.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class TunnelingFlag {

    public static final TunnelingFlag TUNNELING_OFF = new TunnelingFlag(false);

    public final boolean tunneling;

    public TunnelingFlag(boolean tunneling) {
        this.tunneling = tunneling;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }

        // Requires the exact class rather than instanceof.
        if (object == null || TunnelingFlag.class != object.getClass()) {
            return false;
        }

        TunnelingFlag that = (TunnelingFlag) object;
        return this.tunneling == that.tunneling;
    }

    @Override
    public int hashCode() {
        // One fixed hash per flag value, matching equals, which compares only the flag.
        return (tunneling ? 0 : 1);
    }
}
