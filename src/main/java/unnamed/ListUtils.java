/*
 * Converts arrays into new ArrayLists and builds lists prefilled with nulls. Each primitive-array
 * method boxes the elements in order and returns a new empty list for a null array. The generic
 * methods copy element references, so later changes to the array do not affect the returned list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表工具类
 *
 */
public final class ListUtils {

    /**
     * Private so that only the static methods are used.
     */
    private ListUtils() {
    }

    /**
     * 创建列表并填充null元素。
     *
     * @param capacity 创建的列表容量大小
     * @param <T>      列表元素类型
     * @return 返回创建的列表并填充null元素
     */
    public static <T> List<T> createNullList(int capacity) {
        // The capacity is only a sizing hint; the loop below is what gives the list its size, and
        // a negative capacity makes the ArrayList constructor throw IllegalArgumentException.
        List<T> list = new ArrayList<>(capacity);
        // Filling with nulls makes size equal capacity, so set(i, value) works for every index
        // from 0 to capacity minus 1; for capacity 3 the result is [null, null, null].
        for (int i = 0; i < capacity; i ++) {
            list.add(null);
        }
        return list;
    }

    /**
     * 数组转成boolean列表对象。
     *
     * @param srcArray boolean数组对象
     * @return 返回boolean列表对象，如果srcArray为null时，返回长度为0的列表对象
     */
    public static List<Boolean> toBooleanList(boolean[] srcArray) {
        // A null input gives a new mutable empty list rather than an exception, so callers can add
        // to the result either way.
        if (srcArray == null) {
            return new ArrayList<>();
        }
        // Sizing by the array length avoids regrowth; each element is boxed to Boolean as it is
        // added.
        List<Boolean> list = new ArrayList<>(srcArray.length);
        for (boolean tempBoolean: srcArray) {
            list.add(tempBoolean);
        }
        return list;
    }

    /**
     * 数组转成float列表对象。
     *
     * @param srcArray float数组对象
     * @return 返回float列表对象，如果srcArray为null时，返回长度为0的列表对象
     */
    public static List<Float> toFloatList(float[] srcArray) {
        if (srcArray == null) {
            return new ArrayList<>();
        }
        List<Float> list = new ArrayList<>(srcArray.length);
        for (float tempFloat: srcArray) {
            list.add(tempFloat);
        }
        return list;
    }

    /**
     * 数组转成short列表对象。
     *
     * @param srcArray short数组对象
     * @return 返回short列表对象，如果srcArray为null时，返回长度为0的列表对象
     */
    public static List<Short> toShortList(short[] srcArray) {
        if (srcArray == null) {
            return new ArrayList<>();
        }
        List<Short> list = new ArrayList<>(srcArray.length);
        for (short tempShort: srcArray) {
            list.add(tempShort);
        }
        return list;
    }

    /**
     * 数组转成byte列表对象。
     *
     * @param srcArray byte数组对象
     * @return 返回byte列表对象，如果srcArray为null时，返回长度为0的列表对象
     */
    public static List<Byte> toByteList(byte[] srcArray) {
        if (srcArray == null) {
            return new ArrayList<>();
        }
        List<Byte> list = new ArrayList<>(srcArray.length);
        for (byte tempByte: srcArray) {
            list.add(tempByte);
        }
        return list;
    }

    /**
     * 数组转成Integer列表对象。
     *
     * @param srcArray int数组对象
     * @return 返回Integer列表对象，如果srcArray为null时，返回长度为0的列表对象
     */
    public static List<Integer> toIntegerList(int[] srcArray) {
        if (srcArray == null) {
            return new ArrayList<>();
        }
        List<Integer> list = new ArrayList<>(srcArray.length);
        for (int tempInt: srcArray) {
            list.add(tempInt);
        }
        return list;
    }

    /**
     * 将数组的前size个元素转成列表对象。
     *
     * @param size     取出的元素个数
     * @param srcArray 数组对象
     * @return 返回列表对象
     */
    public static <T> List<T> toListWithLength(int size, T[] srcArray) {
        // There is no null check here: a null array throws NullPointerException once size is
        // greater than 0, and size 0 returns an empty list even for a null array.
        List<T> list = new ArrayList<>(size);
        // size must not exceed the array length; for an array of length 2 and size 3, reading
        // index 2 throws ArrayIndexOutOfBoundsException. A negative size throws from the ArrayList
        // constructor.
        for (int i = 0; i < size; i++) {
            list.add(srcArray[i]);
        }
        return list;
    }

    /**
     * 数组转成Character列表对象。
     *
     * @param srcArray char数组对象
     * @return 返回Character列表对象，如果srcArray为null时，返回长度为0的列表对象
     */
    public static List<Character> toCharacterList(char[] srcArray) {
        if (srcArray == null) {
            return new ArrayList<>();
        }
        List<Character> list = new ArrayList<>(srcArray.length);
        for (char tempChar: srcArray) {
            list.add(tempChar);
        }
        return list;
    }

    /**
     * 数组转成Double列表对象。
     *
     * @param srcArray double数组对象
     * @return 返回Double列表对象，如果srcArray为null时，返回长度为0的列表对象
     */
    public static List<Double> toDoubleList(double[] srcArray) {
        if (srcArray == null) {
            return new ArrayList<>();
        }
        List<Double> list = new ArrayList<>(srcArray.length);
        for (double tempDouble: srcArray) {
            list.add(tempDouble);
        }
        return list;
    }

    /**
     * 数组转成Long列表对象。
     *
     * @param srcArray long数组对象
     * @return 返回Long列表对象，如果srcArray为null时，返回长度为0的列表对象
     */
    public static List<Long> toLongList(long[] srcArray) {
        if (srcArray == null) {
            return new ArrayList<>();
        }
        List<Long> list = new ArrayList<>(srcArray.length);
        // The loop variable holds long values despite its name; each is boxed to Long in array
        // order.
        for (long tempDouble: srcArray) {
            list.add(tempDouble);
        }
        return list;
    }

    /**
     * 数组转成列表对象。
     *
     * @param srcArray 数组对象
     * @return 返回列表对象，如果srcArray为null时，返回长度为0的列表对象
     */
    public static <T> List<T> toList(T[] srcArray) {
        // The null case gives a new empty list, while an array containing null elements keeps them
        // as null entries.
        if (srcArray == null) {
            return new ArrayList<>();
        }
        List<T> list = new ArrayList<>(srcArray.length);
        // Elements are added as the same references, so mutable objects are shared between the
        // array and the list.
        for (T temp: srcArray) {
            list.add(temp);
        }
        return list;
    }
}
