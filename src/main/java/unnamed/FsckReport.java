/*
 * Gathers the results of a repository consistency check into four mutable hash sets: object
 * issues, object ids, pack index issues and paths. No add methods exist, so callers fill the sets
 * through the getters, which hand out the live sets rather than copies. ObjectIssue and
 * PackIndexIssue do not override equals or hashCode, so their sets remove duplicates by identity
 * only.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.CorruptPackIndexException;
import org.eclipse.jgit.lib.ObjectChecker;
import org.eclipse.jgit.lib.ObjectId;

public class FsckReport {

    private final Set<ObjectIssue> objectIssues = new HashSet<>();

    private final Set<ObjectId> objectIds = new HashSet<>();

    private final Set<PackIndexIssue> packIndexIssues = new HashSet<>();

    private final Set<String> paths = new HashSet<>();

    /**
     * Returns the live set of PackIndexIssue entries.
     */
    public Set<PackIndexIssue> getObjectIssues() {
        return packIndexIssues;
    }

    /**
     * Returns the live set of ObjectIds.
     */
    public Set<ObjectId> getPackIndexIssues() {
        return objectIds;
    }

    /**
     * Returns the live set of ObjectIssue entries.
     */
    public Set<ObjectIssue> getObjectIds() {
        return objectIssues;
    }

    public Set<String> getPaths() {
        return paths;
    }

    /**
     * An immutable record of one object problem: its id, an int offset and an error type that may
     * be null.
     */
    public static class ObjectIssue {

        public final ObjectId objectId;

        public final int offset;

        @Nullable
        public final ObjectChecker.ErrorType errorType;

        public ObjectIssue(ObjectId objectId, int offset,
                           @Nullable ObjectChecker.ErrorType errorType) {
            this.objectId = objectId;
            this.offset = offset;
            this.errorType = errorType;
        }

        public @Nullable
        ObjectChecker.ErrorType getErrorType() {
            return errorType;
        }

        public int getOffset() {
            return offset;
        }

        public ObjectId getObjectId() {
            return objectId;
        }
    }

    /**
     * Unlike ObjectIssue, both fields are public and not final, so they can be changed after
     * construction.
     */
    public static class PackIndexIssue {

        public String path;

        public CorruptPackIndexException.ErrorType errorType;

        public PackIndexIssue(String path, CorruptPackIndexException.ErrorType errorType) {
            this.path = path;
            this.errorType = errorType;
        }

        public CorruptPackIndexException.ErrorType getErrorType() {
            return errorType;
        }

        public String getPath() {
            return path;
        }
    }
}
