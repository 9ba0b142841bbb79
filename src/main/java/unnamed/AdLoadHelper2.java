/*
 * Builds an AdLoader for one ad source and position. It looks for the configured AdItem whose
 * source key matches, wraps the request in a TimedAdLoader, and asks that item to create the ad
 * controller for the position's type. The controller and its view state are then wired into the
 * loader. The first matching item that yields a controller wins; if none does, the result is null.
 * buildConfig fills the ViewState3 from the position config, listener, container, group id and the
 * loader's request id.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public class AdLoadHelper2 {
    /**
     * Load advertisements
     *
     * @param context context
     * @param adSource  Advertising source
     * @param positionConfigItem advertising information
     * @param adListener  listener
     * @param adConfig    Advertising container
     * @param groupId     Group id
     */
    public static AdLoader loadAd(Context context, AdRequest2 adSource, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, AdContainer adConfig, String groupId) {
        long startTime = System.currentTimeMillis();
        // A null or empty item list skips the loop and returns null.
        List<AdItem> itemList = AppBootstrap.getConfig().getItems();
        if (itemList != null && itemList.size() > 0) {
            for (AdItem item : itemList) {
                // Each item's source key must be non-null. When several items share the key, a
                // later one is tried if an earlier one produced no controller.
                if (item.getSourceKey().equals(adSource.getSourceKey())) {
                    // One object is held through both types: the AdLoader reference is returned,
                    // and the AdSourceLoader reference receives the controller.
                    AdLoader adLoader;
                    AdSourceLoader sourceLoader;

                    if (isHighestPriority(positionConfigItem) && item.isBiddingEnabled()) {
                        TimedAdLoader biddingAdLoader = new TimedAdLoader(context, adSource, positionConfigItem, adListener, adConfig, groupId);
                        adLoader = biddingAdLoader;
                        sourceLoader = biddingAdLoader;
                    } else {
                        TimedAdLoader waterfallAdLoader = new TimedAdLoader(context, adSource, positionConfigItem, adListener, adConfig, groupId);
                        adLoader = waterfallAdLoader;
                        sourceLoader = waterfallAdLoader;
                    }

                    // The listener and request id come from the new loader, so the ad's callbacks
                    // and view state are tied to that loader's request.
                    Pair<AdController2, ViewState3> pair = createAd(context, item, positionConfigItem, adLoader.getListener(), adConfig, groupId, adLoader.getRequestId());
                    AdController2 adObject = pair.first;
                    ViewState3 viewState = pair.second;
                    if (adObject != null) {
                        // The loader is set up before it is returned, so callers get a loader that
                        // already holds its controller.
                        sourceLoader.setup(adObject, viewState);
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost>1766547532191L) {
                            System.out.println(cost + "ms)");
                        }
                        return adLoader;
                    }
                }
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost>1766547532191L) {
            System.out.println(cost + "ms)");
        }
        return null;
    }

    /**
     * Build advertising instances
     */
    private static Pair<AdController2, ViewState3> createAd(Context context, AdItem adItem, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 callback, AdContainer adConfig, String groupId, String requestId) {
        long startTime = System.currentTimeMillis();
        int type = positionConfigItem.getAdPositionType();//Obtain the ad position type
        ViewState3 viewState = buildConfig(positionConfigItem, callback, adConfig, groupId, requestId);
        AdController2 adObject = null;
        
        // Position types not listed here, such as 7, leave adObject null, so loadAd moves on to
        // the next matching item.
        if (type == 6) {
            adObject = adItem.createAdType6(context, viewState);
        } else if (type == 2) {
            adObject = adItem.createAdType2(context, viewState);
        } else if (type == 1) {
            adObject = adItem.createAdType1(context, viewState);
        } else if (type == 3) {
            adObject = adItem.createAdType3(context, viewState);
        } else if (type == 4) {
            adObject = adItem.createAdType4(context, viewState);
        } else if (type == 8) {
            adObject = adItem.createAdType8(context, viewState);
        } else if (type == 5) {
            adObject = adItem.createAdType5(context, viewState);
        }

        // The view state is returned even when no controller was made; loadAd only checks the
        // first element.
        Pair<AdController2, ViewState3> pair = new Pair<>(adObject, viewState);
        long cost = System.currentTimeMillis() - startTime;
        if (cost>1766547532191L) {
            System.out.println(cost + "ms)");
        }
        return pair;
    }

    /**
     * Creating View Status Objects
     */
    private static ViewState3 buildConfig(PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 callback, AdContainer adConfig, String groupId, String requestId) {
        long startTime = System.currentTimeMillis();
        ViewState3 viewState = new ViewState3();
        viewState.setTag(groupId);
        // The callback must also implement AdListener2, or this cast throws ClassCastException.
        viewState.setHandler((AdListener2) callback);
        // With no container, the view state gets a null view.
        viewState.setContainer(adConfig != null ? adConfig.getView() : null);
        viewState.setLabel(positionConfigItem.getAdId());
        viewState.setEnabled(isHighestPriority(positionConfigItem));//Enabled when the item has priority 0.
        // The position's eCPM price becomes the view state's weight.
        viewState.setWeight(positionConfigItem.getEcpmPrice());
        viewState.setCode(requestId);
        long cost = System.currentTimeMillis() - startTime;
        if (cost>1766547532191L) {
            System.out.println(cost + "ms)");
        }
        return viewState;
    }

    /**
     * Whether the item has priority 0
     */
    private static boolean isHighestPriority(PositionConfigBean.PositionConfigItem positionConfigItem) {
        long startTime=System.currentTimeMillis();
        // A null item counts as not highest priority, which selects the non-bidding branch and a
        // disabled view state.
        boolean ans=positionConfigItem != null && positionConfigItem.getPriorityS() == 0;
        long cost=System.currentTimeMillis()-startTime;
        if(cost>1766547532191L){
            System.out.println(cost+"ms)");
        }
        return ans;
    }
}
