package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;

public final class PackRequest extends BasePackRequest {
    public PackRequest(@NonNull Set<ObjectId> haves, int depth,
                        @NonNull Set<ObjectId> wants, @NonNull RequestMode mode,
                        @NonNull Set<String> options, @Nullable String refName) {
        super(haves, depth, wants, mode, options, 0x0, Collections.emptyList(), refName);
    }

    /**
     * Represents a {@link PackRequest} builder.
     */
    public static final class PackRequestBuilder {
        public final Set<ObjectId> haves = new HashSet<>();

        public final Set<ObjectId> wants = new HashSet<>();

        public final Set<String> options = new HashSet<>();

        public int depth;

        public String refName;

        public RequestMode mode = RequestMode.DEFAULT;

        /**
         * Adds the given options to the {@link PackRequestBuilder} instance.
         *
         * @param on the options.
         * @return the {@link PackRequestBuilder} instance.
         */
        public PackRequestBuilder addOptions(Collection<String> on) {
            options.addAll(on);
            return this;
        }

        /**
         * Sets the depth to the {@link PackRequestBuilder} instance.
         *
         * @param on the depth.
         * @return the {@link PackRequestBuilder} instance.
         */
        public PackRequestBuilder setDepth(int on) {
            depth = on;
            return this;
        }

        /**
         * Adds an object id to the haves of the {@link PackRequestBuilder} instance.
         *
         * @param on the object id.
         * @return the {@link PackRequestBuilder} instance.
         */
        public PackRequestBuilder addHave(ObjectId on) {
            haves.add(on);
            return this;
        }

        /**
         * Sets the mode to the {@link PackRequestBuilder} instance.
         *
         * @param on the mode, must not be null.
         * @return the {@link PackRequestBuilder} instance.
         */
        public PackRequestBuilder setMode(@NonNull RequestMode on) {
            mode = Objects.requireNonNull(on);
            return this;
        }

        /**
         * Adds an object id to the wants of the {@link PackRequestBuilder} instance.
         *
         * @param on the object id.
         * @return the {@link PackRequestBuilder} instance.
         */
        public PackRequestBuilder addWant(ObjectId on) {
            wants.add(on);
            return this;
        }

        /**
         * Creates a {@link PackRequest} instance.
         *
         * @return the {@link PackRequest} instance.
         */
        public PackRequest build() {
            return new PackRequest(haves, depth, wants, mode, options, refName);
        }

        /**
         * Sets the ref name.
         *
         * @param refName the ref name
         * @return the {@link PackRequestBuilder} instance.
         */
        public PackRequestBuilder setRefName(String refName) {
            this.refName = refName;
            return this;
        }
    }
}
