package unnamed;

/** Told of each event of a pool (PositionPoolManager's listeners); written from its callers. */
public interface PoolListener<T> {
    void onEvent(T event);
}
