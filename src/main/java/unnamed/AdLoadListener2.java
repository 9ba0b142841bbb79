/*
 * Callback contract for an ad load's start, success, failure and finish.
 */
package unnamed;

public interface AdLoadListener2 extends ProgressListener2 {


    void onStarted();

    void onSucceeded(String adObject);

    void onFinished();


    void onFailed(String error);

}
