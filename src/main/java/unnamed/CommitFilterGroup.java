/*
 * Builds commit-walk filters that decide from a commit's flags alone, with no need to parse its
 * body. AllFilter accepts a commit only when it carries every flag in the set, and AnyFilter
 * accepts it when it carries at least one. The static factories either copy a given BitFlagSet or
 * build a new one from the flags passed in. Both kinds read the shared filters field on each
 * include call.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public abstract class CommitFilterGroup extends RevFilterBase {
   /**
    * include reads this set on each call, so changing its contents after construction changes
    * which commits pass.
    */
   public final BitFlagSet filters;

   public CommitFilterGroup(final BitFlagSet filters) {
      this.filters = filters;
   }

   /**
    * Copies the caller's set, so later edits to items do not reach the filter.
    */
   public static RevFilterBase andCopy(final BitFlagSet items) {
      return new AllFilter(new BitFlagSet(items));
   }

   /**
    * Gathers the varargs flags into a fresh set.
    */
   public static RevFilterBase and(WalkFlag... items) {
      BitFlagSet set = new BitFlagSet();
      set.addAll(Arrays.asList(items));
      return new AllFilter(set);
   }

   /**
    * Wraps one flag in a fresh set.
    */
   public static RevFilterBase andOf(final WalkFlag item) {
      BitFlagSet set = new BitFlagSet();
      set.add(item);
      return new AllFilter(set);
   }

   /**
    * Copies the caller's set, as andCopy does.
    */
   public static RevFilterBase orCopy(final BitFlagSet items) {
      return new AnyFilter(new BitFlagSet(items));
   }

   public static RevFilterBase or(final WalkFlag... items) {
      BitFlagSet set = new BitFlagSet();
      set.addAll(Arrays.asList(items));
      return new AnyFilter(set);
   }

   @Override
   public String toString() {
      // Appends the flag set's own text to the base description.
      return super.toString() + this.filters;
   }

   @Override
   public RevFilterBase clone() {
      // The clone is the same instance, so it shares the filters set with the original.
      return this;
   }

   public static class AllFilter extends CommitFilterGroup {
      public AllFilter(BitFlagSet filters) {
         super(filters);
      }

      @Override
      public boolean include(ClientContext walker, RevCommit cmit) throws MissingObjectException, IncorrectObjectTypeException, IOException {
         // Passes only if every flag in the set is present on the commit.
         return cmit.hasAll(this.filters);
      }

      @Override
      public boolean requiresCommitBody() {
         // Flags are enough to decide, so the walk does not need to load the commit message.
         return false;
      }
   }

   public static class AnyFilter extends CommitFilterGroup {
      public AnyFilter(BitFlagSet filters) {
         super(filters);
      }

      @Override
      public boolean include(ClientContext walker, RevCommit cmit) throws MissingObjectException, IncorrectObjectTypeException, IOException {
         // Passes if at least one flag in the set is present on the commit.
         return cmit.hasAny(this.filters);
      }

      @Override
      public boolean requiresCommitBody() {
         return false;
      }
   }
}
