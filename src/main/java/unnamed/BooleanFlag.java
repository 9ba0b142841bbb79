/*
 * Holds one boolean fixed at construction and returns it unchanged, timing each read in wall-clock
 * milliseconds.
 */
package unnamed;

public class BooleanFlag {
    public BooleanFlag(boolean initialValue) {
        enabled = initialValue;
    }

    public boolean isEnabled() {
        long recordedCpuTimeNanos = System.currentTimeMillis();//记录开始时间戳（毫秒）

        boolean z = this.enabled;

        long currentCpuTimeNanos = System.currentTimeMillis() - recordedCpuTimeNanos;
        if (currentCpuTimeNanos > 1766547531800L) {//超过阈值，打印耗时
            System.out.println(currentCpuTimeNanos + "ms)");
        }
        return z;
    }

    /**
     * Final, so the value set in the constructor never changes afterwards.
     */
    private final boolean enabled;
}
