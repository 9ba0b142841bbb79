package unnamed;

import com.android.volley.VolleyError;

/**
 * Default retry policy for requests.
 */
public class BackoffRetryPolicy implements o8u300700o808fmxt {
    /** The current timeout in milliseconds. */
    private int currentTimeoutMs;

    /** The current retry count. */
    private int currentRetryCount;

    /** The maximum number of retries. */
    private final int maxNumRetries;

    /** The backoff multiplier for the policy. */
    private final float backoffMultiplier;
    
    /** The default backoff multiplier */
    public final static float DEFAULT_BACKOFF_MULT = 1f;

    /** The default timeout in milliseconds */
    public static final int DEFAULT_TIMEOUT_MS = 2500;

    /** The default number of retries */
    public static final int DEFAULT_MAX_RETRIES = 1;

    /**
     * Constructs a new retry policy using the default timeouts.
     */
    public BackoffRetryPolicy() {
        this(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }

    /**
     * Constructs a new retry policy.
     * @param initialTimeoutMs The initial timeout for the policy.
     * @param maxNumRetries The maximum number of retries.
     * @param backoffMultiplier Backoff multiplier for the policy.
     */
    public BackoffRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.currentTimeoutMs = initialTimeoutMs;
        this.maxNumRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    /**
     * Returns the current timeout.
     */
    @Override
    public int 〇O8fmxt() {
        return currentTimeoutMs;
    }

    /**
     * Returns the current retry count.
     */
    @Override
    public int O8〇oO8〇88fmxt() {
        return currentRetryCount;
    }

    /**
     * Returns the backoff multiplier for the policy.
     */
    public float getBackoffMultiplier() {
        return backoffMultiplier;
    }

    /**
     * Prepares for the next retry by applying a backoff to the timeout.
     * @param error The error of the last attempt.
     */
    @Override
    public void 〇Ooofmxt(VolleyError error) throws VolleyError {
        currentRetryCount++;
        // The timeout grows by itself times the multiplier, with the fraction truncated. With 2500
        // and a multiplier of 1, it goes 5000, then 10000.
        currentTimeoutMs += (int) (currentTimeoutMs * backoffMultiplier);
        // With the defaults, the first call leaves the count at 1 and returns. The second call
        // makes it 2 and rethrows the error.
        if (!hasAttemptRemaining()) {
            throw error;
        }
    }

    /**
     * Returns true if this policy has attempts remaining, false otherwise.
     */
    public boolean hasAttemptRemaining() {
        // The <= check allows maxNumRetries retries after the first attempt.
        return currentRetryCount <= maxNumRetries;
    }
}
