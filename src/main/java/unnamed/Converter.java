/*
 * Pairs a test of whether a target type is handled with an instance conversion.
 */
package unnamed;

public interface Converter {

    boolean accepts(Class<?> targetType);

    Object convert(Object instance);
}
