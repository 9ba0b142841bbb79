package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Utility methods for creating and working with {@link java.util.Collection}s.
 */
public final class CollectionCompat {
  /**
   * The maximum size of array to allocate.
   */
  public static final long MAX_ARRAY_SIZE = Integer.MAX_VALUE - 8;

  private static final String SIZE_ERROR_MESSAGE =
      "Stream size exceeds max array size";

/**
 * Throws IllegalArgumentException if the given size is greater than or equal to
 * the maximum array size.
 *
 * @param size the size to check.
 */
  public static void checkStreamSize(long size) {
    // A size equal to MAX_ARRAY_SIZE is also rejected, so Integer.MAX_VALUE - 8 throws.
    if (size >= MAX_ARRAY_SIZE) {
      throw new IllegalArgumentException(SIZE_ERROR_MESSAGE);
    }
  }

  // Copies the array into a new array of the same component type created via reflection.
  @SuppressWarnings("unchecked")
  public static <E> E[] reflectiveCopy(E[] originalArray, int newLength) {
    // Taking the runtime component type keeps the unchecked cast to E[] valid for subtype arrays.
    Class<?> arrayOfElementsClass = originalArray.getClass().getComponentType();
    Object[] elements = (Object[]) Array.newInstance(arrayOfElementsClass, newLength);
    // Copies only the shorter length; any extra slots in a longer result stay null.
    System.arraycopy(originalArray, 0, elements, 0, Math.min(newLength, originalArray.length));
    return (E[]) elements;
  }

  /** Emulates Arrays.copyOf */
  @SafeVarargs
  public static <E> E[] copyOf(int newLength, E... array) {
    try {
      return Arrays.copyOf(array, newLength);
    } catch (NoSuchMethodError e) {
      return reflectiveCopy(array, newLength);
    }
  }


  /**
   * Creates a new queue, falling back to {@link LinkedList} when {@link ArrayDeque} is unavailable.
   */
  public static <T> Queue<T> newQueue() {
    try {
      return new ArrayDeque<T>();
    } catch (NoClassDefFoundError couldHappen) {
      return new LinkedList<>();
    }
  }
}
