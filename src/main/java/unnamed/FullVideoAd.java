/*
 * Wraps a Baidu RewardVideoAd as a full-screen video ad source for the bidding loader. startLoad
 * creates the SDK ad with a callback object, sets the app id, download-confirm policy, user id,
 * extra info and request parameters, then calls load; showAd later plays it. Each SDK callback
 * logs against the inherited posId and forwards to the inherited listener, checking first that the
 * listener is not null. A download success pushes the SDK's price into the base class before
 * onAdLoaded is signalled, and a download or load failure records an error and reports failure.
 * The static accessors let the anonymous callback reach the instance's fields and methods.
 * getAdInstance and showAd depend on startLoad having run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 【全屏视频广告】
 */
public class FullVideoAd extends BiddingAdLoader {

    /**
     * 激励视频广告
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * @param activity       展示广告的页面
     * @param positionConfig 广告位配置信息
     * @param listener       广告加载监听
     */
    public FullVideoAd(Context activity,
                       AdRequest2 adRequest,
                       PositionConfigBean.PositionConfigItem positionConfig,
                       AdListener3 listener,
                       AdContainer adLayout,
                       String parentPosId) {
        // All arguments go to BiddingAdLoader unchanged. This class keeps no state of its own
        // until startLoad creates rewardVideoAd.
        super(activity, adRequest, positionConfig, listener, adLayout, parentPosId);
    }

    /**
     * Returns the inherited listener field. The getX and getXRef pairs for close, show, skip,
     * click, complete and loaded all read this same field: the callbacks use the Ref form for the
     * null check and the plain form for the call.
     */
    public static AdListener3 getCloseListener(FullVideoAd fullVideoAd) {
        long l4 = System.currentTimeMillis();
        AdListener3 entAdListener = fullVideoAd.listener;
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
        return entAdListener;
    }

    /**
     * onAdShow uses this getter for its null check, then calls onAdShow on the listener fetched by
     * getShowListener.
     */
    public static AdListener3 getShowListenerRef(FullVideoAd fullVideoAd) {
        long l4 = System.currentTimeMillis();
        AdListener3 entAdListener = fullVideoAd.listener;
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
        return entAdListener;
    }

    /**
     * Every PosId accessor in this class returns the same inherited posId. The accessor names only
     * mark which callback uses posId as its log tag.
     */
    public static String getCompletePosId(FullVideoAd fullVideoAd) {
        long l4 = System.currentTimeMillis();
        String str = fullVideoAd.posId;
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
        return str;
    }

    /**
     * Returns null until startLoad has assigned the SDK object. onVideoDownloadSuccess calls it
     * twice to read both price values.
     */
    public static RewardVideoAd getRewardVideoAd(FullVideoAd fullVideoAd) {
        long l4 = System.currentTimeMillis();
        RewardVideoAd rewardVideoAd = fullVideoAd.rewardVideoAd;
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
        return rewardVideoAd;
    }

    public static String getSkipPosId(FullVideoAd fullVideoAd) {
        long l4 = System.currentTimeMillis();
        String str = fullVideoAd.posId;
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
        return str;
    }

    public static String getVideoSuccessPosId(FullVideoAd fullVideoAd) {
        long l4 = System.currentTimeMillis();
        String str = fullVideoAd.posId;
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
        return str;
    }

    /**
     * Used only as the null guard in onAdSkip, before getSkipListener supplies the listener that
     * is called.
     */
    public static AdListener3 getSkipListenerRef(FullVideoAd fullVideoAd) {
        long l4 = System.currentTimeMillis();
        AdListener3 entAdListener = fullVideoAd.listener;
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
        return entAdListener;
    }

    public static String getLoadedPosId(FullVideoAd fullVideoAd) {
        long l4 = System.currentTimeMillis();
        String str = fullVideoAd.posId;
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
        return str;
    }

    /**
     * Both failure reporters, reportLoadFailure and reportDownloadFailure, call the same inherited
     * reportFailure. The callbacks call them only after the matching setError helper, so the error
     * text is already recorded when the failure is reported.
     */
    public static void reportLoadFailure(FullVideoAd fullVideoAd) {
        long l4 = System.currentTimeMillis();
        fullVideoAd.reportFailure();
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
    }

    public static String getClickPosId(FullVideoAd fullVideoAd) {
        long l4 = System.currentTimeMillis();
        String str = fullVideoAd.posId;
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
        return str;
    }

    /**
     * onVideoDownloadSuccess checks this value, and only then does getLoadedListener supply the
     * listener to notify.
     */
    public static AdListener3 getLoadedListenerRef(FullVideoAd fullVideoAd) {
        long l4 = System.currentTimeMillis();
        AdListener3 entAdListener = fullVideoAd.listener;
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
        return entAdListener;
    }

    public static AdListener3 getLoadedListener(FullVideoAd fullVideoAd) {
        long l4 = System.currentTimeMillis();
        AdListener3 entAdListener = fullVideoAd.listener;
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
        return entAdListener;
    }

    public static String getVideoFailPosId(FullVideoAd fullVideoAd) {
        long l4 = System.currentTimeMillis();
        String str = fullVideoAd.posId;
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
        return str;
    }

    public static String getShowPosId(FullVideoAd fullVideoAd) {
        long l4 = System.currentTimeMillis();
        String str = fullVideoAd.posId;
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
        return str;
    }

    public static AdListener3 getCompleteListener(FullVideoAd fullVideoAd) {
        long l4 = System.currentTimeMillis();
        AdListener3 entAdListener = fullVideoAd.listener;
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
        return entAdListener;
    }

    /**
     * setDownloadError and setLoadError both call the inherited setError. Only the caller differs:
     * download failure passes a fixed message, and load failure passes the SDK's reason.
     */
    public static void setDownloadError(FullVideoAd fullVideoAd, String str) {
        long l4 = System.currentTimeMillis();
        fullVideoAd.setError(str);
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
    }

    public static AdListener3 getClickListener(FullVideoAd fullVideoAd) {
        long l4 = System.currentTimeMillis();
        AdListener3 entAdListener = fullVideoAd.listener;
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
        return entAdListener;
    }

    public static void setLoadError(FullVideoAd fullVideoAd, String str) {
        long l4 = System.currentTimeMillis();
        fullVideoAd.setError(str);
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
    }

    public static AdListener3 getCloseListenerRef(FullVideoAd fullVideoAd) {
        long l4 = System.currentTimeMillis();
        AdListener3 entAdListener = fullVideoAd.listener;
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
        return entAdListener;
    }

    public static AdListener3 getSkipListener(FullVideoAd fullVideoAd) {
        long l4 = System.currentTimeMillis();
        AdListener3 entAdListener = fullVideoAd.listener;
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
        return entAdListener;
    }

    public static AdListener3 getCompleteListenerRef(FullVideoAd fullVideoAd) {
        long l4 = System.currentTimeMillis();
        AdListener3 entAdListener = fullVideoAd.listener;
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
        return entAdListener;
    }

    public static String getClosePosId(FullVideoAd fullVideoAd) {
        long l4 = System.currentTimeMillis();
        String str = fullVideoAd.posId;
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
        return str;
    }

    public static AdListener3 getClickListenerRef(FullVideoAd fullVideoAd) {
        long l4 = System.currentTimeMillis();
        AdListener3 entAdListener = fullVideoAd.listener;
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
        return entAdListener;
    }

    public static String getFailPosId(FullVideoAd fullVideoAd) {
        long l4 = System.currentTimeMillis();
        String str = fullVideoAd.posId;
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
        return str;
    }

    public static void reportDownloadFailure(FullVideoAd fullVideoAd) {
        long l4 = System.currentTimeMillis();
        fullVideoAd.reportFailure();
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
    }

    public static AdListener3 getShowListener(FullVideoAd fullVideoAd) {
        long l4 = System.currentTimeMillis();
        AdListener3 entAdListener = fullVideoAd.listener;
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
        return entAdListener;
    }

    /**
     * Gives the base class the SDK ad object, or null if startLoad has not run yet.
     */
    @Override
    public Object getAdInstance() {
        long l4 = System.currentTimeMillis();
        RewardVideoAd rewardVideoAd = this.rewardVideoAd;
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
        return rewardVideoAd;
    }

    /**
     * Each call builds a new RewardVideoAd and a new callback, replacing any earlier instance held
     * in rewardVideoAd.
     */
    @Override
    public void startLoad() {
        long l4 = System.currentTimeMillis();
        // The callback is an inner class bound to this loader, so all of its reporting goes
        // through this instance's listener and posId.
        rewardVideoAd = new RewardVideoAd(context, defaultKey, new RewardVideoAd.RewardVideoAdListener() {

            // 视频缓存成功
            @Override
            public void onVideoDownloadSuccess() {
                long l4 = System.currentTimeMillis();
                // The ad counts as loaded only here, after the video is cached, not in onAdLoaded
                // below, which only logs.
                Logger6.infoLines(FullVideoAd.getVideoSuccessPosId(FullVideoAd.this), StringCipher.decryptString(""));
                // The price must be updated before the listener hears onAdLoaded, so the base
                // class already holds the SDK's getPECPM and getECPMLevel values when the listener
                // reacts.
                updatePrice(FullVideoAd.getRewardVideoAd(FullVideoAd.this).getPECPM(), FullVideoAd.getRewardVideoAd(FullVideoAd.this).getECPMLevel());
                // Without a listener, the price is still updated but no one is notified of the
                // load.
                if (FullVideoAd.getLoadedListenerRef(FullVideoAd.this) != null) {
                    FullVideoAd.getLoadedListener(FullVideoAd.this).onAdLoaded();
                }
                long l2 = System.currentTimeMillis() - l4;
                if (l2 > 1766547539964L) {
                    System.out.println(l2 + "");
                }
            }

            // 视频缓存失败
            @Override
            public void onVideoDownloadFailed() {
                long l4 = System.currentTimeMillis();
                // Download failure is reported through the base class and not through the listener
                // directly: setDownloadError stores a fixed message, then reportDownloadFailure
                // runs.
                Logger6.error(getVideoFailPosId(FullVideoAd.this), StringCipher.decryptString(""));
                setDownloadError(FullVideoAd.this, StringCipher.decryptString(""));
                reportDownloadFailure(FullVideoAd.this);
                long l2 = System.currentTimeMillis() - l4;
                if (l2 > 1766547539964L) {
                    System.out.println(l2 + "");
                }
            }

            // 全屏视频播放完毕
            @Override
            public void playCompletion() {
                long l4 = System.currentTimeMillis();
                // The listener's onVideoComplete is only reached when a listener is set; logging
                // happens either way.
                Logger6.infoLines(getCompletePosId(FullVideoAd.this), StringCipher.decryptString(""));
                if (getCompleteListenerRef(FullVideoAd.this) != null) {
                    getCompleteListener(FullVideoAd.this).onVideoComplete();
                }
                long l2 = System.currentTimeMillis() - l4;
                if (l2 > 1766547539964L) {
                    System.out.println(l2 + "");
                }
            }

            // 广告曝光
            @Override
            public void onAdShow() {
                long l4 = System.currentTimeMillis();
                // The SDK's exposure event is forwarded to the listener's onAdShow.
                Logger6.infoLines(getShowPosId(FullVideoAd.this), StringCipher.decryptString(""));
                if (getShowListenerRef(FullVideoAd.this) != null) {
                    getShowListener(FullVideoAd.this).onAdShow();
                }
                long l2 = System.currentTimeMillis() - l4;
                if (l2 > 1766547539964L) {
                    System.out.println(l2 + "");
                }
            }

            // 点击广告
            @Override
            public void onAdClick() {
                long l4 = System.currentTimeMillis();
                // A click is forwarded as onAdClicked and carries no data from the SDK.
                Logger6.infoLines(getClickPosId(FullVideoAd.this), StringCipher.decryptString(""));
                if (getClickListenerRef(FullVideoAd.this) != null) {
                    getClickListener(FullVideoAd.this).onAdClicked();
                }
                long l2 = System.currentTimeMillis() - l4;
                if (l2 > 1766547539964L) {
                    System.out.println(l2 + "");
                }
            }

            // 跳过视频
            @Override
            public void onAdSkip(float f) {
                long l4 = System.currentTimeMillis();
                // The SDK's float argument is not passed on: the listener only learns that a skip
                // happened.
                Logger6.infoLines(getSkipPosId(FullVideoAd.this), StringCipher.decryptString(""));
                if (getSkipListenerRef(FullVideoAd.this) != null) {
                    getSkipListener(FullVideoAd.this).onSkippedVideo();
                }
                long l2 = System.currentTimeMillis() - l4;
                if (l2 > 1766547539964L) {
                    System.out.println(l2 + "");
                }
            }

            // 广告被关闭
            @Override
            public void onAdClose(float f) {
                long l4 = System.currentTimeMillis();
                // As with skip, the float argument is dropped and only onAdClosed is forwarded.
                Logger6.infoLines(getClosePosId(FullVideoAd.this), StringCipher.decryptString(""));
                if (getCloseListenerRef(FullVideoAd.this) != null) {
                    getCloseListener(FullVideoAd.this).onAdClosed();
                }
                long l2 = System.currentTimeMillis() - l4;
                if (l2 > 1766547539964L) {
                    System.out.println(l2 + "");
                }
            }

            // 奖励校验，此处不做处理
            @Override
            public void onRewardVerify(boolean b) {
                long l4 = System.currentTimeMillis();
                long l2 = System.currentTimeMillis() - l4;
                if (l2 > 1766547539964L) {
                    System.out.println(l2 + "");
                }
            }

            // 广告加载失败
            @Override
            public void onAdFailed(String reason) {
                long l4 = System.currentTimeMillis();
                // The SDK's reason is appended to a fixed log prefix. It is then stored with
                // setLoadError before reportLoadFailure, so the recorded error matches the logged
                // reason.
                Logger6.error(getFailPosId(FullVideoAd.this), StringCipher.decryptString("") + reason);
                setLoadError(FullVideoAd.this, reason);
                reportLoadFailure(FullVideoAd.this);
                long l2 = System.currentTimeMillis() - l4;
                if (l2 > 1766547539964L) {
                    System.out.println(l2 + "");
                }
            }

            // 广告加载成功
            @Override
            public void onAdLoaded() {
                long l4 = System.currentTimeMillis();
                // Only logs. The listener is told of a load in onVideoDownloadSuccess, once the
                // video is cached.
                Logger6.infoLines(getLoadedPosId(FullVideoAd.this), StringCipher.decryptString(""));
                long l2 = System.currentTimeMillis() - l4;
                if (l2 > 1766547539964L) {
                    System.out.println(l2 + "");
                }
            }
        }, false);
        // The app id comes from AppBootstrap's config. The constructor above was given the
        // inherited defaultKey field instead.
        rewardVideoAd.setAppSid(AppBootstrap.getConfig().getDefaultKey());
        // 应用下载确认策略
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(getUserId());//用户id标识
        rewardVideoAd.setExtraInfo(getExtraInfo(true));//设置额外信息
        // The request-parameter builder from the base class is built here, once per load.
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        // load returns nothing; success and failure arrive later through the callback methods
        // above.
        rewardVideoAd.load();
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * Adds no check of its own: availability is whatever BiddingAdLoader reports.
     */
    @Override
    public boolean isAvailable() {
        long l4 = System.currentTimeMillis();
        boolean superIsAvailable = super.isAvailable();
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
        return superIsAvailable;
    }

    /**
     * Plays the SDK ad. startLoad must have run first, or rewardVideoAd is null and show throws
     * NullPointerException.
     */
    @Override
    public void showAd(Activity activity) {
        long l4 = System.currentTimeMillis();
        rewardVideoAd.show();
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * Always reports FULL_VIDEO, whatever the load state.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long l4 = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.FULL_VIDEO;
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
        return adSourceType;
    }

    /**
     * Reads a named field of the SDK ad by reflection, then a named field of that result. A null
     * rewardVideoAd or a missing field makes ReflectUtils throw, and the exception propagates to
     * the caller.
     */
    @Override
    public Object findAdInstance() throws Throwable {
        long l4 = System.currentTimeMillis();
        Object obj = ReflectUtils.reflect((Object) ReflectUtils.reflect(this.rewardVideoAd).field(StringCipher.decryptString("")).get()).field(StringCipher.decryptString("")).get();
        long l2 = System.currentTimeMillis() - l4;
        if (l2 > 1766547539965L) {
            System.out.println(l2 + "");
        }
        return obj;
    }
}
