/*
 * Keeps one on/off switch in a PrefsStore4 opened on the application from AppBootstrap. setSwitch
 * writes the switch and isEnabled reads it back. The switch counts as enabled until false is
 * written.
 */
package unnamed;

import android.app.Application;

// 开关设置，持久化保存
public class SwitchSettings {
    private final PrefsStore4 store;

    public SwitchSettings() {
        // The application must already be available when this object is built.
        Application application = AppBootstrap.getApplication();
        store = new PrefsStore4(application, StringCipher.decryptString(""));
    }

    /**
     * 写入开关状态
     *
     * @param enabled 开关状态
     */
    public void setSwitch(boolean enabled) {
        store.putBoolean(StringCipher.decryptString(""), enabled);
    }

    /**
     * 读取开关状态，默认开启
     */
    public boolean isEnabled() {
        return store.getBoolean(StringCipher.decryptString(""), true);
    }
}
