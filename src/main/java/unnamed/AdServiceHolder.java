/*
 * Abstract result listener whose one helper fetches the DeviceInfo3 instance from ServiceLocator
 * and returns it, timing the lookup.
 */
package unnamed;

public abstract class AdServiceHolder implements ResultListener {

    public DeviceInfo3 getService() {
        long begin = System.currentTimeMillis();
        DeviceInfo3 desc = ServiceLocator.get(DeviceInfo3.class);
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1766547523463L) System.out.println(duration + "ms)");
        return desc;
    }

}
