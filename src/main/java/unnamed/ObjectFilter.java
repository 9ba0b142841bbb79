/*
 * Decides for each object whether an object walk includes its ref; ALL is a shared filter that
 * includes every object.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;

public abstract class ObjectFilter {

	public abstract boolean include(ObjectWalker walker, ObjectRef ref)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException;

	public static final ObjectFilter ALL = new AcceptAllFilter();

	public static final class AcceptAllFilter extends ObjectFilter {
		/**
		 * Private, so code outside ObjectFilter gets this filter only through ALL.
		 */
		private AcceptAllFilter() {
		}

		@Override
		public boolean include(ObjectWalker walker, ObjectRef ref) {
			return true;
		}
	}
}
