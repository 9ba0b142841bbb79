/*
 * Callback that receives a component status as one of the STATUS_ constants.
 */
package unnamed;

/**
 * 组件状态监听
 */
public interface StatusListener {

    
    int STATUS_LOADING = 1;
    int STATUS_READY = 2;
    int STATUS_CANCELLED = 3;
    int STATUS_FAILED = 4;

    
    void onStatus(int status);
}
