/*
 * Declares what a source of objects must offer to write them into a pack stream. This covers bulk
 * writes through a PackWriter with progress reporting, and writing a given object list or a whole
 * storage. It also covers choosing the storages that matter for a set of wanted and held objects,
 * and writing one object's stored representation.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StoredObjectRepresentationNotAvailableException;
import org.eclipse.jgit.internal.storage.pack.ObjectToPack;
import org.eclipse.jgit.internal.storage.pack.PackWriter;

/**
 * Interface for exporting objects into a PackOutputStream.
 */
public interface PackObjectSource {
    public void writeObjects(PackWriter writer, ProgressListener3 progressListener3, Iterable<ObjectToPack> objectsToPack) throws IOException, MissingObjectException;

    public void writeObjectList(PackOutputStream packOutputStream, List<ObjectToPack> objects) throws IOException;

    public Collection<LookupContext> getStorages(final ObjectIndex.ObjectIdSet wantHaveObjects) throws IOException;

    public void writeRepresentation(final PackOutputStream out, final ObjectToPack otp, final boolean putFast) throws IOException, StoredObjectRepresentationNotAvailableException;

    public ObjectToPack getObjectToPack(final ObjectRef objRef, final int type);

    public void writeStorage(PackOutputStream packOutputStream, LookupContext storage) throws IOException;
}
