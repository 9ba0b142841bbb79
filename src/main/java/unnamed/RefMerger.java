/*
 * Merges two jgit Ref values by first passing both to a static UploadPack method, then always
 * keeping the second, so the later Ref wins.
 */
package unnamed;

import java.util.function.BinaryOperator;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.UploadPack;

public final class RefMerger implements BinaryOperator {
   public static final RefMerger INSTANCE = new RefMerger();

   @Override
   public final Object apply(Object first, Object second) {
      // Unchecked casts throw ClassCastException for non-Ref arguments.
      UploadPack.O0o〇〇fmxt((Ref)first, (Ref)second);
      return second;
   }
}
