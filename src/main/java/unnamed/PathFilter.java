/*
 * Tree-walk filter for one path, kept both as the given string and as bytes from
 * DigestFactory.encode for comparing with walker entries. create rejects an empty path. include
 * accepts an entry whenever walker.O800〇008Ofmxt() is true and otherwise returns walker.〇o〇fmxt on
 * the full path bytes; filtering is always recursive.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;

public class PathFilter extends TreeFilter {
	public static PathFilter create(String path) {
		if (path.length() == 0)
			throw new IllegalArgumentException(SettingsHolder.getInstance().emptyPathMessage);
		return new PathFilter(path);
	}

	public final String path;

	public final byte[] pathBytes;

	private PathFilter(String s) {
		path = s;
		pathBytes = DigestFactory.encode(s);
	}

	@Override
	public boolean include(TreeWalk walker)
			throws MissingObjectException, IncorrectObjectTypeException, IOException {
		if (walker.O800〇008Ofmxt())
			return true;
		return walker.〇o〇fmxt(pathBytes, pathBytes.length);
	}

	@Override
	public boolean shouldBeRecursive() {
		return true;
	}

	@Override
	public TreeFilter clone() {
		return this;
	}
}
