package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.exoplayer2.offline.Download;

import java.io.IOException;

/**
 * Reads may do I/O and throw IOException, so calls belong on a worker thread. getDownload returns
 * null for an unknown id.
 */
@WorkerThread
public interface DownloadIndex {

    /**
     * Returns the current state of the download.
     *
     * @param id The content id.
     * @return The state of the download, or null if no such download exists.
     * @throws IOException If an error occurs reading data.
     */
    @Nullable
    Download getDownload(String id) throws IOException;

    /**
     * Returns a {@link DownloadCursor} to the {@link Download downloads} in the index.
     *
     * @param states Optional {@link Download.State}s to filter by.
     * @return The cursor to downloads.
     * @throws IOException If an error occurs reading data.
     */
    DownloadCursor getDownloads(@Download.State int... states) throws IOException;
}
