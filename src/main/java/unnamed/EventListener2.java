/*
 * Immutable options built once through the nested Builder: build copies the builder's two flags
 * into final fields, so later builder changes don't reach an already built object.
 */
package unnamed;

/** How ImageLoader2 shows a picture: whether it keeps it in its disk cache, whether it logs. */
public class EventListener2 {
    private final boolean debugLogEnabled;
    private final boolean cacheEnabled;

    private EventListener2(Builder builder) {
        this.debugLogEnabled = builder.debugLogEnabled;
        this.cacheEnabled = builder.cacheEnabled;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }


    public static class Builder {
        /**
         * Both flags default to false, so a builder with nothing set gives no logging and no
         * caching.
         */
        private boolean debugLogEnabled;
        private boolean cacheEnabled;

        public Builder setDebugLogEnabled(boolean debugLogEnabled) {
            this.debugLogEnabled = debugLogEnabled;
            return this;
        }

        public Builder setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }

        public EventListener2 build() {
            return new EventListener2(this);
        }
    }
}
