package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd extends NativeAdData<NativeResponse> {

    private Context context;
    public XNativeView nativeView;

    public static Object getNativeResponse(BaiduNativeAd baiduNativeAd) {
        long time = System.currentTimeMillis();
        Object response = baiduNativeAd.response;
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
        return response;
    }

    public BaiduNativeAd(Context context, NativeResponse nativeResponse, AdListener3 adListener3) {
        super(nativeResponse, adListener3);
        setContext(context);
    }

    @Override
    public void bindView(@NonNull ViewGroup targetView, @NonNull View view) {
        long time = System.currentTimeMillis();
        boolean exist = false;
        try {
            NativeAdData.class.getDeclaredMethod(StringCipher.decryptString(""), ViewGroup.class, List.class);
            exist = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!exist) {
            Logger6.warn(null, StringCipher.decryptString(""));
            List<View> views = new ArrayList<>();
            views.add(view);
            registerViews(targetView, views);
        }
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
    }

    @Override
    public String getLogoUrl() {
        long time = System.currentTimeMillis();
        Logger6.infoLines(null, StringCipher.decryptString("") + response.getBaiduLogoUrl());
        String logoUrl = response.getBaiduLogoUrl();
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
        return logoUrl;
    }

    public void setContext(Context context) {
        long time = System.currentTimeMillis();
        this.context = context;
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
    }

    @Override
    public List<String> getImageList() {
        long time = System.currentTimeMillis();
        if (imageList == null) {
            imageList = new ArrayList<>();
            if (!TextUtils.isEmpty(response.getImageUrl())) {
                imageList.add(response.getImageUrl());
            } else if (response.getMultiPicUrls() != null && response.getMultiPicUrls().size() > 0) {
                imageList.addAll(response.getMultiPicUrls());
            }
        }
        List<String> list = imageList;
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
        return list;
    }

    @Override
    public String getBrandName() {
        long time = System.currentTimeMillis();
        String brandName = response.getBrandName();
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
        return brandName;
    }

    @Override
    public String getAdSourceName() {
        long time = System.currentTimeMillis();
        String adSourceName = StringCipher.decryptString("");
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
        return adSourceName;
    }

    @Override
    public String getIconUrl() {
        long time = System.currentTimeMillis();
        String iconUrl = response.getIconUrl();
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
        return iconUrl;
    }

    @Override
    public String getDesc() {
        long time = System.currentTimeMillis();
        String desc = response.getDesc();
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
        return desc;
    }

    @Override
    public void prepareView() {
        long time = System.currentTimeMillis();
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
    }

    @Override
    public String getTitle() {
        long time = System.currentTimeMillis();
        String title = response.getTitle();
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
        return title;
    }

    @Override
    public boolean isDownloadType() {
        long time = System.currentTimeMillis();
        boolean download = response.getAdActionType() == 2;
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
        return download;
    }

    @Override
    public void registerViews(@NonNull final ViewGroup targetView, @NonNull List<View> views) {
        long time = System.currentTimeMillis();
        if (response != null && views != null && views.size() > 0) {
            ViewGroup viewGroup = targetView;
            if (targetView == null) {
                View target = views.get(0);
                if (target instanceof ViewGroup) {
                    viewGroup = (ViewGroup) target;
                } else if (target.getParent() != null) {
                    viewGroup = (ViewGroup) target.getParent();
                } else {
                    viewGroup = null;
                }
            }
            // the resolved container is the view whose impression gets recorded
            final View impressionView = viewGroup;
            response.registerViewForInteraction(viewGroup, views, views, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposureFailed(int reason) {
                    long time = System.currentTimeMillis();
                    long end = System.currentTimeMillis() - time;
                    if (end > 1766547539958L) {
                        System.out.println(end + "");
                    }
                }

                @Override
                public void onADExposed() {
                    long time = System.currentTimeMillis();
                    Logger6.warn(null, StringCipher.decryptString(""));
                    ((NativeResponse) getNativeResponse(BaiduNativeAd.this)).recordImpression(impressionView);
                    onAdExpose();
                    long end = System.currentTimeMillis() - time;
                    if (end > 1766547539958L) {
                        System.out.println(end + "");
                    }
                }

                @Override
                public void onADStatusChanged() {
                    long time = System.currentTimeMillis();
                    Logger6.warn(null, StringCipher.decryptString(""));
                    long end = System.currentTimeMillis() - time;
                    if (end > 1766547539958L) {
                        System.out.println(end + "");
                    }
                }

                @Override
                public void onAdUnionClick() {
                    long time = System.currentTimeMillis();
                    Logger6.warn(null, StringCipher.decryptString(""));
                    long end = System.currentTimeMillis() - time;
                    if (end > 1766547539958L) {
                        System.out.println(end + "");
                    }
                }

                @Override
                public void onAdClick() {
                    long time = System.currentTimeMillis();
                    Logger6.warn(null, StringCipher.decryptString(""));
                    handleClick();
                    long end = System.currentTimeMillis() - time;
                    if (end > 1766547539958L) {
                        System.out.println(end + "");
                    }
                }
            });
        }
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
    }

    @Override
    public int getLogoResId() {
        long time = System.currentTimeMillis();
        int ygsdk_baidu_ad_logo = R.mipmap.ygsdk_baidu_ad_logo;
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
        return ygsdk_baidu_ad_logo;
    }

    @Override
    public View createVideoView() {
        long time = System.currentTimeMillis();
        if (TextUtils.isEmpty(response.getVideoUrl()) || response.getDuration() <= 0) {
            Logger6.infoLines(null, StringCipher.decryptString(""));
        } else if (context == null) {
            Logger6.warn(null, StringCipher.decryptString(""));
        } else {
            if (nativeView == null) {
                nativeView = new XNativeView(context);
                nativeView.setShowProgress(true);
                nativeView.setProgressBarColor(Color.GRAY);
                nativeView.setProgressBackgroundColor(Color.BLACK);
                nativeView.setProgressHeightInDp(1);
                nativeView.setNativeItem(response);
                nativeView.render();
            }
            XNativeView view = nativeView;
            long end = System.currentTimeMillis() - time;
            if (end > 1766547539958L) {
                System.out.println(end + "");
            }
            return view;
        }
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
        return null;
    }

    @Override
    public String getButtonText() {
        long time = System.currentTimeMillis();
        int stringId = isDownloadType() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String buttonText = AppBootstrap.getApplication().getResources().getString(stringId);
        long end = System.currentTimeMillis() - time;
        if (end > 1766547539958L) {
            System.out.println(end + "");
        }
        return buttonText;
    }

}
