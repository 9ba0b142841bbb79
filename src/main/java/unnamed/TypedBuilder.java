/*
 * Static factories create a new builder and apply one inherited option to it: a source config, a
 * resource id or a transition. equals also requires the other object to be a TypedBuilder. A
 * base-class instance with the same options is therefore not equal, while hashCode stays the
 * inherited one.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class TypedBuilder<TranscodeType> extends BaseRequestOptions<TypedBuilder<TranscodeType>, TranscodeType> {
    @NonNull
    public static <T> TypedBuilder<T> newBuilder() {
        return new TypedBuilder<T>().self();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TypedBuilder && super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @NonNull
    public static <T> TypedBuilder<T> fromSource(@NonNull ResourceCache.ResourceCacheConfig drawable) {
        return new TypedBuilder<T>().load(drawable);
    }

    @NonNull
    public static <T> TypedBuilder<T> fromResId(int resId) {
        return new TypedBuilder<T>().loadResId(resId);
    }

    @NonNull
    public static <T> TypedBuilder<T> fromTarget(@NonNull Transition<? super T> transition) {
        return new TypedBuilder<T>().transition(transition);
    }
}
