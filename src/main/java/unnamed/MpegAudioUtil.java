package unnamed;

import androidx.annotation.Nullable;

/**
 * Utility for extracting MPEG-1 and MPEG-2 audio frame headers.
 */
public final class MpegAudioUtil {

    /**
     * Both 1152 constants are equal; samplesPerFrame uses one for Layer II and the other for
     * MPEG-1 Layer III.
     */
    private static final int FRAME_SAMPLES_1152 = 1152;
    private static final int FRAME_SAMPLES_1152_ALT = 1152;
    private static final int FRAME_SAMPLES_576 = 576;
    private static final int FRAME_SAMPLES_384 = 384;
    /**
     * Base rates for MPEG-1, indexed by the 2-bit sample-rate field. Index 3 is rejected before
     * lookup, and MPEG-2 and 2.5 divide these by 2 and 4.
     */
    private static final int[] SAMPLE_RATES = {44100, 48000, 32000};
    /**
     * Each bitrate table has 14 entries, indexed by bitrateIndex - 1. Indices 0 and 15 are
     * rejected before lookup.
     */
    private static final int[] BITRATES_LAYER1_MPEG1 = {32000, 64000, 96000, 128000, 160000, 192000,
            224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    private static final int[] BITRATES_LAYER2_MPEG2 = {32000, 48000, 56000, 64000, 80000, 96000,
            112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    private static final int[] BITRATES_LAYER2_MPEG1 = {32000, 48000, 56000, 64000, 80000, 96000,
            112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    private static final int[] BITRATES_LAYER3_MPEG1 = {32000, 40000, 48000, 56000, 64000, 80000,
            96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    private static final int[] BITRATES_LAYER3_MPEG2 = {8000, 16000, 24000, 32000, 40000, 48000,
            56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};
    /**
     * Indexed by 3 - layer, so layer field 3 (Layer I) maps to index 0 and layer field 1 (Layer
     * III) maps to index 2.
     */
    private static final String[] MIME_TYPES = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    public static final int FRAME_BUFFER_SIZE = 4096;
    public static final int MAX_BIT_RESERVOIR = 40000;

    private MpegAudioUtil() {}

    /** Returns whether specified integer matches valid audio frame header format. */
    public static boolean isValidHeader(int header) {
        return hasSyncWord(header);
    }

    /**
     * Returns samples per frame for specified audio frame header version and layer.
     */
    private static int samplesPerFrame(int version, int layer) {
        switch (layer) {
            case 3:
                return FRAME_SAMPLES_384;
            case 2:
                return FRAME_SAMPLES_1152;
            case 1:
                return version == 3 ? FRAME_SAMPLES_1152_ALT : FRAME_SAMPLES_576;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Returns an array of possible bitrates (bits per second) for Layer 2 MPEG 2.
     */
    public static int[] getBitratesLayer2Mpeg2() {
        return BITRATES_LAYER2_MPEG2;
    }

    /**
     * Returns samples per frame for specified audio frame header, or -1 if the header is invalid.
     *
     * @param header audio frame header
     */
    public static int getSamplesPerFrame(int header) {
        if (hasSyncWord(header)) {
            int version = (header >>> 19) & 3;
            if (version == 1) {
                return -1;
            }
            int layer = (header >>> 17) & 3;
            if (layer == 0) {
                return -1;
            }
            int bitrateIndex = (header >>> 12) & 15;
            if (bitrateIndex == 0 || bitrateIndex == 15) {
                return -1;
            }
            int samplingRateIndex = (header >>> 10) & 3;
            if (samplingRateIndex == 3) {
                return -1;
            }
            return samplesPerFrame(version, layer);
        }
        return -1;
    }

    /**
     * Returns frame size for specified audio frame header, or -1 if the header is invalid.
     *
     * @param header audio frame header
     */
    public static int getFrameLength(int header) {
        // Keep in step with FrameHeader.parse, which repeats these checks and formulas.
        if (hasSyncWord(header)) {
            int version = (header >>> 19) & 3;
            if (version == 1) {
                return -1;
            }
            int layer = (header >>> 17) & 3;
            if (layer == 0) {
                return -1;
            }
            int bitrateIndex = (header >>> 12) & 15;
            if (bitrateIndex == 0 || bitrateIndex == 15) {
                return -1;
            }
            int samplingRateIndex = (header >>> 10) & 3;
            if (samplingRateIndex == 3) {
                return -1;
            }
            int sampleRate = SAMPLE_RATES[samplingRateIndex];
            if (version == 2) {
                sampleRate /= 2;
            } else if (version == 0) {
                sampleRate /= 4;
            }
            int padding = (header >>> 9) & 1;
            if (layer == 3) {
                return ((version == 3 ? BITRATES_LAYER1_MPEG1 : BITRATES_LAYER2_MPEG2)[bitrateIndex - 1] * 12 / sampleRate + padding) * 4;
            } else {
                int bitrate;
                if (version == 3) {
                    bitrate = layer == 2 ? BITRATES_LAYER2_MPEG1[bitrateIndex - 1]
                            : BITRATES_LAYER3_MPEG1[bitrateIndex - 1];
                } else {
                    bitrate = BITRATES_LAYER3_MPEG2[bitrateIndex - 1];
                }
                if (version == 3) {
                    // For example, 128 kbps at 44100 Hz gives 144 * 128000 / 44100 = 417 after
                    // integer division, or 418 with padding.
                    return ((144 * bitrate) / sampleRate) + padding;
                } else {
                    // Outside MPEG-1, Layer III uses 72 and Layer II uses 144.
                    return ((((layer == 1) ? 72 : 144) * bitrate) / sampleRate) + padding;
                }
            }
        }
        return -1;
    }

    /** Returns an array of possible sample rates. */
    public static int[] getSampleRates() {
        return SAMPLE_RATES;
    }

    /**
     * Returns an array of possible bitrates (bits per second) for Layer 2 MPEG 1.
     */
    public static int[] getBitratesLayer2Mpeg1() {
        return BITRATES_LAYER2_MPEG1;
    }

    /** Returns an array of possible mime types. */
    public static String[] getMimeTypes() {
        return MIME_TYPES;
    }

    /**
     * Returns samples per frame for specified audio frame header version and layer.
     */
    public static int getSamplesPerFrameForLayer(int version, int layer) {
        return samplesPerFrame(version, layer);
    }

    /**
     * Returns an array of possible bitrates (bits per second) for Layer 1 MPEG 1.
     */
    public static int[] getBitratesLayer1Mpeg1() {
        return BITRATES_LAYER1_MPEG1;
    }

    /**
     * Returns an array of possible bitrates (bits per second) for Layer 3 MPEG 1.
     */
    public static int[] getBitratesLayer3Mpeg1() {
        return BITRATES_LAYER3_MPEG1;
    }

    /**
     * Returns an array of possible bitrates (bits per second) for Layer 3 MPEG 2.
     */
    public static int[] getBitratesLayer3Mpeg2() {
        return BITRATES_LAYER3_MPEG2;
    }

    /**
     * The mask has the top 11 bits set, so all of them must be 1.
     */
    private static boolean hasSyncWord(int header) {
        return (header & -2097152) == -2097152;
    }

    /** Stores MPEG audio frame header data. */
    public static final class FrameHeader {

        @Nullable
        public String mimeType;
        public int bitrate;
        public int sampleRate;
        public int channelCount;
        public int frameSize;
        public int samplesPerFrame;
        public int version;

        /** Updates frame header fields from header. */
        public boolean parse(int header) {
            if (!isValidHeader(header)) {
                return false;
            }
            int version = (header >>> 19) & 3;
            if (version == 1) {
                return false;
            }
            int layer = (header >>> 17) & 3;
            if (layer == 0) {
                return false;
            }
            int bitrateIndex = (header >>> 12) & 15;
            if (bitrateIndex == 0 || bitrateIndex == 15) {
                return false;
            }
            int samplingRateIndex = (header >>> 10) & 3;
            if (samplingRateIndex == 3) {
                return false;
            }
            this.version = version;
            mimeType = getMimeTypes()[3 - layer];
            sampleRate = getSampleRates()[samplingRateIndex];
            if (version == 2) {
                // MPEG 2
                sampleRate /= 2;
            } else if (version == 0) {
                // MPEG 2.5
                sampleRate /= 4;
            }

            int bitrate;
            int padding = (header >>> 9) & 1;
            samplesPerFrame = getSamplesPerFrameForLayer(version, layer);
            if (layer == 3) {
                // Layer I (layer == 3)
                bitrate = version == 3 ? getBitratesLayer1Mpeg1()[bitrateIndex - 1]
                        : getBitratesLayer2Mpeg2()[bitrateIndex - 1];
                frameSize = (((12 * bitrate / sampleRate) + padding) * 4);
            } else {
                bitrate = version == 3 ? (layer == 2 ? getBitratesLayer2Mpeg1()[bitrateIndex - 1]
                        : getBitratesLayer3Mpeg1()[bitrateIndex - 1])
                        : getBitratesLayer3Mpeg2()[bitrateIndex - 1];
                if (version == 3) {
                    // Layer II (layer == 2) & III
                    frameSize = ((144 * bitrate) / sampleRate) + padding;
                } else {
                    // Layer II (layer == 2) & III
                    frameSize = ((((layer == 1) ? 72 : 144) * bitrate) / sampleRate) + padding;
                }
            }
            this.bitrate = bitrate;
            // Channel mode 3 means one channel. Every other mode is counted as two.
            channelCount = ((header >> 6) & 3) == 3 ? 1 : 2;
            return true;
        }
    }
}
