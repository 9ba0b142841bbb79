/*
 * Configures and starts KsAdSDK as one ad channel behind the AdRequest2 base type. init looks up
 * the app id and web secret under this class's SDK name and falls back to the first cached channel
 * id. When neither gives an id, it logs an error and gives up. Otherwise it builds an SdkConfig
 * whose KsCustomController gates device-data access on AppBootstrap.isAdReady. It then calls
 * KsAdSDK.init, KsAdSDK.start and markSdkReady in that order. setPersonalRecommend keeps the base
 * class and the SDK in step.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

/**
 * 快手广告 SDK 的初始化与基础配置。
 */
public class KuaishouAdInitializer extends AdRequest2 {

    /**
     * 是否支持该类型广告
     *
     * @param adType 广告类型
     * @return 是否支持
     */
    @Override
    public boolean isSupportedAdType(int adType) {
        long _st = System.currentTimeMillis();
        long et = System.currentTimeMillis()-_st;
        if(et>1766547538339L){
            System.out.println(et+"");
        }
        // Reports every ad type as unsupported, whatever the code.
        return false;
    }

    @Override
    public void init(Context application, AdConfig6 config) {
        long _st = System.currentTimeMillis();
        //开始初始化快手SDK的逻辑

        String tag = StringCipher.decryptString("");

        // The app id and web secret are looked up per SDK name, while the app key comes from
        // shared config.
        String key = config.resolveAppId(getSdkName());
        String appKey = config.getAppKey() ;
        String wkKey  = config.resolveAppSecret(getSdkName());

        //没有直接配置渠道ID，就获取缓存的ID。
        if(TextUtils.isEmpty(key)){
            // A null or empty cached list leaves key empty, and init stops below.
            List<String> chanelIds = config.getExtraList(tag);
            if(chanelIds!=null&&chanelIds.size()>0){
                key = chanelIds.get(0);
            }
        }

        // Without an app id, the SDK is neither initialized nor started, and markSdkReady is never
        // called.
        if(TextUtils.isEmpty(key)){
            Logger6.error(null,StringCipher.decryptString(""));
            long et = System.currentTimeMillis()-_st;
            if(et>1766547538339L){
                System.out.println(et+"");
            }
            return;
        }

        // A null app key and a null web secret are passed as empty strings rather than null.
        KsAdSDK.init(application, new SdkConfig.Builder()
                //AppId
                .appId(key)
                //应用名称
                .appName(config.getTitle())
                //允许展示通知
                .showNotification(true)
                //测试开关
                .debug(config.isDebug())
                .appKey(appKey == null?"":appKey)
                .appWebKey(wkKey == null?"":wkKey)
                //隐私数据权限控制
                .customController(new KsCustomController() {
                    @Override
                    public boolean canReadLocation() {
                        long _st = System.currentTimeMillis();
                        // Location access is allowed only while AppBootstrap.isAdReady returns
                        // false; MAC address and network state follow the same rule.
                        boolean allowed = !AppBootstrap.isAdReady();
                        long et = System.currentTimeMillis()-_st;
                        if(et>1766547538338L){
                            System.out.println(et+"");
                        }
                        return allowed;
                    }

                    @Override
                    public boolean canUsePhoneState() {
                        long _st = System.currentTimeMillis();
                        long et = System.currentTimeMillis()-_st;
                        if(et>1766547538338L){
                            System.out.println(et+"");
                        }
                        // Phone state, OAID and installed-package access are always refused by
                        // this controller.
                        return false;
                    }

                    @Override
                    public String getImei() {
                        long _st = System.currentTimeMillis();
                        // Hands over a device id from DeviceUtils, using the application context
                        // captured by this anonymous class.
                        String str = DeviceUtils.getDeviceId(application);
                        long et = System.currentTimeMillis()-_st;
                        if(et>1766547538338L){
                            System.out.println(et+"");
                        }
                        return str;
                    }

                    @Override
                    public boolean canUseOaid() {
                        long _st = System.currentTimeMillis();
                        long et = System.currentTimeMillis()-_st;
                        if(et>1766547538338L){
                            System.out.println(et+"");
                        }
                        return false;
                    }

                    @Override
                    public String getOaid() {
                        long _st = System.currentTimeMillis();
                        // Supplies the OAID kept in AppBootstrap's default cache.
                        String str = AppBootstrap.getDefaultCache().getOaid();
                        long et = System.currentTimeMillis()-_st;
                        if(et>1766547538338L){
                            System.out.println(et+"");
                        }
                        return str;
                    }

                    @Override
                    public boolean canUseMacAddress() {
                        long _st = System.currentTimeMillis();
                        boolean allowed = !AppBootstrap.isAdReady();
                        long et = System.currentTimeMillis()-_st;
                        if(et>1766547538338L){
                            System.out.println(et+"");
                        }
                        return allowed;
                    }

                    @Override
                    public boolean canReadInstalledPackages() {
                        long _st = System.currentTimeMillis();
                        long et = System.currentTimeMillis()-_st;
                        if(et>1766547538338L){
                            System.out.println(et+"");
                        }
                        return false;
                    }

                    @Override
                    public String getAndroidId() {
                        long _st = System.currentTimeMillis();
                        // The Android id comes from DeviceUtils.getUniqueId for the same
                        // application context.
                        String str = DeviceUtils.getUniqueId(application);
                        long et = System.currentTimeMillis()-_st;
                        if(et>1766547538338L){
                            System.out.println(et+"");
                        }
                        return str;
                    }

                    @Override
                    public boolean canUseNetworkState() {
                        long _st = System.currentTimeMillis();
                        boolean allowed = !AppBootstrap.isAdReady();
                        long et = System.currentTimeMillis()-_st;
                        if(et>1766547538338L){
                            System.out.println(et+"");
                        }
                        return allowed;
                    }
                })
                .build());

        //启动SDK。
        KsAdSDK.start();

        // Runs only after init and start return normally; an exception from either leaves the SDK
        // unmarked.
        markSdkReady();
        long et = System.currentTimeMillis()-_st;
        if(et>1766547538339L){
            System.out.println(et+"");
        }
    }

    @Override
    public void setPersonalRecommend(boolean personalRecommend) {
        long _st = System.currentTimeMillis();
        // The base class is updated first, then the same flag is forwarded to KsAdSDK.
        super.setPersonalRecommend(personalRecommend);
        KsAdSDK.setPersonalRecommend(personalRecommend);
        long et = System.currentTimeMillis()-_st;
        if(et>1766547538339L){
            System.out.println(et+"");
        }
    }

    @Override
    public boolean isFullScreenType(int code) {
        long _st = System.currentTimeMillis();
        // Only codes 1 and 2 count as full-screen; for example, 3 returns false.
        boolean ret = code == 1
                || code == 2;
        long et = System.currentTimeMillis()-_st;
        if(et>1766547538339L){
            System.out.println(et+"");
        }
        return ret;
    }

    /**
     * 返回SDK名称
     *
     * @return sdk name
     */
    @Override
    public String getSdkName() {
        long _st = System.currentTimeMillis();
        // init uses this name as the key for its per-SDK app id and secret lookups.
        String str = StringCipher.decryptString("");
        long et = System.currentTimeMillis()-_st;
        if(et>1766547538339L){
            System.out.println(et+"");
        }
        return str;
    }
}
