package unnamed;

/**
 * Pairs an object with a component; two keys are equal when they hold the same object
 * instance and equal components.
 */
public final class CacheKey3 {
    public final Object key;
    public final KeyComponent holder;
    public volatile boolean active;

    public CacheKey3(Object key, KeyComponent httpStack) {
        this.key = key;
        this.holder = httpStack;
        this.active = true;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CacheKey3) {
            CacheKey3 other = (CacheKey3) obj;
            return (key == other.key)
                    && holder.equals(other.holder);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return key.hashCode() + holder.target.hashCode();
    }
}
