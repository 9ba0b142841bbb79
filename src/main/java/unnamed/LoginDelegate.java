/*
 * Declares a contract that ties LoginListener registration to starting, cancelling and querying a
 * download; implementing classes decide how the two string arguments and flags are used.
 */
package unnamed;

public interface LoginDelegate {
    void bindListener(LoginListener listener);

    void startDownload(EventListener3 callback, String first, String second, LoginListener listener);

    void reportStatus(boolean firstFlag, boolean secondFlag, LoginListener listener);

    void cancelDownload(EventListener3 callback, String first, String second);

    void handleResult(ConfirmCallback callback);

    boolean isDownloading();

    void removeListener(LoginListener listener);
}
