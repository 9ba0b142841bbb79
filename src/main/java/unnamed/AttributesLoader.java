/*
 * Parses the repository's info/attributes file, resolved through its file system, into a fresh
 * bundle and returns that bundle, or null when parsing yields no entries.
 */
package unnamed;

import java.io.IOException;

public class AttributesLoader extends AttributeBundle {

	public final Repository source;

	public AttributesLoader(Repository repo) {
		this.source = repo;
	}

	public AttributeBundle readAttributes() throws IOException {
		AttributeBundle bundle = new AttributeBundle();
		ConfigParser.DEFAULT.parse(bundle, source.getFileSystem()
				.resolve(source.getDirectory(), "info/attributes"));
		return bundle.getEntries().isEmpty() ? null : bundle;
	}
}
