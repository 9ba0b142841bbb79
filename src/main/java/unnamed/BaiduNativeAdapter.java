package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAdapter extends NativeAdData<NativeResponse> {

    public BaiduNativeAdapter(NativeResponse adResponse, AdListener3 listener) {
        super(adResponse, listener);
    }

    @Override
    public void onPrepare() {
        long id = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }

    }

    @Override
    public String getLogoUrl() {
        long id = System.currentTimeMillis();
        String ret = response.getBaiduLogoUrl();

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }

        return ret;
    }

    @Override
    public String getTitle() {
        long id = System.currentTimeMillis();
        String ret = response.getTitle();

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }

        return ret;
    }

    @Override
    public String getDesc() {
        long id = System.currentTimeMillis();
        String ret = response.getDesc();

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }

        return ret;
    }


    @Override
    public List<String> getImageUrls() {
        long id = System.currentTimeMillis();
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(response.getImageUrl())) {
                imageUrls.add(response.getImageUrl());
            } else if (response.getMultiPicUrls() != null && response.getMultiPicUrls().size() > 0) {
                imageUrls.addAll(response.getMultiPicUrls());
            }
        }
        List<String> ret = imageUrls;

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }

        return ret;
    }

    @Override
    public String getIconUrl() {
        long id = System.currentTimeMillis();
        String ret = response.getIconUrl();

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }

        return ret;
    }

    @Override
    public String getSourceName() {
        long id = System.currentTimeMillis();
        String ret = StringCipher.decryptString("");
        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }
        return ret;
    }

    @Override
    public boolean isDownloadAd() {
        long id = System.currentTimeMillis();
        boolean ret = response.getAdActionType() == 2;

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }

        return ret;
    }

    /**
     * 注册需要点击的View
     */
    @Override
    public void registerInteraction(@NonNull ViewGroup nativeView, @NonNull List<View> clickViews) {
        long id = System.currentTimeMillis();

        if (response == null || clickViews == null || clickViews.size() <= 0) {

            long elapsed = System.currentTimeMillis() - id;
            if (elapsed > 1766547539959L) {
                System.out.println(elapsed + "");
            }

            return;
        }

        if (nativeView == null) {
            View view = clickViews.get(0);
            if (view instanceof ViewGroup) {
                nativeView = (ViewGroup) view;
            } else {
                if (view.getParent() != null) {
                    nativeView = (ViewGroup) view.getParent();
                }
            }
        }

        ViewGroup finalNativeView1 = nativeView;

        response.registerViewForInteraction(
                nativeView,
                clickViews,
                clickViews,
                new NativeResponse.AdInteractionListener() {

                    @Override
                    public void onADExposed() {
                        long id = System.currentTimeMillis();

                        Logger.d(null, StringCipher.decryptString(""));
                        response.recordImpression(finalNativeView1);
                        recordExposure();

                        long elapsed = System.currentTimeMillis() - id;
                        if (elapsed > 1766547539959L) {
                            System.out.println(elapsed + "");
                        }

                    }

                    @Override
                    public void onADExposureFailed(int i) {
                        long id = System.currentTimeMillis();

                        long elapsed = System.currentTimeMillis() - id;
                        if (elapsed > 1766547539959L) {
                            System.out.println(elapsed + "");
                        }

                    }

                    @Override
                    public void onAdClick() {
                        long id = System.currentTimeMillis();

                        Logger.d(null, StringCipher.decryptString(""));
                        onAdClicked();

                        long elapsed = System.currentTimeMillis() - id;
                        if (elapsed > 1766547539959L) {
                            System.out.println(elapsed + "");
                        }

                    }

                    @Override
                    public void onADStatusChanged() {
                        long id = System.currentTimeMillis();

                        long elapsed = System.currentTimeMillis() - id;
                        if (elapsed > 1766547539959L) {
                            System.out.println(elapsed + "");
                        }

                    }

                    @Override
                    public void onAdUnionClick() {
                        long id = System.currentTimeMillis();

                        long elapsed = System.currentTimeMillis() - id;
                        if (elapsed > 1766547539959L) {
                            System.out.println(elapsed + "");
                        }

                    }
                });

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * 若基类没有按名称找到的注册方法，则直接注册传入的View
     */
    @Override
    public void bindView(@NonNull ViewGroup nativeView, @NonNull View view) {
        long id = System.currentTimeMillis();
        boolean isHasMethod = false;
        try {
            Class<?> clazz = NativeAdData.class;
            clazz.getDeclaredMethod(StringCipher.decryptString(""), ViewGroup.class, List.class);
            isHasMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        if (!isHasMethod) {
            Logger.d(null, StringCipher.decryptString(""));
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(view);
            registerInteraction(nativeView, clickableViews);
        }

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }

    }

    @Override
    public int getLogoResId() {
        long id = System.currentTimeMillis();
        int ret = R.mipmap.ygsdk_baidu_ad_logo;

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }

        return ret;
    }

    @Override
    public View getAdLogoView() {
        long id = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }

        return null;
    }

    @Override
    public String getButtonText() {
        long id = System.currentTimeMillis();
        int resId = isDownloadAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String ret = AppBootstrap.getApplication().getResources().getString(resId);

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }

        return ret;
    }

    @Override
    public String getBrandName() {
        long id = System.currentTimeMillis();
        String ret = response.getBrandName();

        long elapsed = System.currentTimeMillis() - id;
        if (elapsed > 1766547539959L) {
            System.out.println(elapsed + "");
        }

        return ret;
    }
}
