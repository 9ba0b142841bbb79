/*
 * Contract for resolving a lookup context against a collection of strings, yielding an immutable
 * result holding a name, path and size.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.annotations.Nullable;

public interface ItemLookup {
	/**
	 * Callers must handle a null result, which the annotation allows.
	 */
	@Nullable
	LookupResult lookup(LookupContext entry, Collection<String> list) throws IOException;

	class LookupResult {
		private final String name;
		private final String path;
		private final long size;

		public LookupResult(String name, String path, long size) {
			this.name = name;
			this.path = path;
			this.size = size;
		}

		public String getName() {
			return name;
		}

		public String getPath() {
			return path;
		}

		public long getSize() {
			return size;
		}
	}
}
