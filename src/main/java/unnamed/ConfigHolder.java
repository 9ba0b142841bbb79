/*
 * Carries four optional settings, two IntegerPipeline and two FloatKeyframes references, in final
 * fields fixed at construction; any of them may be null, so readers must check before use.
 */
package unnamed;

import androidx.annotation.Nullable;

public class ConfigHolder {
    @Nullable
    public final IntegerPipeline firstKey;
    @Nullable
    public final IntegerPipeline secondKey;
    @Nullable
    public final FloatKeyframes firstValue;
    @Nullable
    public final FloatKeyframes secondValue;

    public ConfigHolder(@Nullable IntegerPipeline firstKey, @Nullable IntegerPipeline secondKey, @Nullable FloatKeyframes firstValue, @Nullable FloatKeyframes secondValue) {
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
