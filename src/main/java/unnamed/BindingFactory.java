/*
 * Builds a TypeBinding by passing every argument, unchanged and in the same order, to its
 * constructor, so each call yields a new instance and nothing is cached here.
 */
package unnamed;

import java.util.Map;

public class BindingFactory {

    public TypeBinding create(Object instance,
                   CacheKey2 cacheKey2,
                   int startIndex,
                   int endIndex,
                   Map<Class<?>, ClassSerializer<?>> customContexts,
                   Class<?> targetType,
                   Class<?> fallbackType,
                   Options2 options
    ) {
        return new TypeBinding(instance, cacheKey2, startIndex, endIndex, customContexts, targetType, fallbackType, options);
    }
}
