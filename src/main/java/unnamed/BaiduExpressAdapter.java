/*
 * Loads one Baidu express feed ad through BaiduNativeManager, reports its bid price, renders it
 * and later places its view in the ad container. startLoad sends the request. The success callback
 * keeps the first response, attaches interaction, dislike and close listeners, then calls
 * render(), so adListener.onAdLoaded is raised only once rendering succeeds. Every failure path
 * (native failure, no ad, null or empty list, render failure) stores a message with
 * setErrorMessage and then calls the inherited retryLoad. showAd depends on an earlier successful
 * load, because it reads the response kept by the callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * 百度的信息流广告
 */
public class BaiduExpressAdapter extends BiddingAdLoader {

    /**
     * Created once in the constructor and reused by every startLoad call.
     */
    private final BaiduNativeManager nativeManager;

    /**
     * showAd compares the response's style type with this value to give that style a narrower
     * width instead of filling the parent.
     */
    private static final int EXPRESS_STYLE_TYPE = 41;

    /**
     * Stays null until onNativeLoad receives a non-empty list. showAd, getAdInstance and
     * findAdInstance all read this field.
     */
    private ExpressResponse expressResponse;

    /**
     * The dislike-item callback and the close callback can both report a close. This flag makes
     * sure adListener.onAdClosed is called only once across the two.
     */
    private boolean closed = false;

    public BaiduExpressAdapter(Context context,
                               AdRequest2 adRequest,
                               PositionConfigBean.PositionConfigItem positionConfigItem,
                               AdListener3 adListener,
                               AdContainer adContainer,
                               String adPlatformId) {
        super(context, adRequest, positionConfigItem, adListener, adContainer, adPlatformId);
        // positionId is inherited, so it is already set by the super call on the line above.
        nativeManager = new BaiduNativeManager(context, positionId);
    }


    @Override
    public void startLoad() {
        // 构造广告请求参数RequestParameters

        RequestParameters requestParameters = buildRequestParameters().build();
        // The app id is set on the manager before loadExpressAd so that the request carries it.
        nativeManager.setAppSid(AppBootstrap.getConfig().getDefaultKey());

        nativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onLpClosed() {
                Logger6.infoLines(tag, StringCipher.decryptString(""));
            }

            @Override
            public void onNativeFail(int reason, String message, ExpressResponse er) {
                // Joins the numeric reason and the SDK message into one string. That string is
                // logged and then stored as the error before the retry.
                String msg = reason + StringCipher.decryptString("") + message;
                Logger6.error(tag, StringCipher.decryptString("") + msg);
                setErrorMessage(msg);
                retryLoad();
            }

            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                Logger6.infoLines(tag, StringCipher.decryptString(""));
                // A successful callback with nothing in it is handled as a failure, taking the
                // same path as onNoAd.
                if (list == null || list.size() == 0) {
                    setErrorMessage(StringCipher.decryptString(""));
                    retryLoad();
                    return;
                }
                // Only the first response is used, and any others in the list are ignored.
                expressResponse = list.get(0);
                // The price is reported as soon as the ad arrives, before render(). Bidding
                // therefore sees it even if rendering later fails.
                updatePrice(expressResponse.getPECPM(),
                        expressResponse.getECPMLevel());


                expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                    // 广告物料渲染失败
                    @Override
                    public void onAdRenderFail(View view, String reason, int code) {
                        String msg = code + StringCipher.decryptString("") + reason;
                        Logger6.error(tag, StringCipher.decryptString("") + msg);
                        setErrorMessage(msg);
                        retryLoad();
                    }

                    // 广告渲染成功
                    @Override
                    public void onAdRenderSuccess(View view, float width, float height) {
                        Logger6.error(tag, StringCipher.decryptString("") + width + StringCipher.decryptString("") + height);
                        // The loaded event is tied to a successful render, not to onNativeLoad.
                        // adListener may be null, so each callback checks it first.
                        if (null != adListener) {
                            adListener.onAdLoaded();
                        }
                    }

                    // 广告曝光
                    @Override
                    public void onAdExposed() {
                        Logger6.error(tag, StringCipher.decryptString(""));
                        if (null != adListener) {
                            adListener.onAdExposed();
                        }
                    }

                    // 广告点击
                    @Override
                    public void onAdClick() {
                        Logger6.error(tag, StringCipher.decryptString(""));
                        if (null != adListener) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdUnionClick() {
                        Logger6.error(tag, StringCipher.decryptString(""));
                    }
                });

                expressResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {

                    // 点击“反馈不喜欢的内容”后，选择某一反馈信息后执行回调
                    @Override
                    public void onDislikeItemClick(String reasonMessage) {
                        Logger6.infoLines(tag, StringCipher.decryptString("") + reasonMessage);
                        // Marking closed after notifying stops a later onAdClose from sending a
                        // second close event.
                        if (null != adListener && !closed) {
                            adListener.onAdClosed();
                            closed = true;
                        }

                    }

                    @Override
                    public void onDislikeWindowShow() {
                        Logger6.infoLines(tag, StringCipher.decryptString(""));
                    }

                    @Override
                    public void onDislikeWindowClose() {
                        Logger6.infoLines(tag, StringCipher.decryptString(""));
                    }

                });

                expressResponse.setAdCloseListener(new ExpressResponse.ExpressCloseListener() {

                    @Override
                    public void onAdClose(ExpressResponse expressResponse) {
                        Logger6.infoLines(tag, StringCipher.decryptString(""));
                        // Uses the same guard as the dislike path, so whichever of the two
                        // callbacks arrives first is the only one reported.
                        if (null != adListener && !closed) {
                            adListener.onAdClosed();
                            closed = true;
                        }

                    }
                });

                // 渲染广告
                expressResponse.render();
            }

            @Override
            public void onNoAd(int reason, String message, ExpressResponse er) {
                String msg = reason + StringCipher.decryptString("") + message;
                Logger6.error(tag, StringCipher.decryptString("") + msg);
                setErrorMessage(msg);
                retryLoad();
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger6.infoLines(tag, StringCipher.decryptString(""));
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger6.infoLines(tag, StringCipher.decryptString(""));
            }
        });
    }


    @Override
    public void showAd(Activity activity) {
        // isAdAvailable is checked in addition to null, because a loaded response can stop being
        // available. Both failure branches report code -100 through onLoadFailed.
        if (null != expressResponse && expressResponse.isAdAvailable()) {
            View expressAdView = expressResponse.getExpressAdView();
            if (adContainer.getView() != null && expressAdView != null) {
                ViewGroup.LayoutParams params;
                if (expressResponse.getStyleType() == EXPRESS_STYLE_TYPE) {
                    // The width is three quarters of the screen width. For example, 1080 * 3 / 4
                    // gives 810 px. Multiplying before dividing keeps the integer math from
                    // turning 3/4 into 0.
                    params = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // The activity is bound before the view is attached, so the ad's interactions use
                // the activity passed to showAd.
                expressResponse.bindInteractionActivity(activity);
                // The ad view goes into the container's ViewGroup with the layout params chosen
                // above.
                adContainer.getView().addView(expressAdView, params);
            } else {
                onLoadFailed(-100, StringCipher.decryptString(""));
            }
        } else {
            onLoadFailed(-100, StringCipher.decryptString(""));
        }
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public Object getAdInstance() {
        return expressResponse;
    }

    @Override
    public Object findAdInstance() throws Throwable {
        // Reads a named field of the response through reflection. Any reflection failure is thrown
        // to the caller, as the throws clause allows.
        return ReflectUtils.reflect(expressResponse).field(StringCipher.decryptString("")).get();
    }

    @Override
    public boolean isAvailable() {
        // Adds nothing here and uses the availability rule of BiddingAdLoader.
        return super.isAvailable();
    }
}
