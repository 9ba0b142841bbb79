package unnamed;

import java.util.concurrent.TimeUnit;

import org.junit.runner.Description;

public class TestTimeout implements RuleApplier {

    public static class Builder {

        private boolean lookingForStuckThread;
        private long timeout;
        private TimeUnit unit;

        /**
         * Creates a test timeout specification.
         */
        public Builder() {
            lookingForStuckThread = false;
            timeout = 0;
            unit = TimeUnit.SECONDS;
        }

        /**
         * Builds a {@link TestTimeout} instance using the given values.
         *
         * @return the {@link TestTimeout} instance
         */
        public TestTimeout build() {
            return new TestTimeout(this);
        }

        /**
         * Specifies a timeout, expressed in a given {@link TimeUnit}.
         *
         * @param timeout the maximum time to wait
         * @param unit    the time unit of the timeout argument
         * @return this
         */
        public Builder withTimeout(final long timeout, final TimeUnit unit) {
            this.timeout = timeout;
            this.unit = unit;
            return this;
        }

        public TimeUnit getUnit() {
            return unit;
        }

        public boolean isLookingForStuckThread() {
            return lookingForStuckThread;
        }

        public long getTimeout() {
            return timeout;
        }

        /**
         * Specifies whether to look for a stuck thread.
         *
         * @param enable {@code true} to enable the feature, {@code false} to disable it.
         * @return this
         */
        public Builder withLookingForStuckThread(final boolean enable) {
            this.lookingForStuckThread = enable;
            return this;
        }
    }

    /**
     * Creates a builder used to create a {@link TestTimeout} instance.
     *
     * @return the builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a {@link TestTimeout} instance initialized to the given delay in milliseconds.
     *
     * @param timeout the maximum time to wait in milliseconds
     * @return the {@link TestTimeout} instance
     */
    public static TestTimeout millis(final long timeout) {
        return new TestTimeout(timeout, TimeUnit.MILLISECONDS);
    }

    /**
     * Creates a {@link TestTimeout} instance initialized to the given delay in seconds.
     *
     * @param timeout the maximum time to wait in seconds.
     * @return the {@link TestTimeout} instance
     */
    public static TestTimeout seconds(final long timeout) {
        return new TestTimeout(timeout, TimeUnit.SECONDS);
    }

    /**
     * @param timeout in millis
     */
    @Deprecated
    public TestTimeout(final int timeout) {
        this(timeout, TimeUnit.MILLISECONDS);
    }

    private final long timeout;
    private final TimeUnit unit;
    private final boolean lookingForStuckThread;

    @Override
    public EvaluationStatement apply(final EvaluationStatement evaluationStatement, final Description description) {
        try {
            return wrapWithTimeout(evaluationStatement);
        } catch (final Exception e) {
            return new EvaluationStatement() {
                @Override
                public void evaluate() throws Throwable {
                    throw new RuntimeException("Invalid parameters for Timeout", e);
                }
            };
        }
    }

    /**
     * Wraps with a timeout.
     * @param evaluationStatement the statement to wrap.
     * @return the wrapped statement.
     * @throws Exception potentially thrown wrapping.
     */
    public EvaluationStatement wrapWithTimeout(final EvaluationStatement evaluationStatement) throws Exception {
        return TimeoutStatement.builder().withTimeout(timeout, unit).withLookingForStuckThread(lookingForStuckThread).build(evaluationStatement);
    }

    /**
     * Gets whether to look for a stuck thread.
     * @return whether to look for a stuck thread.
     */
    public final boolean isLookingForStuckThread() {
        return lookingForStuckThread;
    }

    /**
     * Gets the timeout.
     * @param timeUnit the unit of the time.
     * @return the timeout.
     */
    public final long getTimeout(final TimeUnit timeUnit) {
        return timeUnit.convert(timeout, this.unit);
    }

    /**
     * Constructs.
     * @param timeout the maximum time to wait
     * @param unit the time unit of the timeout argument
     */
    public TestTimeout(final long timeout, final TimeUnit unit) {
        this.timeout = timeout;
        this.unit = unit;
        this.lookingForStuckThread = false;
    }

    /**
     * Constructs based on the values provided by the Builder.
     * @param builder the rule builder
     */
    public TestTimeout(final Builder builder) {
        this.timeout = builder.getTimeout();
        this.unit = builder.getUnit();
        this.lookingForStuckThread = builder.isLookingForStuckThread();
    }

}
