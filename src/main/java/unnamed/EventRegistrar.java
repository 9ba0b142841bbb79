/*
 * Binds each service interface's canonical name to an implementation class in ServiceLocator. It
 * times the whole batch and each single binding, and prints the elapsed milliseconds only when
 * they exceed a fixed threshold.
 */
package unnamed;

import java.io.PrintStream;

public class EventRegistrar {
    public static void registerAll() {
        long start = System.currentTimeMillis();
        // DeviceInfo3 and DeviceInfo both resolve to DeviceInfo3Impl, so a lookup by either name
        // yields the same implementation class.
        register(DeviceInfo3.class, DeviceInfo3Impl.class);
        register(DeviceInfo.class, DeviceInfo3Impl.class);
        register(LocationProvider2.class, LocationProvider2Impl.class);
        register(ApiService.class, ApiServiceImpl.class);
        register(LoginService.class, UserServiceImpl.class);
        register(WxLoginApi.class, WxLoginManager.class);
        register(AliPayService.class, AliPayAuthManager.class);
        register(InnerBuyService.class, InnerBuyServiceImpl.class);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1766547532293L) {
            PrintStream out = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(elapsed);
            sb.append("ms)");
            out.println(sb.toString());
        }

    }

    private static void register(Class<?> serviceInterface, Class<?> serviceImpl) {
        long start = System.currentTimeMillis();
        String canonicalName = serviceInterface.getCanonicalName();
        serviceImpl.getCanonicalName();
        // The key is the interface's canonical name, so lookups must use that same form, with
        // nested types joined by a dot.
        ServiceLocator.bind(canonicalName, serviceImpl);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1766547532293L) {
            PrintStream out = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(elapsed);
            sb.append("ms)");
            out.println(sb.toString());
        }
    }
}
