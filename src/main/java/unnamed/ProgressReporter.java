package unnamed;

/**
 * reporter to report current progress
 */
public interface ProgressReporter {

    /**
     * set progress listener
     *
     * @param listener listener
     */
    void setListener(ProgressListener listener);

    /**
     * progress listener
     */
    interface ProgressListener {
        /**
         * callback of progress
         *
         * @param current current progress
         * @param total   total progress
         */
        void onProgress(long current, long total);
    }
}
