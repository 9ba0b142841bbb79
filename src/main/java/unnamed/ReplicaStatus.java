/*
 * Mutable snapshot of one Ketch replica. The replica is fixed at construction, while the state,
 * timestamp, commit ids and status text are public fields that callers assign directly and the
 * getters return as stored.
 */
package unnamed;

import java.util.Date;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.internal.ketch.KetchReplica;
import org.eclipse.jgit.lib.ObjectId;

public class ReplicaStatus {
    public final KetchReplica replica;

    public KetchReplica.State replicaState;

    public long lastUpdatedMillis;

    public ObjectId currentCommitId;

    public ObjectId lastCommitId;

    public String statusText;

    public ReplicaStatus(KetchReplica replica) {
        this.replica = replica;
    }

    @Nullable
    public ObjectId getLastCommitId() {
        return lastCommitId;
    }

    public KetchReplica.State getReplicaState() {
        return replicaState;
    }

    @Nullable
    public String getStatusText() {
        return statusText;
    }

    @Nullable
    public ObjectId getCurrentCommitId() {
        return currentCommitId;
    }

    public KetchReplica getReplica() {
        return replica;
    }

    @Nullable
    public Date getLastUpdated() {
        // Zero, the default before any update, and negative values give null rather than a date;
        // for example, 0 gives null and 1500 gives a Date 1.5 seconds after the epoch.
        return lastUpdatedMillis > 0 ? new Date(lastUpdatedMillis) : null;
    }
}
