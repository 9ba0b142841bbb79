/*
 * Identifies a remote resource by its URL text plus a Headers2 value, for use as a cache key. A
 * key is built from either a URL or a non-empty string, and getStringUrl returns whichever was
 * given. Equals, hashCode, toString and the disk key bytes all use that text, so keys built both
 * ways from the same text and headers are equal. The escaped string, the parsed URL, the key bytes
 * and the hash are worked out on first use and then reused. getUrl parses the escaped string, not
 * the raw one.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;

/** A cache key for a remote URL together with its headers. */
public class RemoteUrlKey implements CacheKey2 {
    /**
     * Characters Uri.encode keeps as they are, besides letters and digits. Because '%' is kept, an
     * input "a%20b" passes through unchanged, while "a b" becomes "a%20b".
     */
    private static final String SAFE_CHARACTERS = "@#&=*+-_.,:!?()/~'%;$";

    private final Headers2 headers;
    @Nullable
    private final URL url;
    @Nullable
    private final String stringUrl;
    @Nullable
    private volatile byte[] cacheKeyBytes;

    @Nullable private String escapedUrl;
    @Nullable private URL parsedUrl;
    private int cachedHashCode;

    public RemoteUrlKey(URL url) {
        this(url, Headers2.DEFAULT);
    }

    public RemoteUrlKey(URL url, Headers2 headers) {
        this.url = Preconditions.checkNotNull(url);
        this.stringUrl = null;
        this.headers = Preconditions.checkNotNull(headers);
    }

    public RemoteUrlKey(String url) {
        this(url, Headers2.DEFAULT);
    }

    public RemoteUrlKey(String url, Headers2 headers) {
        this.url = null;
        this.stringUrl = Preconditions.checkNotEmpty(url);
        this.headers = Preconditions.checkNotNull(headers);
    }

    public String getStringUrl() {
        return stringUrl != null ? stringUrl : Preconditions.checkNotNull(url).toString();
    }

    public Map<String, String> getHeaders() {
        return headers.getHeaders();
    }

    public String getEscapedUrl() {
        return buildEscapedUrl();
    }

    private String buildEscapedUrl() {
        if (TextUtils.isEmpty(escapedUrl)) {
            String unescapedUrl = stringUrl;
            if (TextUtils.isEmpty(unescapedUrl)) {
                URL absoluteUrl = Preconditions.checkNotNull(url);
                unescapedUrl = absoluteUrl.toString();
            }
            escapedUrl = Uri.encode(unescapedUrl, SAFE_CHARACTERS);
        }
        return escapedUrl;
    }

    public URL getUrl() throws MalformedURLException {
        return buildUrl();
    }

    private URL buildUrl() throws MalformedURLException {
        if (parsedUrl == null) {
            parsedUrl = new URL(buildEscapedUrl());
        }
        return parsedUrl;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(getCacheKeyBytes());
    }

    /**
     * Holds the URL text encoded in CHARSET. Headers are not fed to the digest, so two keys that
     * differ only in headers give the same disk key even though equals tells them apart.
     */
    private byte[] getCacheKeyBytes() {
        if (cacheKeyBytes == null) {
            cacheKeyBytes = getStringUrl().getBytes(CHARSET);
        }
        return cacheKeyBytes;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof RemoteUrlKey) {
            RemoteUrlKey other = (RemoteUrlKey) o;
            result = getStringUrl().equals(other.getStringUrl()) && headers.equals(other.headers);
        }
        return result;
    }

    @Override
    public int hashCode() {
        // A computed hash of 0 is not remembered, so for such a key it is worked out again on each
        // call, with the same result.
        if (cachedHashCode == 0) {
            cachedHashCode = getStringUrl().hashCode();
            cachedHashCode = 31 * cachedHashCode + headers.hashCode();
        }
        return cachedHashCode;
    }

    @Override
    public String toString() {
        return getStringUrl();
    }
}
