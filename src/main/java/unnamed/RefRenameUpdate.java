package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.RefUpdate;

/**
 * A reference update to rename a reference.
 */
public final class RefRenameUpdate extends AbstractRefUpdate {

    /**
     * Create a new update to rename a reference.
     *
     * @param src             old name reference we read from, as this exact RefUpdate instance.
     * @param dst             new name that will be created.
     */
    public RefRenameUpdate(RefUpdate src, RefUpdate dst) {
        super(src, dst);
    }

    @Override
    public RefUpdate.Result runUpdate() throws IOException {
        destination.〇80ofmxt(ObjectId.zeroId());
        destination.〇8〇〇00fmxt(source.O〇80Oo0Ofmxt().O8〇oO8〇88fmxt());
        // Only a NEW result is reported as RENAMED; any other outcome returns
        // destination.〇8〇0fmxt() and skips the call on source.
        switch (destination.〇8OOOfmxt()) {
            case NEW:
                source.O8〇oO8〇88fmxt();
                return RefUpdate.Result.RENAMED;
            default:
                return destination.〇8〇0fmxt();
        }
    }
}
