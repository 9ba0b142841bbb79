/*
 * Provides static helpers that create, copy, grow, join and null-check object arrays, some nulling
 * the slot after the last element as Collection.toArray does. copyToArray, toTypedArray and
 * prepend grow through resizeArray, and toArray and toTypedArray fill through fillArray in
 * iteration order.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;

@GwtCompatible(emulated = true)
public final class ObjectArrays {

  private ObjectArrays() {}

  @GwtIncompatible
  public static <T> T[] newArray(Class<T> type, int length) {
    return (T[]) Array.newInstance(type, length);
  }

  @CanIgnoreReturnValue
  public static Object checkElementNotNull(Object element, int index) {
    if (element == null) {
      // The message names the position, e.g. "at index 3", so callers of checkAllNonNull learn
      // which slot was null.
      throw new NullPointerException("at index " + index);
    }
    return element;
  }

  @CanIgnoreReturnValue
  public static Object[] checkVarargsNonNull(Object... vars) {
    return checkAllNonNull(vars, vars.length);
  }

  @CanIgnoreReturnValue
  public static Object[] checkAllNonNull(Object objects[], int length) {
    // Only the first length slots are checked; a length beyond objects.length throws
    // ArrayIndexOutOfBoundsException.
    for (int ii = 0; ii < length; ii++) {
      checkElementNotNull(objects[ii], ii);
    }
    return objects;
  }

  @GwtIncompatible // newArray -> Array.newInstance
  public static <T> T[] concat(T[] first, T[] second, Class<T> type) {
    // If the sum overflows int it turns negative and array creation throws
    // NegativeArraySizeException.
    int length = first.length + second.length;
    T[] result = ObjectArrays.newArray(type, length);
    System.arraycopy(first, 0, result, 0, first.length);
    System.arraycopy(second, 0, result, first.length, second.length);
    return result;
  }

  public static <T> T[] copyToArray(Object original[], int offset, int length, T[] arr) {
    Preconditions2.checkPositionIndexes(offset, offset + length, original.length);
    if (arr.length < length) {
      arr = resizeArray(arr, length);
    } else if (arr.length > length) {
      // Nulls the slot after the copy; e.g. arr of length 5 with length 3 gets arr[3] = null and
      // arr[4] left as it was.
      arr[length] = null;
    }
    System.arraycopy(original, offset, arr, 0, length);
    return arr;
  }

  @CanIgnoreReturnValue
  private static Object[] fillArray(Iterable<?> iterable, Object[] to) {
    int ii = 0;
    for (Object element : iterable) {
      // to must have a slot for every element, or this throws ArrayIndexOutOfBoundsException.
      to[ii++] = element;
    }
    return to;
  }

  public static <T> T[] toTypedArray(Collection<?> collection, T[] array) {
    int size = collection.size();

    T[] result = (array.length < size) ? resizeArray(array, size) : array;
    fillArray(collection, result);
    if (result.length > size) {
      result[size] = null;
    }
    return result;
  }

  public static Object[] toArray(Collection<?> collection) {
    Object[] result = new Object[collection.size()];
    fillArray(collection, result);
    return result;
  }

  public static <T> T[] append2(T[] array, T element) {
    // Arrays.copyOf keeps the runtime type of array; e.g. [a, b] with c gives [a, b, c].
    T[] result = Arrays.copyOf(array, array.length + 1);
    result[array.length] = element;
    return result;
  }

  public static <T> T[] prepend(T element, T[] array) {
    T[] result = resizeArray(array, array.length + 1);
    result[0] = element;
    // Shifts the original one place right, so [a, b] with x becomes [x, a, b] whatever resizeArray
    // put in those slots.
    System.arraycopy(array, 0, result, 1, array.length);
    return result;
  }

  public static <T> T[] resizeArray(T[] original, int length) {
    return ArrayFactory.newArray(original, length);
  }

  public static Object[] copyRange(Object original[], int from, int length) {
    Preconditions2.checkPositionIndexes(from, from + length, original.length);
    if (length == 0) {
      return new Object[0];
    }
    Object copy[] = new Object[length];
    System.arraycopy(original, from, copy, 0, length);
    return copy;
  }

  public static void swapElements(Object array[], int i, int j) {
    // An out-of-range i or j throws on a read before any write, leaving array unchanged; i == j
    // changes nothing.
    Object temp = array[i];
    array[i] = array[j];
    array[j] = temp;
  }
}
