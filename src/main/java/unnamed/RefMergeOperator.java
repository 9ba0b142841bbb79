/*
 * Merges two Ref values by passing both, first then second, to the static UploadPack.Oo〇fmxt, then
 * returning the second one; any other argument types make the casts throw ClassCastException.
 */
package unnamed;

import java.util.function.BinaryOperator;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.UploadPack;

public final class RefMergeOperator
implements BinaryOperator {
    public static final RefMergeOperator INSTANCE = new RefMergeOperator();

    @Override
    public final Object apply(Object object, Object object2) {
        Ref ref = (Ref)object;
        Ref ref2 = (Ref)object2;
        UploadPack.Oo〇fmxt(ref, ref2);
        return ref2;
    }
}
