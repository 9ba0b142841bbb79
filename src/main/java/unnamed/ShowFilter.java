/*
 * Declares matching and membership checks over DownloadListener entries, plus expiry, id
 * reporting, counting and clearing.
 */
package unnamed;

import java.util.List;

public interface ShowFilter {

    boolean isExpired(int timeoutMillis);

    void reportIds(List<Integer> sessionIds);

    boolean isMatch(DownloadListener taskRunner);

    int getCount();

    void clear();

    boolean contains(DownloadListener taskRunner);

}
