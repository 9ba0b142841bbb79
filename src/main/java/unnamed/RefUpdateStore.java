/*
 * Holds remote ref updates keyed by ref name; an unknown name yields null, the default is an empty
 * map, and getAllRefUpdates returns a read-only view of the stored map's values.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.eclipse.jgit.transport.RemoteRefUpdate;

public class RefUpdateStore extends RemoteRepoState {
    private Map<String, RemoteRefUpdate> refUpdates = Collections.emptyMap();

    public RemoteRefUpdate getRefUpdate(String refName) {
        return refUpdates.get(refName);
    }

    public void setRefUpdates(Map<String, RemoteRefUpdate> refUpdates) {
        this.refUpdates = refUpdates;
    }

    public Collection<RemoteRefUpdate> getAllRefUpdates() {
        return Collections.unmodifiableCollection(refUpdates.values());
    }
}
