/*
 * Holds receive-side nonce settings read from a ConfigReader and supplies a nonce handler on
 * demand. getCertSource prefers a handler set through setCertSource. Otherwise it builds a new
 * HmacNonceGenerator from the seed, or returns null when neither is set.
 */
package unnamed;

public class CertConfig {

    public static final ConfigReader.Factory2<CertConfig> CREATOR = CertConfig::new;

    private String certNonceSeed;
    private PushNonceHandler certSource;
    private int certNonceSlop;

    public CertConfig() {
    }

    public String getCertNonceSeed() {
        return certNonceSeed;
    }

    public void setCertSource(PushNonceHandler nonceStoreInstance) {
        this.certSource = nonceStoreInstance;
    }

    public PushNonceHandler getCertSource() {
        if (this.certSource != null) {
            return this.certSource;
        }

        // Nothing caches the generator, so each call with only a seed set returns a new instance.
        if (this.certNonceSeed != null) {
            return new HmacNonceGenerator(this.certNonceSeed);
        }

        return null;
    }

    public int getCertNonceSlop() {
        return certNonceSlop;
    }

    public void setCertNonceSeed(String certNonceSeed) {
        this.certNonceSeed = certNonceSeed;
    }

    public void setCertNonceSlop(int certNonceSlop) {
        this.certNonceSlop = certNonceSlop;
    }

    public CertConfig(ConfigReader iReader) {
        setCertNonceSeed(iReader.getString("receive", null, "certnonceseed"));
        // The slop is 0 when the config has no such key.
        setCertNonceSlop(iReader.getInt("receive", "certnonceslop", 0));
    }
}
