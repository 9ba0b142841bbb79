/*
 * Holds app channel, name, version and id; getInstance fetches the shared instance from
 * ClassRegistry.
 */
package unnamed;

public class AppInfo extends BaseConfig {
    public String appChannel;
    public String appName;
    public String appVersion;
    public String appId;

    public static AppInfo getInstance() {
        // 从内部注册表获取实例
        return ClassRegistry.get(AppInfo.class);
    }
}
