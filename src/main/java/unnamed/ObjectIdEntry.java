package unnamed;

import org.eclipse.jgit.lib.ObjectId;

/**
 * The mapping between an {@link ObjectId} and length of the object
 */
public abstract class ObjectIdEntry {

    /**
     * Get {@link ObjectId}
     *
     * @return the object id.
     */
    public abstract ObjectId getObjectId();

    /**
     * Get the length of the object.
     *
     * @return the length of the object
     */
    public abstract int getLength();
}
