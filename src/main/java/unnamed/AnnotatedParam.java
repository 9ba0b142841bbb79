/*
 * Wraps one constructor or method parameter as its declared class plus the annotations on it,
 * built through fromMethod or fromConstructor. Type checks widen plain Class assignability by
 * treating each primitive and its wrapper as interchangeable, using a shared two-way table.
 * Annotation lookup is either direct, or, in findAnnotation, reaches through meta-annotations down
 * to a fixed depth.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link java.lang.reflect} 反射 注解参数.
 */
public class AnnotatedParam {

    /**
     * Each primitive maps to its wrapper and each wrapper back to its primitive, for example int
     * to Integer and Integer to int; the map is read-only once built.
     */
    private static final Map<Class<?>, Class<?>> PRIMITIVE_WRAPPERS = createPrimitiveWrappers();
    private final Class<?> type;
    private final Annotation[] annotations;

    private AnnotatedParam(Class<?> type, Annotation[] annotations) {
        this.type = type;
        this.annotations = annotations;
    }

    private static Map<Class<?>, Class<?>> createPrimitiveWrappers() {
        Map<Class<?>, Class<?>> map = new HashMap<Class<?>, Class<?>>();
        putBothWays(map, boolean.class, Boolean.class);
        putBothWays(map, byte.class, Byte.class);
        putBothWays(map, short.class, Short.class);
        putBothWays(map, char.class, Character.class);
        putBothWays(map, int.class, Integer.class);
        putBothWays(map, long.class, Long.class);
        putBothWays(map, float.class, Float.class);
        putBothWays(map, double.class, Double.class);
        return Collections.unmodifiableMap(map);
    }

    private static <T> void putBothWays(final Map<T, T> map, final T primary, final T secondary) {
        map.put(primary, secondary);
        map.put(secondary, primary);
    }

    /**
     * Looks up the counterpart of source and tests it against destination; for example source int
     * gives Integer, which Number accepts, while a source that is neither primitive nor wrapper
     * returns false at once.
     */
    private boolean isAssignableFromPrimitive(Class<?> destination, Class<?> source) {
        if (!PRIMITIVE_WRAPPERS.containsKey(source)) {
            return false;
        }
        Class<?> wrapper = PRIMITIVE_WRAPPERS.get(source);
        return destination.isAssignableFrom(wrapper);
    }

    /**
     * A null value fits any reference type but no primitive; otherwise the runtime class is
     * tested, so an Integer value matches an int parameter.
     */
    public boolean isInstance(Object obj) {
        if (obj == null) {
            return !type.isPrimitive();
        }
        return isAssignableFrom(obj.getClass());
    }

    public boolean isAssignableFrom(Class<?> from) {
        return type.isAssignableFrom(from) || isAssignableFromPrimitive(type, from);
    }

    public boolean isAssignableTo(Class<?> to) {
        // True if to accepts this type, if to accepts this type's primitive or wrapper
        // counterpart, or if this type accepts to.
        return to.isAssignableFrom(type) || isAssignableFromPrimitive(to, type) || isAssignableFrom(to);
    }

    public boolean isAnnotationPresent(Class<? extends Annotation> type) {
        Annotation annotation = getAnnotation(type);
        return annotation != null;
    }

    /**
     * Searches only annotations placed directly on the parameter and returns the first instance of
     * type in declared order, or null.
     */
    public <T extends Annotation> T getAnnotation(Class<T> type) {
        for (Annotation annotation : getAnnotations2()) {
            if (type.isInstance(annotation)) {
                return type.cast(annotation);
            }
        }
        return null;
    }

    /**
     * Depth 3 covers the direct annotations, their meta-annotations and one level above that.
     */
    public <T extends Annotation> T findAnnotation(Class<T> type) {
        return findAnnotationDeep(annotations, type, 3);
    }

    // searches the annotations and their meta-annotations down to the given depth
    private <T extends Annotation> T findAnnotationDeep(Annotation[] annotations, Class<T> type, int depth) {
        // The depth bound is also what ends the recursion, which matters because some
        // meta-annotations annotate themselves, such as Retention carrying Retention.
        if (depth == 0) {
            return null;
        }
        for (Annotation annotation : annotations) {
            if (type.isInstance(annotation)) {
                return type.cast(annotation);
            }
            Annotation[] typeAnnotations = annotation.annotationType().getAnnotations();
            Annotation meta = findAnnotationDeep(typeAnnotations, type, depth - 1);
            if (meta != null) {
                return type.cast(meta);
            }
        }
        return null;
    }

    public List<Annotation> getAnnotations2() {
        return Arrays.asList(annotations);
    }

    public Class<?> getType() {
        return type;
    }

    /**
     * Pairs types[i] with annotations[i]; both arrays come from the same reflective member, so
     * their lengths match.
     */
    private static ArrayList<AnnotatedParam> createParams(Class<?>[] types, Annotation[][] annotations) {
        ArrayList<AnnotatedParam> params = new ArrayList<AnnotatedParam>();
        for (int i = 0; i < types.length; i++) {
            params.add(new AnnotatedParam(types[i], annotations[i]));
        }
        return params;
    }

    public static ArrayList<AnnotatedParam> fromMethod(Method method) {
        Class<?>[] types = method.getParameterTypes();
        Annotation[][] annotations = method.getParameterAnnotations();
        return createParams(types, annotations);
    }

    public static List<AnnotatedParam> fromConstructor(Constructor<?> constructor) {
        Class<?>[] types = constructor.getParameterTypes();
        Annotation[][] annotations = constructor.getParameterAnnotations();
        return createParams(types, annotations);
    }
}
