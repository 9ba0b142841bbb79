/*
 * Collects int-keyed values in a SparseArray through chained put calls, and build wraps that array
 * with an optional parent PluginValueSet in a CompositeValueSet. Value getters read the local
 * array first and fall back to the parent only when the local value is null, so local entries
 * shadow parent ones. Typed getters resolve Supplier values before checking the type and return a
 * default on a mismatch. The array is passed to the built set by reference, so puts after build
 * are visible in it.
 */
package unnamed;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.kk.bridge.ValueSetArray;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class ValueSetBuilder {

    /**
     * No parent and no entries, so every getter on it returns its default.
     */
    public static final PluginValueSet EMPTY = withCapacity(0).build();

    /**
     * Shared instance of DefaultValueFunction, which maps a SparseArray to the zero value of the
     * class stored under key -99999985.
     */
    public static final Function<SparseArray<Object>, Object> DEFAULTS_FUNCTION = new ValueSetBuilder.DefaultValueFunction<>();
    /**
     * Null unless the builder came from withParent; the built set consults it for keys that are
     * missing or null locally.
     */
    private PluginValueSet parent;
    private final SparseArray<Object> values;

    public static final ValueSetBuilder withParent(PluginValueSet parent) {
        return new ValueSetBuilder(new SparseArray(), parent);
    }

    /**
     * The caller's array is used directly, so puts here modify it; null is replaced by a new empty
     * array.
     */
    public static final ValueSetBuilder wrap(SparseArray<Object> values) {
        return new ValueSetBuilder(values);
    }

    public static final ValueSetBuilder withCapacity(int aCapacity) {
        return new ValueSetBuilder(new SparseArray(aCapacity));
    }

    public static final ValueSetBuilder create() {
        return new ValueSetBuilder(new SparseArray());
    }

    /**
     * Each call makes a new set, but all sets from one builder share its array and parent, so a
     * remove on one set or a later put shows in the others.
     */
    public PluginValueSet build() {
        return new ValueSetBuilder.CompositeValueSet(this.values, this.parent);
    }

    public ValueSetBuilder putInt(int key, int value) {
        this.values.put(key, Integer.valueOf(value));
        return this;
    }

    /**
     * A Supplier stored here is resolved at read time; a null value reads back as missing, so
     * getters fall through to the parent.
     */
    public ValueSetBuilder putObject(int key, Object value) {
        this.values.put(key, value);
        return this;
    }

    public ValueSetBuilder putDouble(int key, double value) {
        this.values.put(key, Double.valueOf(value));
        return this;
    }

    public ValueSetBuilder putFloat(int key, float value) {
        this.values.put(key, Float.valueOf(value));
        return this;
    }

    public ValueSetBuilder putString(int key, String value) {
        this.values.put(key, value);
        return this;
    }

    public ValueSetBuilder putBoolean(int key, boolean value) {
        this.values.put(key, Boolean.valueOf(value));
        return this;
    }

    private ValueSetBuilder(SparseArray<Object> values) {
        if (values == null) {
            values = new SparseArray();
        }

        this.values = values;
    }

    private ValueSetBuilder(SparseArray<Object> aValues, PluginValueSet aParent) {
        this.values = aValues;
        this.parent = aParent;
    }

    public static final class CompositeValueSet implements PluginValueSet {
        private final SparseArray<Object> values;
        private PluginValueSet parent;
        /**
         * -1 means unknown; keys() stores the count of distinct local and parent keys, and
         * remove() resets it to -1.
         */
        private int cachedSize = -1;

        private CompositeValueSet(SparseArray<Object> aValues, PluginValueSet aParent) {
            this.values = aValues;
            this.parent = aParent;
        }

        /**
         * True if either the local array or the parent's array is a ValueSetArray.
         */
        private boolean isVfBacked() {
            return this.values instanceof ValueSetArray || this.parent != null && this.parent.sparseArray() instanceof ValueSetArray;
        }

        /**
         * Used only by objectValue. A Supplier that is also a Function is never resolved; while
         * the SDK version is in range, one that is also a ValueSet is left unresolved too.
         */
        private boolean isLazyValue(Object aValue) {
            if (this.isVersionInRange()) {
                return aValue instanceof Supplier && !(aValue instanceof Function) && !(aValue instanceof ValueSet);
            } else {
                return aValue instanceof Supplier && !(aValue instanceof Function);
            }
        }

        private boolean isVersionInRange() {
            // Example: 6803 and 6999 are in range, 7000 and 6802 are not.
            return SdkVersion.getInstance().getSdkInt() >= 6803 && SdkVersion.getInstance().getSdkInt() < 7000;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T[] arrayValue(int key, Class<T> elementClazz) {
            // Suppliers are not resolved here, and a non-null local value that is not a matching
            // array gives null without asking the parent.
            Object value = this.values.get(key);
            if (value == null) {
                return this.parent == null ? null : this.parent.arrayValue(key, elementClazz);
            } else {
                Class objclass = value.getClass();
                // The component type must be assignable to elementClazz: a String[] passes for
                // Object.class, but an int[] fails for Integer.class because its component is
                // primitive int.
                return objclass.isArray() && elementClazz.isAssignableFrom(objclass.getComponentType()) ? (T[]) value : null;
            }
        }

        @Override
        public boolean booleanValue(int key) {
            return this.booleanValue(key, false);
        }

        @Override
        public boolean containsKey(int key) {
            // Tests presence, not value, so a key stored with null counts as contained even though
            // getters skip it.
            int index = this.values.indexOfKey(key);
            if (index < 0 && this.parent != null) {
                return this.parent.containsKey(key);
            }

            return index >= 0;
        }

        @Override
        public double doubleValue(int key) {
            Object value = this.values.get(key);
            if (value == null && this.parent != null) {
                return this.parent.doubleValue(key);
            } else {
                if (value instanceof Supplier) {
                    value = ((Supplier<?>) value).get();
                }

                // Only a Double matches; a stored Integer or Float gives 0.0 instead of being
                // widened.
                return value instanceof Double ? (Double) value : 0.0D;
            }
        }

        @Override
        public float floatValue(int key) {
            return this.floatValue(key, 0.0F);
        }

        @Override
        public int intValue(int key) {
            return this.intValue(key, 0);
        }

        @Override
        public boolean isEmpty() {
            return this.size() <= 0;
        }

        @Override
        public Set<Integer> keys() {
            // Local keys go into a set and then the parent's, so a shared key counts once: local
            // {1, 2} and parent {2, 3} give {1, 2, 3}, and cachedSize becomes 3.
            int localsize = this.values.size();
            HashSet<Integer> ret = new HashSet();

            for (int i = 0; i < localsize; ++i) {
                ret.add(this.values.keyAt(i));
            }

            if (this.parent != null) {
                ret.addAll(this.parent.keys());
            }

            this.cachedSize = ret.size();
            return ret;
        }

        @Override
        public long longValue(int key) {
            return this.longValue(key, 0L);
        }

        @Override
        public <T> T objectValue(int key, Class<T> clazz) {
            Object value = this.values.get(key);
            if (value == null) {
                return this.parent == null ? null : this.parent.objectValue(key, clazz);
            } else {
                if (this.isLazyValue(value)) {
                    value = ((Supplier<?>) value).get();
                }

                // Unlike the typed getters there is no default: a wrong type gives null, and the
                // parent is not consulted for it.
                return clazz.isInstance(value) ? (T) value : null;
            }
        }

        @Override
        public void remove(int key) {
            // Only the local array changes; a parent entry with the same key becomes visible
            // again.
            this.values.remove(key);
            this.cachedSize = -1;
        }

        @Override
        public int size() {
            // Computed once, then reused until keys() or remove() runs again.
            if (this.cachedSize < 0) {
                this.keys();
            }

            return this.cachedSize;
        }

        @Override
        public SparseArray<Object> sparseArray() {
            // Below SDK 6803, a ValueSetArray-backed set returns a ValueSetArray view of itself instead of a copy.
            if (SdkVersion.getInstance().getSdkInt() < 6803 && this.isVfBacked()) {
                return new ValueSetArray<>(this);
            } else {
                // Parent entries are copied first, then local ones, so a local value replaces the
                // parent's on a shared key; the returned array is new, but its values are the same
                // objects.
                SparseArray<Object> ret = new SparseArray();
                SparseArray<Object> t;
                int i;
                if (this.parent != null) {
                    t = this.parent.sparseArray();
                    if (t != null && t.size() > 0) {
                        for (i = 0; i < t.size(); ++i) {
                            ret.put(t.keyAt(i), t.valueAt(i));
                        }
                    }
                }

                if (this.values != null && this.values.size() > 0) {
                    for (i = 0; i < this.values.size(); ++i) {
                        ret.put(this.values.keyAt(i), this.values.valueAt(i));
                    }
                }

                return ret;
            }
        }

        @Override
        public String stringValue(int key) {
            return this.stringValue(key, null);
        }

        @Override
        public boolean booleanValue(int key, boolean defaultValue) {
            // A local value of the wrong type returns defaultValue without asking the parent; a
            // Supplier's result must itself be a Boolean to count.
            Object value = this.values.get(key);
            if (value == null && this.parent != null) {
                return this.parent.booleanValue(key, defaultValue);
            } else {
                if (value instanceof Supplier) {
                    value = ((Supplier<?>) value).get();
                }

                return value instanceof Boolean ? (Boolean) value : defaultValue;
            }
        }

        @Override
        public float floatValue(int key, float defaultValue) {
            Object value = this.values.get(key);
            if (value == null && this.parent != null) {
                return this.parent.floatValue(key, defaultValue);
            } else {
                if (value instanceof Supplier) {
                    value = ((Supplier<?>) value).get();
                }

                return value instanceof Float ? (Float) value : defaultValue;
            }
        }

        @Override
        public int intValue(int key, int defaultValue) {
            Object value = this.values.get(key);
            if (value == null && this.parent != null) {
                return this.parent.intValue(key, defaultValue);
            } else {
                if (value instanceof Supplier) {
                    value = ((Supplier<?>) value).get();
                }

                // An Integer matches; a Long or Short does not, so either yields defaultValue.
                return value instanceof Integer ? (Integer) value : defaultValue;
            }
        }

        @Override
        public long longValue(int key, long defaultValue) {
            Object value = this.values.get(key);
            if (value == null && this.parent != null) {
                return this.parent.longValue(key, defaultValue);
            } else {
                if (value instanceof Supplier) {
                    value = ((Supplier<?>) value).get();
                }

                return value instanceof Long ? (Long) value : defaultValue;
            }
        }

        @Override
        public String stringValue(int key, String defaultValue) {
            Object value = this.values.get(key);
            if (value == null && this.parent != null) {
                return this.parent.stringValue(key, defaultValue);
            } else {
                if (value instanceof Supplier) {
                    value = ((Supplier<?>) value).get();
                }

                // toString on a String returns the same string, so this is just a cast.
                return value instanceof String ? value.toString() : defaultValue;
            }
        }
    }

    /**
     * Zero value for the class stored under key -99999985, whether primitive or boxed: FALSE for
     * boolean, 0 for int, 0L for long, 0.0 for double and 0.0F for float; any other class, a
     * missing entry or a non-SparseArray argument gives null.
     */
    public static final class DefaultValueFunction<T, R> implements Function<T, R> {
        private DefaultValueFunction() {
        }

        @Override
        public R apply(T sparseArguments) {
            if (sparseArguments instanceof SparseArray) {
                SparseArray<Object> sparseArgs = (SparseArray) sparseArguments;
                // A value at this key that is not a Class throws ClassCastException here.
                Class clazz = (Class) sparseArgs.get(-99999985);
                if (clazz != Boolean.class && clazz != Boolean.TYPE) {
                    if (clazz != Integer.TYPE && clazz != Integer.class) {
                        if (clazz != Long.TYPE && clazz != Long.class) {
                            if (clazz != Double.TYPE && clazz != Double.class) {
                                // The conditional mixes null and a float, so the 0.0F is boxed to
                                // a Float.
                                return (R) (clazz != Float.TYPE && clazz != Float.class ? null : 0.0F);
                            } else {
                                return (R) Double.valueOf(0.0D);
                            }
                        } else {
                            return (R) Long.valueOf(0L);
                        }
                    } else {
                        return (R) Integer.valueOf(0);
                    }
                } else {
                    return (R) Boolean.FALSE;
                }
            } else {
                return null;
            }
        }
    }
}
