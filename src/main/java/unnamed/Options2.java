package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * A set of {@link Option2}s and their values.
 */
public final class Options2 implements CacheKey2 {
    /**
     * Keys are compared with equals and hashCode, so two distinct Option2 instances that are equal
     * share one entry.
     */
    private final ArrayMap<Option2<?>, Object> values = new CachedHashCodeArrayMap<Option2<?>, Object>();

    /**
     * The cast holds because set stores only a T under an Option2<T>, and merge copies entries
     * that obey the same rule.
     */
    @SuppressWarnings("unchecked")
    private static <T> void updateEntry(@NonNull Option2<T> key, @NonNull Object value,
            @NonNull MessageDigest messageDigest) {
        key.update((T) value, messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options2) {
            Options2 other = (Options2) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + "}";
    }

    /**
     * Returns the value set for the given option if it exists, or the default value
     * of the given option if it does not exist in the map.
     *
     * @param option The {@link Option2} to get a value for.
     * @param <T>    The type of the value.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T get(@NonNull Option2<T> option) {
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option2<?> key = values.keyAt(i);
            Object value = values.valueAt(i);

            updateEntry(key, value, messageDigest);
        }
    }

    /**
     * Adds an entry for the given option and value.
     *
     * @param option The {@link Option2} that identifies the value.
     * @param value  The non-null value.
     * @param <T>    The type of the value.
     * @return This {@link Options2} object for chaining.
     */
    @NonNull
    public <T> Options2 set(@NonNull Option2<T> option, @NonNull T value) {
        values.put(option, value);
        return this;
    }

    /**
     * Copies all values from the given {@link Options2} object into this one,
     * replacing values for options already present.
     */
    public void merge(@NonNull Options2 other) {
        values.putAll(other.values);
    }
}
