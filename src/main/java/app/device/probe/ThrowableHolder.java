/*
 * A lazily created process-wide singleton holding one Throwable, read through a synchronized
 * getter.
 */
package app.device.probe;

// 异常持有者
public final class ThrowableHolder {
    // 单例实例
    private static volatile ThrowableHolder instance;
    // 持有的异常
    private Throwable throwable = null;

    private ThrowableHolder() {}

    /**
     * 获取单例实例（双重检查锁定）
     * @return ThrowableHolder 实例
     */
    public static ThrowableHolder getInstance() {
        // The volatile field lets the unlocked first check see a fully built instance; the second
        // check inside the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (ThrowableHolder.class) {
                if (instance == null) {
                    instance = new ThrowableHolder();
                }
            }
        }
        return instance;
    }

    /** 获取存储的异常 */
    public final synchronized Throwable getThrowable() {
        return throwable;
    }
}
