/*
 * Holds a leader and a log index for one receive session. appendEntry derives the next index from
 * an update view, stores it in format and then hands this session to the leader. Subclasses decide
 * how pending commands are flushed or cleared.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import org.eclipse.jgit.internal.ketch.KetchLeader;
import org.eclipse.jgit.internal.ketch.LogIndex;
import org.eclipse.jgit.transport.ReceiveCommand;

public abstract class AbstractReceiveSession {

    public final KetchLeader leader;
    public final LogIndex logIndex;
    public List<ReceiveCommand> pendingCommands;
    public LogIndex format;

    public AbstractReceiveSession(KetchLeader leader, LogIndex logIndex) {
        this.leader = leader;
        this.logIndex = logIndex;
    }

    public LeaderState getLeaderState() {
        return leader.〇Ofmxt();
    }

    public void appendEntry(ObjectIdProvider updateView) {
        // format is assigned before the leader call because the leader receives this whole
        // session.
        format = logIndex.nextIndex(updateView);
        leader.〇8〇0fmxt(this);
    }

    public abstract void flushPending() throws IOException;

    public abstract void clearPending();
}
