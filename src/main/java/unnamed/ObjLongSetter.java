/*
 * Adapts RunningStats.add to ObjLongConsumer; the single field-free INSTANCE can be reused, for
 * example as a stream accumulator.
 */
package unnamed;

import java.util.function.ObjLongConsumer;

public final class ObjLongSetter implements ObjLongConsumer<RunningStats> {
    public static final ObjLongSetter INSTANCE = new ObjLongSetter();

    @Override
    public final void accept(RunningStats runningStats, long j) {
        runningStats.add(j);
    }
}
