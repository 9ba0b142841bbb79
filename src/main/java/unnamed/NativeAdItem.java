/*
 * Wraps a NativeUnifiedADData from the com.qq.e ads library as a NativeAdData, exposing its title,
 * description, icon, images, subtitle and download flag to shared ad UI code. For video ads,
 * getAdView must run before registerClickViews, because it creates the MediaView that
 * registerClickViews later binds with a VideoOption. registerClickViews finds the nearest
 * NativeAdContainer above the host view, or creates one holding a small transparent click target.
 * It then binds the ad and routes click, exposure and error events to handleClick, handleShow and
 * AdTracker. bindView is a single-view entry that can fall back to registerClickViews, and appId,
 * posId and slotId are read only for error reports.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class NativeAdItem extends NativeAdData<NativeUnifiedADData> {
    /**
     * Kept only so that, through the static getters, they can be passed into the report sent from
     * onADError.
     */
    private final String appId;
    private final String posId;
    private final String slotId;
    /**
     * getAdView creates this lazily for video ads and reuses it; registerClickViews binds video
     * playback only when it is non-null, so getAdView has to be called first.
     */
    private MediaView mediaView;
    /**
     * Null when the shorter constructor is used; registerClickViews then builds default options
     * once and keeps them here for later binds.
     */
    private VideoOption videoOption;

    public NativeAdItem(NativeUnifiedADData data, String appId, String posId, String slotId, AdListener3 tadListener) {
        // Passes a null VideoOption, so default options are built the first time a media view is
        // bound.
        this(data, null, appId, posId, slotId, tadListener);
    }

    public NativeAdItem(NativeUnifiedADData data, VideoOption videoOption, String appId, String posId, String slotId, AdListener3 tadListener) {
        super(data, tadListener);
        this.appId = appId;
        this.posId = posId;
        this.slotId = slotId;
        this.videoOption = videoOption;
    }

    /**
     * Computed once at class initialisation through DimenUtil's dp conversion and used as both the
     * width and the height of the hot-area view.
     */
    private static final int clickAreaSize = DimenUtil.INSTANCE.dp(15.0F); // 透明点击热区的边长

    /**
     * 沿 vp 的 parent 链向上查找第一个 NativeAdContainer（最多检查 6 层），找不到时返回 null。
     */
    private NativeAdContainer findAdContainer(ViewGroup vp) {
        long start = System.currentTimeMillis();
        long elapsed;
        // The search starts at vp's parent, so vp itself is never returned, even when it is a
        // NativeAdContainer.
        ViewParent p = vp.getParent();
        // count runs from 0 to 5, so six ancestors are checked. With a container three levels
        // above vp, the match comes at count 2; a container seven levels up is not reached, and
        // null is returned.
        for (int count = 0; count <= 5; count++) {
            if (p instanceof NativeAdContainer) {
                NativeAdContainer container = (NativeAdContainer) p;
                elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1766547524801L) System.out.println(elapsed + "");
                return container;
            }
            // 已到达视图树顶端
            if (p == null) break;
            p = p.getParent();
        }
        elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547524801L) System.out.println(elapsed + "");
        return null;
    }

    /**
     * These static accessors let the anonymous event listener in registerClickViews read the
     * enclosing item's ids when it builds an error report.
     */
    public static String getPosId(NativeAdItem nativeAdItem) {
        long begin = System.currentTimeMillis();
        String result = nativeAdItem.posId;
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1766547524801L) System.out.println(duration + "");
        return result;
    }

    public static String getSlotId(NativeAdItem nativeAdItem) {
        long begin = System.currentTimeMillis();
        String result = nativeAdItem.slotId;
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1766547524801L) System.out.println(duration + "");
        return result;
    }

    public static String getAppId(NativeAdItem nativeAdItem) {
        long begin = System.currentTimeMillis();
        String result = nativeAdItem.appId;
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1766547524801L) System.out.println(duration + "");
        return result;
    }

    /**
     * 兼容：仅绑定一个点击 View。若基类未声明 (ViewGroup, List) 形式的绑定方法，
     * 则把该 View 包装成列表交给 bindAdView 处理。
     */
    @Override
    public void bindView(@NonNull ViewGroup vp, @NonNull View clickView) {
        long begin = System.currentTimeMillis();
        // 通过反射检查基类是否声明了 (ViewGroup, List) 形式的绑定方法
        boolean overridden = false;
        // getDeclaredMethod sees only methods declared directly on NativeAdData, not inherited
        // ones; the name it looks up comes from StringCipher.
        try {
            NativeAdData.class.getDeclaredMethod(
                    StringCipher.decryptString(""),
                    ViewGroup.class, List.class);
            overridden = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // When the lookup succeeds nothing is bound here; only a NoSuchMethodException leads on to
        // registerClickViews.
        if (!overridden) {
            Logger6.warn(null, StringCipher.decryptString(""));
            // The single click view becomes a one-element list, so registerClickViews can forward
            // clicks from it if it has to create a container.
            List<View> views = new java.util.ArrayList<>();
            views.add(clickView);
            registerClickViews(vp, views);
        }
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1766547524801L) System.out.println(elapsed + "");
    }

    @Override
    public List<String> getImageUrls() {
        long begin = System.currentTimeMillis();
        // Built on the first call and cached in imageUrls, so later calls return the same list
        // even if the ad's image data changes.
        if (imageUrls == null) {
            imageUrls = new java.util.ArrayList<>();
            List<String> ll = ad.getImgList();
            // Falls back to the single image URL when the list is null or empty. A three-image
            // list yields three entries; an empty list yields exactly one entry, taken from
            // getImgUrl.
            if (ll == null || ll.isEmpty()) {
                imageUrls.add(ad.getImgUrl());
            } else {
                imageUrls.addAll(ll);
            }
        }
        List<String> result = imageUrls;
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1766547524801L) System.out.println(duration + "");
        return result;
    }

    @Override
    public String getTitle() {
        long begin = System.currentTimeMillis();
        String result = ad.getTitle();
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1766547524801L) System.out.println(duration + "");
        return result;
    }

    @Override
    public String getSource() {
        long begin = System.currentTimeMillis();
        // Returns a fixed string from StringCipher rather than anything read from the ad.
        String result = StringCipher.decryptString("");
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1766547524801L) System.out.println(duration + "");
        return result;
    }

    @Override
    public String getIconUrl() {
        long begin = System.currentTimeMillis();
        String result = ad.getIconUrl();
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1766547524801L) System.out.println(duration + "");
        return result;
    }

    @Override
    public String getDescription() {
        long begin = System.currentTimeMillis();
        String result = ad.getDesc();
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1766547524801L) System.out.println(duration + "");
        return result;
    }

    @Override
    public void destroy() {
        long begin = System.currentTimeMillis();
        // Any exception thrown by the ad's destroy is swallowed. ad is not cleared afterwards, so
        // a second destroy calls into the ad again.
        if (ad != null) {
            try {
                ad.destroy();
            } catch (Exception ignored) {
            }
        }
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1766547524801L) System.out.println(duration + "");
    }

    @Override
    public String getSubtitle() {
        long begin = System.currentTimeMillis();
        String result;
        // Uses the app name from the ad's app info when that info exists and the name is
        // non-empty, and otherwise the title. getAppMiitInfo is called afresh for each check and
        // for the result rather than held in a local.
        if (ad.getAppMiitInfo() != null && !TextUtils.isEmpty(ad.getAppMiitInfo().getAppName())) {
            result = ad.getAppMiitInfo().getAppName();
            long duration = System.currentTimeMillis() - begin;
            if (duration > 1766547524801L) System.out.println(duration + "");
            return result;
        } else {
            result = ad.getTitle();
            long duration = System.currentTimeMillis() - begin;
            if (duration > 1766547524801L) System.out.println(duration + "");
            return result;
        }
    }

    @Override
    public boolean isDownloadType() {
        long begin = System.currentTimeMillis();
        boolean result = ad.isAppAd();
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1766547524801L) System.out.println(duration + "");
        return result;
    }

    @Override
    public void registerClickViews(@NonNull ViewGroup vp, @NonNull List<View> clickViews) {
        long begin = System.currentTimeMillis();
        if (vp == null && clickViews != null && clickViews.size() > 0) {
            long duration = System.currentTimeMillis() - begin;
            if (duration > 1766547524801L) System.out.println(duration + "");
            return;
        }
        // The host view's context is used to create any new container and hot-area view, and again
        // for bindAdToView.
        Context context = vp.getContext();

        // 1. 查找或创建 NativeAdContainer
        NativeAdContainer container = findAdContainer(vp);
        List<View> bindViews;
        // With no ancestor container, a new container filling vp is appended as vp's last child.
        // The ad is then bound only to the small hot-area view inside it, not to the caller's
        // views.
        if (container == null) {
            container = new NativeAdContainer(context);
            // 将容器添加到原 vp 上，宽高 MATCH_PARENT
            vp.addView(container,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // 2. 没找到容器时放一个“透明热区”View，交给 SDK 绑定点击
            View invisibleClickArea = new View(context);
            bindViews = new java.util.ArrayList<>();
            bindViews.add(invisibleClickArea);
            int wrap = clickAreaSize;
            container.addView(invisibleClickArea, wrap, wrap);

            // 点击调用方的第一个 View 时转发给 invisibleClickArea
            clickViews.get(0).setOnClickListener(v -> {
                long innerBegin = System.currentTimeMillis();
                invisibleClickArea.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                long innerDuration = System.currentTimeMillis() - innerBegin;
                if (innerDuration > 1766547524801L) System.out.println(innerDuration + "");
            });
        } else {
            // With an existing container, the caller's views are handed to bindAdToView unchanged
            // and no click forwarding is set up.
            bindViews = clickViews;
        }
        // Logs the caller's click-view count, which can differ from the single view actually bound
        // when a container was just created.
        Logger6.infoLines(null, StringCipher.decryptString("") + clickViews.size());
        ad.bindAdToView(context, container, null, bindViews);
        // The event listener is set right after binding. Clicks go to the base class's handleClick
        // and exposures to handleShow.
        ad.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADClicked() {
                long innerBegin = System.currentTimeMillis();
                handleClick();
                long innerDuration = System.currentTimeMillis() - innerBegin;
                if (innerDuration > 1766547524800L) System.out.println(innerDuration + "");
            }

            @Override
            public void onADError(AdError error) {
                long innerBegin = System.currentTimeMillis();
                // The error text is the error code, a StringCipher separator and the error
                // message. It is reported with type 1 and this item's app, position and slot ids.
                String message = error.getErrorCode() + StringCipher.decryptString("")
                        + error.getErrorMsg();
                AdTracker.getInstance(AppBootstrap.getApplication()).reportAdInfo(1, NativeAdItem.getAppId(NativeAdItem.this), NativeAdItem.getPosId(NativeAdItem.this), NativeAdItem.getSlotId(NativeAdItem.this), message);
                long innerDuration = System.currentTimeMillis() - innerBegin;
                if (innerDuration > 1766547524800L) System.out.println(innerDuration + "");
            }

            @Override
            public void onADExposed() {
                long innerBegin = System.currentTimeMillis();
                handleShow();
                long innerDuration = System.currentTimeMillis() - innerBegin;
                if (innerDuration > 1766547524799L) System.out.println(innerDuration + "");
            }

            // Status changes are received but nothing is done with them.
            @Override
            public void onADStatusChanged() {
                long innerBegin = System.currentTimeMillis();
                long innerDuration = System.currentTimeMillis() - innerBegin;
                if (innerDuration > 1766547524800L) System.out.println(innerDuration + "");
            }
        });
        // Video binding happens only if getAdView has already created mediaView; otherwise a video
        // ad is bound without its media view.
        if (mediaView != null) {
            if (videoOption == null) {
                // Built once and stored in the field, so later binds reuse the same default
                // options.
                videoOption = new VideoOption.Builder().build();
            }
            // Each video callback below does nothing beyond timing itself, so playback events are
            // not forwarded anywhere.
            ad.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoClicked() {
                    long innerBegin = System.currentTimeMillis();
                    long innerDuration = System.currentTimeMillis() - innerBegin;
                    if (innerDuration > 1766547524800L) System.out.println(innerDuration + "");
                }

                @Override
                public void onVideoStart() {
                    long innerBegin = System.currentTimeMillis();
                    long innerDuration = System.currentTimeMillis() - innerBegin;
                    if (innerDuration > 1766547524800L) System.out.println(innerDuration + "");
                }

                @Override
                public void onVideoInit() {
                    long innerBegin = System.currentTimeMillis();
                    long innerDuration = System.currentTimeMillis() - innerBegin;
                    if (innerDuration > 1766547524800L) System.out.println(innerDuration + "");
                }

                @Override
                public void onVideoReady() {
                    long innerBegin = System.currentTimeMillis();
                    long innerDuration = System.currentTimeMillis() - innerBegin;
                    if (innerDuration > 1766547524800L) System.out.println(innerDuration + "");
                }

                @Override
                public void onVideoStop() {
                    long innerBegin = System.currentTimeMillis();
                    long innerDuration = System.currentTimeMillis() - innerBegin;
                    if (innerDuration > 1766547524800L) System.out.println(innerDuration + "");
                }

                @Override
                public void onVideoPause() {
                    long innerBegin = System.currentTimeMillis();
                    long innerDuration = System.currentTimeMillis() - innerBegin;
                    if (innerDuration > 1766547524800L) System.out.println(innerDuration + "");
                }

                @Override
                public void onVideoCompleted() {
                    long innerBegin = System.currentTimeMillis();
                    long innerDuration = System.currentTimeMillis() - innerBegin;
                    if (innerDuration > 1766547524800L) System.out.println(innerDuration + "");
                }

                @Override
                public void onVideoError(AdError error) {
                    long innerBegin = System.currentTimeMillis();
                    long innerDuration = System.currentTimeMillis() - innerBegin;
                    if (innerDuration > 1766547524800L) System.out.println(innerDuration + "");
                }

                @Override
                public void onVideoLoading() {
                    long innerBegin = System.currentTimeMillis();
                    long innerDuration = System.currentTimeMillis() - innerBegin;
                    if (innerDuration > 1766547524800L) System.out.println(innerDuration + "");
                }

                @Override
                public void onVideoLoaded(int i) {
                    long innerBegin = System.currentTimeMillis();
                    long innerDuration = System.currentTimeMillis() - innerBegin;
                    if (innerDuration > 1766547524800L) System.out.println(innerDuration + "");
                }

                @Override
                public void onVideoResume() {
                    long innerBegin = System.currentTimeMillis();
                    long innerDuration = System.currentTimeMillis() - innerBegin;
                    if (innerDuration > 1766547524800L) System.out.println(innerDuration + "");
                }
            });
        }
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1766547524801L) System.out.println(duration + "");
    }

    @Override
    public int getAdTagResId() {
        long begin = System.currentTimeMillis();
        // Returns 0 for every ad.
        int result = 0;
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1766547524801L) System.out.println(duration + "");
        return result;
    }

    @Override
    public View getAdView() {
        long begin = System.currentTimeMillis();
        // 2 表示视频类广告
        if (ad.getAdPatternType() == 2) {
            // Created with the application context on the first call and cached, so repeated calls
            // return the same MediaView that registerClickViews binds.
            if (mediaView == null) {
                mediaView = new MediaView(AppBootstrap.getApplication());
            }
            MediaView result = mediaView;
            long duration = System.currentTimeMillis() - begin;
            if (duration > 1766547524801L) System.out.println(duration + "");
            return result;
        }
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1766547524801L) System.out.println(duration + "");
        // Non-video ads get null here, and registerClickViews then skips bindMediaView for them.
        return null;
    }

    @Override
    public String getAdLabel() {
        long begin = System.currentTimeMillis();
        // Returns a fixed StringCipher string that does not depend on the ad.
        String result = StringCipher.decryptString("");
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1766547524801L) System.out.println(duration + "");
        return result;
    }

}
