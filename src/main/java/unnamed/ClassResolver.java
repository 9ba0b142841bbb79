/*
 * A single-method contract that maps a Java Class to a ResolvedType.
 */
package unnamed;

public interface ClassResolver {
    ResolvedType resolve(Class<?> clazz);
}
