package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.ObjectId;

/**
 * Base class for a "raw" object reader.
 *
 * <p>
 * Implementors of this abstract class are responsible of the raw interaction
 * with the objects inside of a specific backing data store.
 */
public abstract class ObjectReaderBase implements AutoCloseable {
    /**
     * Constant indicating that size limit is not set.
     */
    public static final int NO_LIMIT = -1;

    /**
     * The expected length of emitted AbbreviatedObjectId,
     */
    public int abbrevLength;

    /**
     * Obtain another reader instance.
     *
     * @return another reader
     */
    public abstract ObjectReaderBase copyReader();

    /**
     * Set reader abbreviated length
     *
     * @param l given length
     */
    public void setAbbrevLength(int l) {
        // The value is only stored. abbreviate below starts from a fixed 7 digits rather than from
        // this value.
        this.abbrevLength = l;
    }

    /**
     * Get reader abbreviated length
     *
     * @return number of the digits in the abbreviated object name this reader
     * returns.
     */
    public int getAbbrevLength() {
        return this.abbrevLength;
    }

    /**
     * @return the associated object, {@code null} by default.
     */
    @Nullable
    public MergeRepository getObjectCache() {
        return null;
    }

    /**
     * Enables or disables size prefetch. Does nothing by default.
     *
     * @param enabled whether to enable prefetch
     */
    public void setPrefetchEnabled(boolean enabled) {
        // Do nothing.
    }

    /**
     * Does the requested object exist in this repository?
     *
     * @param objectId identity of the object to test for existence of.
     * @return {@code true} if the specified object is stored in this reader;
     * {@code false} if the object is not found.
     * @throws IOException the object store cannot be accessed.
     */
    public boolean has(ObjectRef objectId) throws IOException {
        return has(objectId, -1);
    }

    /**
     * Does the requested object exist in this repository?
     *
     * @param objectId identity of the object to test for existence of.
     * @param typeHint hint about the type of object being requested;
     *                 {@code -1} if the object type is not known, or does not
     *                 matter to the caller.
     * @return {@code true} if the specified object is stored in this reader;
     * {@code false} if the object is not found.
     * @throws IOException the object store cannot be accessed.
     */
    public boolean has(ObjectRef objectId, int typeHint)
            throws IOException {
        // Existence is tested by opening the object. Only MissingObjectException becomes false.
        // IncorrectObjectTypeException and other IOExceptions reach the caller.
        try {
            this.openObjectWithType(objectId, typeHint);
            return true;
        } catch (MissingObjectException notFound) {
            return false;
        }
    }

    /**
     * Gets the size of the object by opening it.
     *
     * @param objectId identity of the object to read.
     * @param typeHint hint about the type of object being requested;
     *                 {@code -1} if the object type is not known, or does not
     *                 matter to the caller.
     * @return size of object in bytes
     * @throws MissingObjectException object does not exist
     * @throws IncorrectObjectTypeException the object's actual type does not
     *                                      match typeHint.
     * @throws IOException the object store cannot be accessed.
     */
    public long getObjectSize(ObjectRef objectId, int typeHint)
            throws MissingObjectException, IncorrectObjectTypeException,
            IOException {
        // Each call opens the whole object just to read its length.
        return openObjectWithType(objectId, typeHint).getLength();
    }

    /**
     * Open an object from this repository without a type hint.
     *
     * @param objectId identity of the object to open.
     * @return the opened object
     */
    public ObjectContent openObject(ObjectRef objectId)
            throws MissingObjectException, IOException {
        return openObjectWithType(objectId, -1);
    }

    /**
     * Open an object from this repository.
     *
     * @param objectId identity of the object to open.
     * @param typeHint hint about the type of object being requested;
     *                 {@code -1} if the object type is not known, or does not
     *                 matter to the caller.
     * @return the opened object
     * @throws MissingObjectException object does not exist
     * @throws IncorrectObjectTypeException the object's actual type does not
     *                                      match typeHint.
     * @throws IOException the object store cannot be accessed.
     */
    public abstract ObjectContent openObjectWithType(ObjectRef objectId, int typeHint)
            throws MissingObjectException, IncorrectObjectTypeException, IOException;

    /**
     * Create an iterator over a collection of objects.
     * <p>
     * Each object is only opened when {@code open()} is called.
     *
     * @param objectIds objects to open.
     * @param reportMissing may throw MissingObjectException
     * @param <T> type of object ID
     * @return iterator over the reference list.
     */
    public <T extends ObjectId> ObjectIdIterator<T> iterateObjects(Iterable<T> objectIds, boolean reportMissing) {
        // The iterator is taken when this method runs, not on the first next(). The returned
        // object walks it only once.
        final Iterator<T> it = objectIds.iterator();
        return new ObjectIdIterator<T>() {
            // Null until next() first returns true. Calling open() before that passes null to
            // openObjectWithType.
            private T obj;

            @Override
            public boolean next() throws MissingObjectException, IOException {
                // After the source is exhausted, obj keeps the last id, so getObjectId still
                // returns it.
                if (it.hasNext()) {
                    obj = it.next();
                    return true;
                }
                return false;
            }

            @Override
            public ObjectContent open() throws IOException {
                // Opening waits until this call, so a missing object surfaces here rather than in
                // next().
                return openObjectWithType(obj, -1);
            }

            @Override
            public ObjectId getObjectId() {
                return obj;
            }

            @Override
            public void release() {
                // Do nothing.
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                // Nothing runs in the background, so cancellation always reports success.
                return true;
            }

            @Override
            public T getCurrent() {
                return this.obj;
            }
        };
    }

    /**
     * Create an iterator over a collection of objects, including size.
     * <p>
     * The size of each object is looked up when the iterator advances.
     *
     * @param objectIds objects to open.
     * @param reportMissing may throw MissingObjectException
     * @param <T> type of object ID
     *
     * @return iterator over the reference list.
     */
    public <T extends ObjectId> SizedObjectIdIterator<T> iterateObjectsWithSize(Iterable<T> objectIds,
            boolean reportMissing) {
        final Iterator<T> it = objectIds.iterator();
        return new SizedObjectIdIterator<T>() {
            private long size;

            private T id;

            @Override
            public long getSize() {
                // Zero until the first successful next().
                return this.size;
            }

            @Override
            public boolean next() throws MissingObjectException, IOException {
                if (it.hasNext()) {
                    id = it.next();
                    // The size is looked up before next() returns true. A missing object therefore
                    // throws from next(), and getSize always matches the current id.
                    size = getObjectSize(id, -1);
                    return true;
                }
                return false;
            }

            @Override
            public ObjectId getObjectId() {
                return id;
            }

            @Override
            public void release() {
                // Do nothing.
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return true;
            }

            @Override
            public T getCurrent() {
                return id;
            }
        };
    }

    /**
     * @return bitmap index, {@code null} by default.
     *
     * @throws IOException thrown if there is an issue reading the index.
     */
    public BitmapIndex getBitmapIndex() throws IOException {
        return null;
    }

    /**
     * Get all object IDs
     *
     * @return set with all object IDs from this reader
     * @throws IOException when reader failed
     */
    public abstract Set<ObjectId> getAllObjectIds() throws IOException;

    /**
     * Find objects matching the prefix abbreviation.
     *
     * @param id prefix to search for
     * @return list of object ids starting with prefix
     * @throws IOException thrown when the reader failed
     */
    public abstract Collection<ObjectId> findCandidates(AbbreviatedObjectId id) throws IOException;

    /**
     * Find the best (and unique) abbreviation that can be used for the given object
     *
     * @param objectId prefix for searching object
     * @return unique abbreviation for object, or full object abbreviation
     * if id is not identified
     * @throws IOException when reader failed
     */
    public AbbreviatedObjectId abbreviate(ObjectRef objectId) throws IOException {
        // Starts from 7 digits and lengthens only as far as needed to stay unique.
        return findUniqueAbbreviation(objectId, 7);
    }

    /**
     * Lengthens the abbreviation from {@code minimalSize} until it matches at
     * most one candidate or reaches the full 40 digits.
     */
    public AbbreviatedObjectId findUniqueAbbreviation(ObjectRef startId, int minimalSize) throws IOException {
        // A 40-digit request needs no search, because the full id is already unique.
        if (minimalSize == 40)
            return AbbreviatedObjectId.fromObjectId(startId); // result as objectId when size is matched
        AbbreviatedObjectId id = startId.abbreviate(minimalSize);
        Collection<ObjectId> candidates = this.findCandidates(id);
        // Next length to try. The loop stops once at most one candidate remains, or after the
        // 40-digit prefix.
        int size = minimalSize + 1;
        while (1 < candidates.size() && size <= 40) {
            id = startId.abbreviate(size++);
            // Narrowing the existing candidates locally avoids a store lookup while two or more
            // still share the longer prefix.
            Collection<ObjectId> tempCandidates = new ArrayList<>(8);
            for (ObjectId newId : candidates) {
                if (id.prefixCompare(newId) == 0) {
                    tempCandidates.add(newId);
                }
            }
            // When local filtering leaves one or none, the store is asked again with the longer
            // prefix. Example: start at 7 digits with two ids that share 9 digits. Both are kept
            // at 8 and at 9. At 10 the filter leaves one, findCandidates runs with the 10-digit
            // prefix, and that prefix is returned.
            if (1 < tempCandidates.size())
                candidates = tempCandidates;
            else
                candidates = this.findCandidates(id);
        }
        // If the store finds no candidates for the starting prefix, the loop never runs and the
        // minimalSize-digit prefix is returned.
        return id;
    }

    /**
     * Release all resources held by this reader.
     */
    @Override
    public abstract void close();

    /**
     * Reader that forwards every call to a delegate {@link ObjectReaderBase}.
     */
    public abstract static class DelegatingObjectReader extends ObjectReaderBase {

        /**
         * Gets the delegate reader.
         *
         * @return the delegate.
         */
        public abstract ObjectReaderBase getDelegate();

        /**
         * Every read goes to getDelegate(). getAbbrevLength and setAbbrevLength are not forwarded
         * and act on this wrapper's own field.
         */
        @Override
        public AbbreviatedObjectId abbreviate(ObjectRef objectId) throws IOException {
            return this.getDelegate().abbreviate(objectId);
        }

        @Override
        public BitmapIndex getBitmapIndex() throws IOException {
            return getDelegate().getBitmapIndex();
        }

        @Override
        public ObjectContent openObjectWithType(ObjectRef objectId, int typeHint)
                throws MissingObjectException, IncorrectObjectTypeException, IOException {
            return getDelegate().openObjectWithType(objectId, typeHint);
        }

        @Override
        public ObjectReaderBase copyReader() {
            // The copy comes from the delegate, so it is not wrapped by this reader.
            return getDelegate().copyReader();
        }

        @Override
        @Nullable
        public MergeRepository getObjectCache() {
            return getDelegate().getObjectCache();
        }

        @Override
        public long getObjectSize(ObjectRef objectId, int typeHint)
                throws MissingObjectException, IncorrectObjectTypeException,
                IOException {
            return getDelegate().getObjectSize(objectId, typeHint);
        }

        @Override
        public void close() {
            // Closing the wrapper closes the delegate as well.
            getDelegate().close();
        }

        @Override
        public AbbreviatedObjectId findUniqueAbbreviation(ObjectRef startId, int minimalSize) throws IOException {
            // Forwarded whole, so the search loop calls the delegate's findCandidates, not any
            // override in this wrapper.
            return getDelegate().findUniqueAbbreviation(startId, minimalSize);
        }

        @Override
        public Collection<ObjectId> findCandidates(AbbreviatedObjectId id) throws IOException {
            return getDelegate().findCandidates(id);
        }

        @Override
        public ObjectContent openObject(ObjectRef objectId)
                throws MissingObjectException, IOException {
            return getDelegate().openObject(objectId);
        }

        @Override
        public void setPrefetchEnabled(boolean enabled) {
            getDelegate().setPrefetchEnabled(enabled);
        }

        @Override
        public <T extends ObjectId> ObjectIdIterator<T> iterateObjects(Iterable<T> objectIds,
                                                                          boolean reportMissing) {
            // Iteration runs inside the delegate, so opens and size lookups bypass this wrapper's
            // own overrides.
            return getDelegate().iterateObjects(objectIds, reportMissing);
        }

        @Override
        public <T extends ObjectId> SizedObjectIdIterator<T> iterateObjectsWithSize(
                Iterable<T> objectIds, boolean reportMissing) {
            return getDelegate().iterateObjectsWithSize(objectIds, reportMissing);
        }

        @Override
        public boolean has(ObjectRef objectId) throws IOException {
            return getDelegate().has(objectId);
        }

        @Override
        public boolean has(ObjectRef objectId, int typeHint)
                throws IOException {
            return getDelegate().has(objectId, typeHint);
        }

        @Override
        public Set<ObjectId> getAllObjectIds() throws IOException {
            return getDelegate().getAllObjectIds();
        }
    }
}
