package unnamed;

import android.app.Activity;
import android.app.Application;

/**
 * 控制器
 */
public interface SdkController {

    public void setLogEnabled(boolean logEnabled);

    /**
     * 应用id
     */
    public String getAppId();

    /**
     * 是否已初始化
     */
    public boolean isInitialized();

    public boolean checkRule(LoginListener authorizationFlow);

    /**
     * @return 是否是前台
     */
    public boolean isForeground();

    /**
     * @return 渠道
     */
    public String getChannel();

    /**
     * @return 当前 Activity
     */
    public Activity getCurrentActivity();

    /**
     * SDK 初始化
     */
    public void init(Application applicationContext);

    public void setTestMode(boolean on);

    public boolean isPrivacyGranted();

    public void setConfig(Action config);

    public Action getConfig();

    /**
     * 增加 相关事件监听器
     *
     * @param listener 事件监听器
     */
    public void addListener(ConfirmCallback listener);

    /**
     * 设置是否允许SDK上传数据
     *
     * @param enable 是否允许上传数据
     */
    public void setUploadEnabled(boolean enable);

    /**
     * 设置是否打开debug日志
     *
     * @param enabled true 打印日志
     */
    public void setDebugLog(boolean enabled);

    /**
     * 设置静默模式
     */
    public void setSilent(boolean silent);


    /**
     * 获取SDK的版本号
     *
     * @return SDK版本号
     */
    public String getSdkVersion();

    /**
     * @return 状态
     */
    public int getStatus();
}
