/*
 * Parses a string of the form name, NUL, then space-separated tags. The name is everything before
 * the first NUL. Example: "main\0a b a" gives name "main" and tags {a, b}, since duplicates
 * collapse. Without a NUL, the whole string is the name and the tag set is empty.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.jgit.annotations.NonNull;

public final class TaggedName {
	private final String name;

	private final Set<String> tags;

	private TaggedName(String name, Set<String> tags) {
		this.name = name;
		this.tags = tags;
	}

	@NonNull
	public static TaggedName parse(String value) {
		int i = value.indexOf('\0');
		if (i < 0) {
			return new TaggedName(value, Collections.emptySet());
		}
		String tagSrc = value.substring(i + 1);
		String[] tagArr = tagSrc.split(" ");
		Set<String> tags = Arrays.asList(tagArr).stream().collect(Collectors.toSet());
		// The set is wrapped as unmodifiable, so getTags callers cannot change it.
		return new TaggedName(value.substring(0, i), Collections.unmodifiableSet(tags));
	}

	@NonNull
	public String getName() {
		return name;
	}

	@NonNull
	public Set<String> getTags() {
		return tags;
	}
}
