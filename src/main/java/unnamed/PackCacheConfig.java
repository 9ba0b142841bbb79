package unnamed;

/**
 * Configuration for reading pack files, loaded from the "core" section of a
 * {@link ConfigReader}.
 */
public class PackCacheConfig {
    public static final int KB = 1024;

    public static final int MB = 1024 * KB;

    private int packedGitOpenFiles;

    private long packedGitLimit;

    private boolean packedGitUseStrongRefs;

    private int packedGitWindowSize;

    private boolean packedGitMmap;

    private int deltaBaseCacheLimit;

    private int streamFileThreshold;

    private boolean useDeltaBase;

    public PackCacheConfig() {
        packedGitOpenFiles = 1 << 7;

        packedGitLimit = 10 * MB;

        packedGitUseStrongRefs = false;

        packedGitWindowSize = 8 * KB;

        packedGitMmap = false;

        deltaBaseCacheLimit = 10 * MB;

        streamFileThreshold = 50 * MB;

        useDeltaBase = true;
    }

    /**
     * Update this configuration from the "core" section of the given config.
     * The stream file threshold is capped at a quarter of the maximum heap.
     *
     * @param cfg the source to read values from.
     * @return {@code this}
     */
    public PackCacheConfig loadFrom(final ConfigReader cfg) {
        setPackedGitUseStrongRefs(
                cfg.getBoolean("core",
                        "packedgitusestrongrefs", isPackedGitUseStrongRefs()));
        setPackedGitOpenFiles(cfg.getInt("core", null,
                "packedgitopenfiles", getPackedGitOpenFiles()));
        setPackedGitLimit(cfg.getLong("core", null,
                "packedgitlimit", getPackedGitLimit()));
        setPackedGitWindowSize(cfg.getInt("core", null,
                "packedgitwindowsize", getPackedGitWindowSize()));
        setPackedGitMmap(cfg.getBoolean("core", null,
                "packedgitmmap", isPackedGitMmap()));
        setDeltaBaseCacheLimit(cfg.getInt("core", null,
                "deltaBaseCacheLimit", getDeltaBaseCacheLimit()));

        final long maxMem = Runtime.getRuntime().maxMemory();
        final long sft = Math.min(
                Math.min(
                        cfg.getLong("core", null,
                                "streamFileThreshold", getStreamFileThreshold()),
                        maxMem / 4),
                Integer.MAX_VALUE);
        setStreamFileThreshold((int) sft);
        return this;
    }

    /**
     * Set whether strong references are used.
     *
     * @param packedGitUseStrongRefs {@code true} to use strong refs.
     */
    public void setPackedGitUseStrongRefs(
            final boolean packedGitUseStrongRefs) {
        this.packedGitUseStrongRefs = packedGitUseStrongRefs;
    }

    /**
     * Set whether to use mmap to read pack files.
     *
     * @param usemmap {@code true} to use mmap
     */
    public void setPackedGitMmap(final boolean usemmap) {
        this.packedGitMmap = usemmap;
    }

    /**
     * Set the maximum number of bytes of pack data to hold.
     *
     * @param newLimit the maximum limit, in bytes.
     */
    public void setPackedGitLimit(final long newLimit) {
        packedGitLimit = newLimit;
    }


    /**
     * Set the number of files held open.
     *
     * @param newLimit maximum number of files to hold open.
     */
    public void setPackedGitOpenFiles(final int newLimit) {
        packedGitOpenFiles = newLimit;
    }

    /**
     * Set the read window (block) size, in bytes.
     *
     * @param newSize new window size, in bytes.
     */
    public void setPackedGitWindowSize(final int newSize) {
        packedGitWindowSize = newSize;
    }

    /**
     * Set the maximum number of bytes for the delta base cache.
     *
     * @param newLimit the new maximum number of bytes to retain in the cache
     */
    public void setDeltaBaseCacheLimit(final int newLimit) {
        deltaBaseCacheLimit = newLimit;
    }

    /**
     * Enable or disable the delta base cache.
     *
     * @param useCache whether to use the delta base cache
     */
    public void setUseDeltaBaseCache(final boolean useCache) {
        useDeltaBase = useCache;
    }

    /**
     * Set the size above which files will be streamed as opposed to stored in
     * memory.
     *
     * @param bytes maximum number of bytes
     */
    public void setStreamFileThreshold(final int bytes) {
        this.streamFileThreshold = bytes;
    }

    public int getPackedGitWindowSize() {
        return packedGitWindowSize;
    }

    public boolean isPackedGitMmap() {
        return packedGitMmap;
    }

    public boolean isPackedGitUseStrongRefs() {
        return packedGitUseStrongRefs;
    }

    public long getPackedGitLimit() {
        return packedGitLimit;
    }

    public int getPackedGitOpenFiles() {
        return packedGitOpenFiles;
    }

    public int getDeltaBaseCacheLimit() {
        return deltaBaseCacheLimit;
    }

    /**
     * @return size above which files will be streamed as opposed to stored in
     *         memory.
     */
    public int getStreamFileThreshold() {
        return streamFileThreshold;
    }

    /**
     * @return {@code false} if the delta base cache is disabled.
     */
    public boolean isUseDeltaBase() {
        return useDeltaBase;
    }

    public void registerConfig() {
        ConfigManager3.register(this);
    }
}
