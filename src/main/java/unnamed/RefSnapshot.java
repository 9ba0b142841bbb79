/*
 * Holds a fixed set of ref names and object ids given at construction. It also holds a name-to-Ref
 * map that stays null until setRefs stores one.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;

public class RefSnapshot {

	private Map<String, Ref> refs;
	private final Set<String> names;
	private final Set<ObjectId> objectIds;

	public RefSnapshot(Set<String> names, Set<ObjectId> objectIds) {
		this.names = names;
		this.objectIds = objectIds;
	}

	/**
	 * Null until setRefs runs. The map is stored as passed, without copying.
	 */
	@Nullable
	public Map<String, Ref> getRefs() {
		return refs;
	}

	public Set<String> getNames() {
		return names;
	}

	public Set<ObjectId> getObjectIds() {
		return objectIds;
	}

	public void setRefs(Map<String, Ref> refs) {
		this.refs = refs;
	}
}
