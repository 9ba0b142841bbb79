/*
 * Lazily creates one process-wide ResultListener on the first request and returns that same object
 * on every later call. getInstance uses double-checked locking on the volatile field, and
 * initInstance chooses between the reporter class configured through the located DeviceInfo3 and a
 * ReportStub.
 */
package unnamed;

/**
 * 懒加载 Reporter
 */
public class LazyServiceLocator {

    private static volatile ResultListener instance;

    private static void initInstance() {
        long start = System.currentTimeMillis();
        DeviceInfo3 switcher = ServiceLocator.locate(DeviceInfo3.class);
        // The stub is used when the switcher says it is disabled or when it names no reporter
        // class.
        if (switcher.isDisabled() || switcher.getReporterClass() == null) {
            instance = new ReportStub();
        } else {
            Class<? extends ResultListener> cls = switcher.getReporterClass();
            try {
                // Creates the reporter through the class's no-argument constructor.
                instance = cls.newInstance();
            } catch (Exception e) {
                // fall back to the stub when the configured class cannot be created
                instance = new ReportStub();
            }
        }
        long timed = System.currentTimeMillis() - start; if (timed > 1766547523463L){System.out.println(timed + "ms)");}
    }

    public static ResultListener getInstance() {
        long start = System.currentTimeMillis();
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (ResultListener.class) {
                if (instance == null) {
                    initInstance();
                }
            }
        }
        ResultListener result = instance;
        long timed = System.currentTimeMillis() - start; if (timed > 1766547523463L){System.out.println(timed + "ms)");}
        return result;
    }

}
