/*
 * Collects state gathered from one remote: its URI and refs, r82 entries sorted by key, and an
 * accumulated text message. The fields are public and mutable, so callers may also set them
 * directly.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.URIish;

public abstract class RemoteRepoState {
    /**
     * TreeMap keeps keys in order, so getEntries iterates sorted. A second entry with the same key
     * replaces the first.
     */
    public final SortedMap<String, r82> entries = new TreeMap<>();
    public Map<String, Ref> refs = Collections.emptyMap();
    public StringBuilder messageBuffer;
    public URIish remoteUri;
    public String label;


    public void addEntry(r82 update) {
        entries.put(update.〇O8fmxt(), update);
    }

    public void setRemote(URIish uri, Map<String, Ref> refMap) {
        this.remoteUri = uri;
        this.refs = refMap;
    }

    public final Ref getRef(String refKey) {
        return refs.get(refKey);
    }

    public String getLabel() {
        return label;
    }

    public r82 getEntry(String entryKey) {
        return entries.get(entryKey);
    }

    public void appendMessage(String message) {
        // Null or empty messages are skipped. A kept message gets a trailing newline only when it
        // lacks one.
        if (message != null && message.length() > 0) {
            if (messageBuffer == null) {
                messageBuffer = new StringBuilder();
            }
            messageBuffer.append(message);
            if (!message.endsWith("\n")) {
                messageBuffer.append('\n');
            }
        }
    }

    /**
     * Read-only view of the map held at call time. A later setRemote swaps in a new map, which
     * this view does not follow.
     */
    public Collection<Ref> getRefs() {
        return Collections.unmodifiableCollection(refs.values());
    }

    public URIish getRemoteUri() {
        return remoteUri;
    }

    public String getMessage() {
        return messageBuffer != null ? messageBuffer.toString() : "";
    }

    public Collection<r82> getEntries() {
        return Collections.unmodifiableCollection(entries.values());
    }
}
