/*
 * JSON request type that supplies its own PublicKeyEncryptor as the request cipher and null as the
 * response cipher.
 */
package unnamed;

public class DefaultCacheHolder<T> extends JsonHttpRequest<T> {
    /**
     * Each request object creates its own encryptor once and returns that same instance on every
     * getRequestCipher call.
     */
    private StringResolver cache = new PublicKeyEncryptor();

    @Override // unnamed.JsonHttpRequest
    public StringResolver getResponseCipher() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1766547541307L) {
                System.out.println(jCurrentTimeMillis2 + "ms)");
            }
        }
    }

    @Override
    public StringResolver getRequestCipher() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            return this.cache;
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1766547541307L) {
                System.out.println(jCurrentTimeMillis2 + "ms)");
            }
        }
    }
}
