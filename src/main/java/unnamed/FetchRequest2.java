/*
 * Holds one fetch request. Wanted object ids, wanted ref names, the include-tags and side-band
 * flags, ref prefixes and client options are kept here, while haves, shallows, size limit, have
 * refs, depth, filter, capabilities and agent go to the FetchRequest superclass. Requests are
 * normally assembled through the nested Builder, whose collections and setters collect values one
 * at a time before build() hands them all to the constructor in one call. The constructor rejects
 * null wantIds, wantRefs and refPrefixes, and the getters return the stored lists as they are.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;

/**
 * A fetch request with its wanted objects and refs and its protocol options.
 */
public final class FetchRequest2 extends FetchRequest {
    /**
     * Object ids the client asked for, in the order given; because it is a List, duplicates are
     * kept.
     */
    private final List<ObjectId> wantIds2;

    /**
     * Ref names the client asked for by name rather than by id.
     */
    private final List<String> wantRefs;

    private final boolean includeTags;

    private final @NonNull List<String> refPrefixes;

    private final boolean sideBand;

    private final @NonNull List<String> clientOptions;

    public static Builder builder() {
        return new Builder();
    }

    public FetchRequest2(@NonNull List<ObjectId> wantIds,
                          @NonNull List<String> wantRefs,
                          @NonNull Set<ObjectId> haves,
                          @NonNull Set<ObjectId> shallows,
                          int sizeLimit,
                          @NonNull List<String> haveRefs,
                          int maxDeepen,
                          @NonNull FilterSpec filterSpec,
                          boolean includeTags,
                          @NonNull Set<String> capabilities,
                          @Nullable String agent,
                          @NonNull List<String> refPrefixes,
                          boolean sideBand,
                          @NonNull List<String> clientOptions) {
        // The superclass takes its arguments in a different order, with maxDeepen second and
        // sizeLimit sixth. Swapping these two int arguments would still compile but would mix up
        // depth and size limit.
        super(haves, maxDeepen, shallows, filterSpec, capabilities, sizeLimit, haveRefs,
                agent);
        // requireNonNull throws NullPointerException for a null list. The list instance itself is
        // stored, so changes made through the caller's reference show up in the getter.
        this.wantIds2 = Objects.requireNonNull(wantIds);
        this.wantRefs = Objects.requireNonNull(wantRefs);
        this.includeTags = includeTags;
        this.refPrefixes = Objects.requireNonNull(refPrefixes);
        this.sideBand = sideBand;
        this.clientOptions = clientOptions;
    }

    public @NonNull List<ObjectId> getWantIds2() {
        return wantIds2;
    }

    public @NonNull List<String> getWantRefs() {
        return wantRefs;
    }

    public boolean isSideBand() {
        return sideBand;
    }

    public boolean isIncludeTags() {
        return includeTags;
    }

    public @NonNull List<String> getRefPrefixes() {
        return refPrefixes;
    }

    public @NonNull List<String> getClientOptions() {
        return clientOptions;
    }

    /**
     * Mutable, unsynchronized accumulator. Every collection field is public and final, so callers
     * may add to it directly or through the add methods. Scalar fields stay 0, false or null until
     * they are set.
     */
    public static final class Builder {

        public final List<ObjectId> wantIds;

        public final List<String> wantRefs;

        public final Set<ObjectId> haves;

        public final Set<ObjectId> shallows;

        public final List<String> haveRefs;

        public final Set<String> capabilities;

        /**
         * Zero unless setSizeLimit is called; it is passed unchanged to the constructor.
         */
        public int sizeLimit;

        /**
         * Passed to the constructor as maxDeepen; it is zero when never set.
         */
        public int depth;

        public boolean sideBand;

        public boolean includeTags;

        public FilterSpec filter;

        public final List<String> refPrefixes;

        public final List<String> clientOptions;

        public @Nullable String agent;

        private Builder() {
            wantIds = new ArrayList<>();
            wantRefs = new ArrayList<>();
            // haves, shallows and capabilities are HashSets, so adding the same id or string twice
            // keeps a single entry. The want lists and haveRefs keep both order and duplicates.
            haves = new HashSet<>();
            shallows = new HashSet<>();
            haveRefs = new ArrayList<>();
            capabilities = new HashSet<>();
            // Starts at FilterSpec.DEFAULT rather than null, and setFilter rejects null.
            filter = FilterSpec.DEFAULT;
            refPrefixes = new ArrayList<>();
            clientOptions = new ArrayList<>();
        }

        /**
         * Lets callers test for have refs before build() without inspecting the list themselves.
         */
        public boolean hasHaveRefs() {
            return !haveRefs.isEmpty();
        }

        public Builder addWant(ObjectId id) {
            wantIds.add(id);
            return this;
        }

        public Builder addHave(ObjectId id) {
            haves.add(id);
            return this;
        }

        public Builder addHaveRef(String haveRef) {
            haveRefs.add(haveRef);
            return this;
        }

        public Builder addCapability(String cap) {
            capabilities.add(cap);
            return this;
        }

        public Builder setDepth(int depth) {
            this.depth = depth;
            return this;
        }

        public Builder setFilter(@NonNull FilterSpec filter) {
            this.filter = Objects.requireNonNull(filter);
            return this;
        }

        public Builder setSizeLimit(int size) {
            this.sizeLimit = size;
            return this;
        }

        public Builder setSideBand(boolean sideBand) {
            this.sideBand = sideBand;
            return this;
        }

        public Builder setAgent(@Nullable String agent) {
            this.agent = agent;
            return this;
        }

        public Builder addWantRef(String refs) {
            wantRefs.add(refs);
            return this;
        }

        /**
         * No method clears this flag, so once enabled, includeTags stays true for this builder.
         */
        public Builder enableIncludeTags() {
            this.includeTags = true;
            return this;
        }

        public Builder addRefPrefix(@NonNull String refPrefix) {
            refPrefixes.add(refPrefix);
            return this;
        }

        public Builder addShallow(ObjectId id) {
            shallows.add(id);
            return this;
        }

        public Builder addClientOption(@NonNull String option) {
            clientOptions.add(option);
            return this;
        }


        public int getSizeLimit() {
            return sizeLimit;
        }



        public int getDepth() {
            return depth;
        }

        /**
         * Only refPrefixes and clientOptions are wrapped in unmodifiable views, and those views
         * still reflect later additions to the builder's lists. wantIds and wantRefs reach the
         * request as the builder's own lists, so add calls made after build() also change the
         * built request.
         */
        public FetchRequest2 build() {
            return new FetchRequest2(wantIds, wantRefs, haves, shallows, sizeLimit, haveRefs, depth, filter,
                    includeTags, capabilities, agent, Collections.unmodifiableList(refPrefixes), sideBand,
                    Collections.unmodifiableList(clientOptions));
        }
    }

}
