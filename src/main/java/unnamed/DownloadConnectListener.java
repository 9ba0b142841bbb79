package unnamed;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;

/**
 * The listener of the {@link com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent}.
 */
public abstract class DownloadConnectListener extends CandidateMatcher {

    private DownloadServiceConnectChangedEvent.ConnectStatus connectStatus;

    public DownloadServiceConnectChangedEvent.ConnectStatus getConnectStatus() {
        return connectStatus;
    }

    @Override
    public boolean matches(Candidate candidate) {
        if (candidate instanceof DownloadServiceConnectChangedEvent) {
            connectStatus = ((DownloadServiceConnectChangedEvent) candidate).getStatus();

            if (connectStatus == DownloadServiceConnectChangedEvent.ConnectStatus.connected) {
                onConnected();
            } else {
                onDisconnected();
            }
        }

        return false;

    }

    /**
     * Calls back when the status is connected.
     */
    public abstract void onConnected();

    /**
     * Calls back when the status is anything other than connected.
     */
    public abstract void onDisconnected();
}
