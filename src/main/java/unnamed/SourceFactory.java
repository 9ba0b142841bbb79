/*
 * Gives diff code one way to read sizes and contents for either side of a DiffEntry, from object
 * storage or from a working tree. SideDispatch holds one source per side and routes each OLD or
 * NEW request to it with that side's path and id fields from the entry. BlobSource looks objects
 * up by id and ignores the path, while WorkingTreeSource ignores the id and repositions a private
 * tree walk on the path, keeping the iterator it finds as shared state for later reads.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.eclipse.jgit.diff.DiffEntry;
import org.eclipse.jgit.errors.LargeObjectException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.treewalk.WorkingTreeIterator;

public abstract class SourceFactory {

    public static final class SideDispatch {
        private final SourceFactory oldSource;
        private final SourceFactory newSource;

        public SideDispatch(SourceFactory oldSource, SourceFactory newSource) {
            this.oldSource = oldSource;
            this.newSource = newSource;
        }

        public long sizeOf(DiffEntry.Side side, DiffEntry entry) throws IOException {
            // Any side other than OLD or NEW throws IllegalArgumentException; each case reads its
            // own path and id fields of the entry, so swapping them would read the other side.
            switch (side) {
            case OLD:
                return oldSource.getSize(entry.〇o0〇o0fmxt,
                        entry.OO〇8fmxt.toObjectId());
            case NEW:
                return newSource.getSize(entry.〇oOfmxt,
                        entry.oo0〇OO〇O8fmxt.toObjectId());
            default:
                throw new IllegalArgumentException();
            }
        }

        public ObjectContent open(DiffEntry.Side side, DiffEntry entry) throws IOException {
            switch (side) {
            case OLD:
                return oldSource.open(entry.〇o0〇o0fmxt,
                        entry.OO〇8fmxt.toObjectId());
            case NEW:
                return newSource.open(entry.〇oOfmxt,
                        entry.oo0〇OO〇O8fmxt.toObjectId());
            default:
                throw new IllegalArgumentException();
            }
        }
    }

    public static SourceFactory ofBlob(ObjectReaderBase reader) {
        return new BlobSource(reader);
    }

    public static SourceFactory ofWorkingTree(WorkingTreeIterator wt) {
        return new WorkingTreeSource(wt);
    }

    public abstract long getSize(String path, ObjectId id) throws IOException;

    public abstract ObjectContent open(String path, ObjectId id) throws IOException;

    public static class WorkingTreeSource extends SourceFactory {
        private final TreeWalk treeWalk;
        /**
         * Path the walk is positioned on; seek skips all repositioning while the same path is
         * asked for again, so repeated size and open calls for one file reuse the iterator.
         */
        private String currentPath;

        /** working tree iterator positioned at the current path. */
        public WorkingTreeIterator iterator;

        private final WorkingTreeIterator workingTree;

        public WorkingTreeSource(WorkingTreeIterator wt) {
            treeWalk = new TreeWalk(wt.O〇0880fmxt(), null);
            treeWalk.〇〇0fmxt(true);
            workingTree = wt;
        }

        private void seek(String path) throws IOException {
            // Example: getSize("a") then open("a") seeks once, and a following open("b") rebuilds
            // the walk with a filter created from "b".
            if (!path.equals(currentPath)) {
                workingTree.〇OO〇〇〇0fmxt();
                workingTree.OO〇800Oo8fmxt(true);
                workingTree.o〇8〇fmxt(null, -1);
                treeWalk.OO880fmxt();
                treeWalk.〇o0〇o0fmxt(workingTree);
                treeWalk.〇08Ofmxt(SinglePathFilter.create(path));

                currentPath = path;
                // Throws FileNotFoundException when the walk yields no entry for the path or the
                // entry at index 0 is not a WorkingTreeIterator.
                if (!treeWalk.o0fmxt()) {
                    throw new FileNotFoundException(path);
                }
                iterator = treeWalk.O8〇fmxt(0, WorkingTreeIterator.class);
                if (iterator == null) {
                    throw new FileNotFoundException(path);
                }
            }
        }

        @Override
        public ObjectContent open(String path, ObjectId obj) throws IOException {
            seek(path);
            // Size is captured now, but getType and openStream read the iterator field when
            // called, so the returned content should be used before any seek to another path.
            final long size = iterator.O8O〇fmxt();
            return new ObjectContent() {
                @Override
                public boolean isLarge() {
                    // Always reports large and getCachedBytes always throws, so callers must read
                    // through openStream.
                    return true;
                }

                @Override
                public int getType() {
                    return WorkingTreeSource.this.iterator.OO〇8fmxt().〇Ofmxt();
                }

                @Override
                public long getSize() {
                    return size;
                }

                @Override
                public byte[] getCachedBytes() throws LargeObjectException {
                    throw new LargeObjectException();
                }

                @Override
                public ObjectStream openStream()
                        throws MissingObjectException, IOException {
                    final long sz = size;
                    final InputStream raw = iterator.〇8o00fmxt();
                    // Each openStream call takes a fresh stream from the iterator and buffers it;
                    // closing it is left to whoever receives the wrapper.
                    final BufferedInputStream in = new BufferedInputStream(raw);
                    return new ObjectStream.Wrapper(
                            getType(), sz, in);
                }
            };
        }

        @Override
        public long getSize(String path, ObjectId id) throws IOException {
            seek(path);
            return iterator.〇ofmxt();
        }
    }

    public static class BlobSource extends SourceFactory {
        private final ObjectReaderBase reader;

        public BlobSource(ObjectReaderBase reader) {
            this.reader = reader;
        }

        @Override
        public ObjectContent open(String path, ObjectId id) throws IOException {
            return reader.openObjectWithType(id, 3);
        }

        @Override
        public long getSize(String path, ObjectId id) throws IOException {
            try {
                return reader.getObjectSize(id, 3);
            } catch (MissingObjectException e) {
                // missing objects count as size 0
                return 0;
            }
        }
    }

}
