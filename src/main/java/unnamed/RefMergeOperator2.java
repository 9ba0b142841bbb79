/*
 * Merges two Refs by passing both to UploadPack.〇o〇fmxt and then keeping the second; INSTANCE is a
 * shared instance with no fields.
 */
package unnamed;

import java.util.function.BinaryOperator;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.UploadPack;

public final class RefMergeOperator2 implements BinaryOperator<Ref> {
    public static final RefMergeOperator2 INSTANCE = new RefMergeOperator2();

    @Override
    public final Ref apply(Ref r1, Ref r2) {
        UploadPack.〇o〇fmxt(r1, r2);
        return r2;
    }
}
