/*
 * An ObjectSource with no content: null name and target, size zero, a close that does nothing, and
 * next always reporting no entry.
 */
package unnamed;

import java.io.IOException;

public class EmptyFileEntry extends ObjectSource {
	@Override
	public String getName() {
		return null;
	}

	@Override
	public DirectoryEntry getTarget() {
		return null;
	}

	@Override
	public long getSize() {
		return 0;
	}

	@Override
	public void close() {

	}

	@Override
	public boolean next() throws IOException {
		return false;
	}
}
