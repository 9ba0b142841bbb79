/*
 * Declares a keyed cache store and its entry type, which carries response bytes, an etag,
 * timestamps, two expiry limits and headers.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.android.volley.Header;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface CacheStore2 {
    void flush();

    void clear();

    @Nullable
    CacheEntry get(String key);

    void remove(String key);

    void put(String key, CacheEntry entry);

    void setPinned(String key, boolean pinned);

    class CacheEntry {
        public byte[] data;
        public String etag;
        public long storedAt;
        public long hardTtl;
        public long softTtl;
        public long modifiedAt;
        public List<Header> responseHeaders;
        /**
         * This starts as an empty map rather than null, while responseHeaders starts as null.
         */
        public Map<String,String> allResponseHeaders = Collections.emptyMap();

        public boolean isExpired() {
            return isSoftExpiredAt(System.currentTimeMillis());
        }

        public boolean isHardExpired() {
            return isHardExpiredAt(System.currentTimeMillis());
        }

        public boolean isSoftExpiredAt(long now) {
            // The test is strictly less than: with softTtl 1000, now 1000 is not expired but 1001
            // is, and isHardExpiredAt applies the same rule to hardTtl.
            return softTtl < now;
        }

        public boolean isHardExpiredAt(long now) {
            return hardTtl < now;
        }
    }
}
