/*
 * Holds one result made of a kind code, a label, a score map, a single score, a count, a summary,
 * a valid flag, a rank, a description and an AdFailureListener tier. newBuilder returns a
 * PredictionResultBuilder whose setters fill its own copies of these fields, and build() creates
 * an empty PredictionResult and writes each field through the public static setX(container, value)
 * helpers, which return the value they stored. Those helpers are public, so other code can also
 * change a result after it is built. The kind is compared against four int constants: kindToName
 * maps them to decrypted strings, and the kind-one checks also look at whether the score map is
 * empty.
 */
package unnamed;

import java.util.Map;

import lombok.Getter;

public class PredictionResult {
    /**
     * The builder's kind starts at 0, so a result built without setKind has KIND_ZERO.
     */
    public static final int KIND_ZERO = 0;

    public static final int KIND_ONE = 1;

    public static final int KIND_TWO = 2;

    public static final int KIND_THREE = 3;
    /**
     * Represents the result type.
     */
    private int kind;

    /**
     * Represents the label.
     */
    private String label;

    /**
     * Represents the scores.
     */
    private Map<String, Double> scores;

    /**
     * Boxed and separate from the scores map; it stays null unless the builder's setScore was
     * given a value.
     */
    private Double score;

    /**
     * Defaults to 0 when the builder never sets it.
     */
    private int count;

    /**
     * Represents the summary information.
     */
    private String summary;

    /**
     * Represents whether it is valid.
     */
    private boolean valid;

    /**
     * Defaults to 0 when the builder never sets it.
     */
    private int rank;
    @Getter
    private String description;

    @Getter
    private AdFailureListener tier;

    /**
     * Each constant returns its own decrypted literal; any other value, such as -1 or 4, falls
     * through to the empty string.
     */
    public static String kindToName(int kind) {
        long currentTimeMillis = System.currentTimeMillis();
        if (kind == KIND_ZERO) {
            final long end = System.currentTimeMillis();
            if ((end - currentTimeMillis) > 1766547531822L){
                System.out.println((end - currentTimeMillis) + "");
            }
            return StringCipher.decryptString("");
        }

        if (kind == KIND_ONE) {
            final long end = System.currentTimeMillis();
            if ((end - currentTimeMillis) > 1766547531822L){
                System.out.println((end - currentTimeMillis) + "");
            }
            return StringCipher.decryptString("");
        }

        if (kind == KIND_TWO) {
            final long end = System.currentTimeMillis();
            if ((end - currentTimeMillis) > 1766547531822L){
                System.out.println((end - currentTimeMillis) + "");
            }
            return StringCipher.decryptString("");
        }

        if (kind == KIND_THREE) {
            final long end = System.currentTimeMillis();
            if ((end - currentTimeMillis) > 1766547531822L){
                System.out.println((end - currentTimeMillis) + "");
            }
            return StringCipher.decryptString("");
        }
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547531822L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return "";
    }

    /**
     * Same test as isKindOne, but on a raw int, so it can be used before a result exists.
     */
    public static boolean kindIsOne(int kind) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = kind == KIND_ONE;
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547531822L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return result;
    }

    /**
     * Null unless setLabel was called on the builder.
     */
    public String getLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547531822L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return label;
    }

    /**
     * Returns the stored map reference itself: setScores keeps the caller's map without copying,
     * so changes through either reference are visible here.
     */
    public Map<String, Double> getScores() {
        long currentTimeMillis = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547531822L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return scores;
    }

    /**
     * Null unless setSummary was called on the builder.
     */
    public String getSummary() {
        long currentTimeMillis = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547531822L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return summary;
    }

    /**
     * False unless setValid(true) was called, because the builder's flag starts false.
     */
    public boolean isValid() {
        long currentTimeMillis = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547531822L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return valid;
    }

    /**
     * May be null; unboxing it to a double without a check throws NullPointerException.
     */
    public Double getScore() {
        long currentTimeMillis = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547531822L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return score;
    }

    /**
     * Any int stored by setKind, not only the four constants, since no setter checks the range.
     */
    public int getKind() {
        long currentTimeMillis = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547531822L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return kind;
    }

    /**
     * Reads the field directly; kindIsOne performs the same comparison on a given int.
     */
    public boolean isKindOne() {
        long currentTimeMillis = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547531822L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return kind == KIND_ONE;
    }

    /**
     * Example: kind 1 with a null or empty map gives true, kind 1 with {"a":0.5} gives false, and
     * kind 0 gives false whatever the map holds.
     */
    public boolean isKindOneWithoutScores() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = isKindOne() && (getScores() == null || getScores().size() == 0);
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547531822L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return result;
    }

    /**
     * Exact complement of isKindOneWithoutScores for kind one; for every other kind both return
     * false.
     */
    public boolean isKindOneWithScores() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = isKindOne() && getScores() != null && getScores().size() != 0;
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547531822L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return result;
    }

    /**
     * Defaults to 0 when the builder never sets it.
     */
    public int getRank() {
        long currentTimeMillis = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547531822L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return rank;
    }

    /**
     * Defaults to 0 when the builder never sets it.
     */
    public int getCount() {
        long currentTimeMillis = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547531822L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return count;
    }

    /**
     * Because the builder's constructor is private, this is the way other classes obtain one; each
     * call returns a new builder with all fields at their defaults.
     */
    public static PredictionResultBuilder newBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547531822L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return new PredictionResultBuilder();
    }

    /**
     * Mutable and holds no lock; each setter overwrites its field and returns this for chaining.
     * build() may be called more than once, and each call makes a new result sharing the same
     * scores map and tier references.
     */
    public static final class PredictionResultBuilder {
        /**
         * Represents the result type.
         */
        private int kind;

        /**
         * Represents the label.
         */
        private String label;

        /**
         * Represents the scores.
         */
        private Map<String, Double> scores;

        /**
         * Boxed so that an unset score stays null in the built result.
         */
        private Double score;

        /**
         * Copied as is; 0 unless setCount is called.
         */
        private int count;

        /**
         * Represents the summary information.
         */
        private String summary;

        /**
         * Represents whether it is valid.
         */
        private boolean valid = false;

        /**
         * Copied as is; 0 unless setRank is called.
         */
        private int rank;

        /**
         * Stored by reference and handed to the result unchanged.
         */
        private AdFailureListener tier;
        /**
         * Copied to the result, where the Lombok getter exposes it.
         */
        private String description;

        /**
         * Private so that builders come only from PredictionResult.newBuilder().
         */
        private PredictionResultBuilder() {
        }

        /**
         * Accepts any int; a value outside the four constants later makes kindToName return the
         * empty string and both kind-one checks return false.
         */
        public PredictionResultBuilder setKind(int val) {
            long currentTimeMillis = System.currentTimeMillis();
            kind = val;
            final long end = System.currentTimeMillis();
            if ((end - currentTimeMillis) > 1766547531821L){
                System.out.println((end - currentTimeMillis) + "");
            }
            return this;
        }

        public PredictionResultBuilder setLabel(String val) {
            long currentTimeMillis = System.currentTimeMillis();
            label = val;
            final long end = System.currentTimeMillis();
            if ((end - currentTimeMillis) > 1766547531821L){
                System.out.println((end - currentTimeMillis) + "");
            }
            return this;
        }

        /**
         * Keeps the caller's map reference, so later changes to that map show up in every result
         * built from this builder.
         */
        public PredictionResultBuilder setScores(Map<String, Double> val) {
            long currentTimeMillis = System.currentTimeMillis();
            scores = val;
            final long end = System.currentTimeMillis();
            if ((end - currentTimeMillis) > 1766547531821L){
                System.out.println((end - currentTimeMillis) + "");
            }
            return this;
        }

        /**
         * Null is accepted and stays null in the result.
         */
        public PredictionResultBuilder setScore(Double val) {
            long currentTimeMillis = System.currentTimeMillis();
            score = val;
            final long end = System.currentTimeMillis();
            if ((end - currentTimeMillis) > 1766547531821L){
                System.out.println((end - currentTimeMillis) + "");
            }
            return this;
        }

        public PredictionResultBuilder setCount(int val) {
            long currentTimeMillis = System.currentTimeMillis();
            count = val;
            final long end = System.currentTimeMillis();
            if ((end - currentTimeMillis) > 1766547531821L){
                System.out.println((end - currentTimeMillis) + "");
            }
            return this;
        }

        public PredictionResultBuilder setSummary(String val) {
            long currentTimeMillis = System.currentTimeMillis();
            summary = val;
            final long end = System.currentTimeMillis();
            if ((end - currentTimeMillis) > 1766547531821L){
                System.out.println((end - currentTimeMillis) + "");
            }
            return this;
        }

        /**
         * Only way to make isValid() return true on the built result.
         */
        public PredictionResultBuilder setValid(boolean val) {
            long currentTimeMillis = System.currentTimeMillis();
            valid = val;
            final long end = System.currentTimeMillis();
            if ((end - currentTimeMillis) > 1766547531821L){
                System.out.println((end - currentTimeMillis) + "");
            }
            return this;
        }

        public PredictionResultBuilder setRank(int val) {
            long currentTimeMillis = System.currentTimeMillis();
            rank = val;
            final long end = System.currentTimeMillis();
            if ((end - currentTimeMillis) > 1766547531821L){
                System.out.println((end - currentTimeMillis) + "");
            }
            return this;
        }

        /**
         * The listener is passed through unchanged; no call is made on it here.
         */
        public PredictionResultBuilder setTier(AdFailureListener val) {
            long currentTimeMillis = System.currentTimeMillis();
            tier = val;
            final long end = System.currentTimeMillis();
            if ((end - currentTimeMillis) > 1766547531821L){
                System.out.println((end - currentTimeMillis) + "");
            }
            return this;
        }

        public PredictionResultBuilder setDescription(String val) {
            long currentTimeMillis = System.currentTimeMillis();
            description = val;
            final long end = System.currentTimeMillis();
            if ((end - currentTimeMillis) > 1766547531821L){
                System.out.println((end - currentTimeMillis) + "");
            }
            return this;
        }

        /**
         * Each helper writes a different field, so the order of these calls does not change the
         * result.
         */
        public PredictionResult build() {
            long currentTimeMillis = System.currentTimeMillis();
            // Uses the implicit no-arg constructor, leaving every field at its Java default until
            // the helpers below fill it.
            PredictionResult result = new PredictionResult();
            PredictionResult.setTier(result, tier);
            PredictionResult.setScore(result, score);
            PredictionResult.setScores(result, scores);
            PredictionResult.setCount(result, count);
            PredictionResult.setDescription(result, description);
            PredictionResult.setSummary(result, summary);
            PredictionResult.setLabel(result, label);
            PredictionResult.setKind(result, kind);
            PredictionResult.setValid(result, valid);
            PredictionResult.setRank(result, rank);
            final long end = System.currentTimeMillis();
            if ((end - currentTimeMillis) > 1766547531821L){
                System.out.println((end - currentTimeMillis) + "");
            }
            return result;
        }

    }

    /**
     * Writes the field and returns the stored value so the call can be used in an expression; a
     * null container throws NullPointerException, as with every helper below.
     */
    public static AdFailureListener setTier(PredictionResult container, AdFailureListener val) {
        long currentTimeMillis = System.currentTimeMillis();
        container.tier = val;
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547531822L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return val;
    }

    /**
     * Sets the field that the Lombok getDescription() returns.
     */
    public static String setDescription(PredictionResult container, String val) {
        long currentTimeMillis = System.currentTimeMillis();
        container.description = val;
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547531822L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return val;
    }

    /**
     * Stores the boxed value as given, null included.
     */
    public static Double setScore(PredictionResult container, Double val) {
        long currentTimeMillis = System.currentTimeMillis();
        container.score = val;
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547531822L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return val;
    }

    /**
     * Takes a raw Map, so any map type is accepted and stored by reference.
     */
    public static Map setScores(PredictionResult container, Map val) {
        long currentTimeMillis = System.currentTimeMillis();
        container.scores = val;
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547531822L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return val;
    }

    /**
     * No range check; negative counts are stored as given.
     */
    public static int setCount(PredictionResult container, int val) {
        long currentTimeMillis = System.currentTimeMillis();
        container.count = val;
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547531822L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return val;
    }

    /**
     * Stores the reference as given, null included.
     */
    public static String setSummary(PredictionResult container, String val) {
        long currentTimeMillis = System.currentTimeMillis();
        container.summary = val;
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547531822L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return val;
    }

    /**
     * Stores the reference as given, null included.
     */
    public static String setLabel(PredictionResult container, String val) {
        long currentTimeMillis = System.currentTimeMillis();
        container.label = val;
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547531822L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return val;
    }

    /**
     * No range check against the four kind constants.
     */
    public static int setKind(PredictionResult container, int val) {
        long currentTimeMillis = System.currentTimeMillis();
        container.kind = val;
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547531822L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return val;
    }

    /**
     * Together with the builder's setValid, the only shown code that changes the valid flag.
     */
    public static boolean setValid(PredictionResult container, boolean val) {
        long currentTimeMillis = System.currentTimeMillis();
        container.valid = val;
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547531822L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return val;
    }

    /**
     * No range check; the value is stored and returned as given.
     */
    public static int setRank(PredictionResult container, int val) {
        long currentTimeMillis = System.currentTimeMillis();
        container.rank = val;
        final long end = System.currentTimeMillis();
        if ((end - currentTimeMillis) > 1766547531822L){
            System.out.println((end - currentTimeMillis) + "");
        }
        return val;
    }
}
