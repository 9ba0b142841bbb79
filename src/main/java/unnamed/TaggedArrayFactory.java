/*
 * Declares a tag, a count, a sized T factory and an index lookup.
 */
package unnamed;

public interface TaggedArrayFactory<T>
{
    String getTag();

    int getCount();

    T newArray(int size);

    int getIndex(T t);
}
