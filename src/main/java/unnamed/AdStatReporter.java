/*
 * Declares the contract for querying ad statistics and logging ad events by event key, position id
 * and mid.
 */
package unnamed;

public interface AdStatReporter {
    String KEY = StringCipher.decryptString("");

    int query(String adSource, String posId, String mid, boolean verifyEctInfo, boolean verify);

    void log(String eventKey, String posId, String mid);

    void logWithCode(String eventKey, String posId, String mid, int dataSource, String errorInfo);
}
