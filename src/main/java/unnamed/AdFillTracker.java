/*
 * Controls a waterfall ad slot whose bidding sources are accepted or rejected by comparing their
 * eCPM with a price limit from the slot. The constructor builds a log prefix tagged with the
 * slot's price type. isPriceAllowed compares a loader's eCPM with the slot's max price or below
 * price. switchLoader finishes the original loader and, if its price fails, sends it through
 * recordFailure and onLoadFailedWith. recordFailure and handleLoaderEvent skip the superclass
 * handling for a loader that is both ready and within the price limit, while isAvailable and
 * tryFill return false on every call.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 按价格条件决定竞价广告源是否可用的控制器
 */
public class AdFillTracker extends AdWaterfallController {

    /**
     * Each slot type gets its own price-level tag, and the below-price type also replaces the
     * prefix tag. A slot that matches no type gets an empty tag. slot, slotId, loaderTag and
     * logPrefix are inherited fields, and slot is read right after super(page), so it must be
     * non-null by then.
     */
    public AdFillTracker(PageRequest page) {
        super(page);
        String prefixTag = StringCipher.decryptString("");
        String priceLevelTag;
        if (slot.isNormalType()) {
            priceLevelTag = StringCipher.decryptString("");
        } else if (slot.isMaxPriceType()) {
            priceLevelTag = StringCipher.decryptString("");
        } else if (slot.isRangeType()) {
            priceLevelTag = StringCipher.decryptString("");
        } else if (slot.isBelowPriceType()) {
            priceLevelTag = StringCipher.decryptString("");
            prefixTag = StringCipher.decryptString("");
        } else {
            priceLevelTag = "";
        }
        // logPrefix is built once and put before every Logger6 message this class writes, so it
        // keeps the page URL from construction time.
        logPrefix = prefixTag + 
                StringCipher.decryptString("") + slotId + StringCipher.decryptString("")
                + page.getUrl() + StringCipher.decryptString("") + loaderTag + StringCipher.decryptString("") + priceLevelTag + StringCipher.decryptString("");
    }

    /**
     * loader 是否已加载完成
     */
    private boolean isLoaderReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // A null loader counts as not ready; otherwise a finished load or a ready cache is enough.
        // recordFailure and handleLoaderEvent rely on this null check short-circuiting before
        // isPriceAllowed, which dereferences the loader.
        boolean ready = loader != null && (loader.isLoaded() || loader.isCacheReady());
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532037L) {
            System.out.println(duration + "");
        }
        return ready;
    }

    /**
     * 适用于小于或大于的价位判断，不适用于区间判断的价位判断
     */
    private boolean isPriceAllowed(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The loader must be non-null, because its eCPM is read before any slot type is checked.
        double price = loader.getEcpm();
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + price);
        boolean allowed = true;
        if (slot.isMaxPriceType()) {
            double minPrice = 0;
            // A missing max price falls back to 0, so only an eCPM of 0 or less passes. The bound
            // is inclusive: with a max price of 5.0, an eCPM of 5.0 passes.
            if (slot.getMaxPrice() != null) {
                minPrice = slot.getMaxPrice();
            }
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + minPrice);
            allowed = price <= minPrice;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1766547532037L) {
                System.out.println(duration + "");
            }
            return allowed;
        } else if (slot.isBelowPriceType()) {
            Double maxPrice = slot.getBelowPrice();
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + maxPrice);
            // Unlike the max-price case, a missing below price rejects every loader. The bound is
            // strict: with a below price of 5.0, an eCPM of 4.99 passes and 5.0 fails.
            allowed = maxPrice != null && price < maxPrice;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1766547532037L) {
                System.out.println(duration + "");
            }
            return allowed;
        } else {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1766547532037L) {
                System.out.println(duration + "");
            }
            // Normal, range and all other slot types never pass, so switchLoader treats them as
            // failures and the overrides below hand them to the superclass.
            return false;
        }
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532037L) {
            System.out.println(duration + "");
        }
        return false;
    }

    @Override
    public boolean tryFill(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532037L) {
            System.out.println(duration + "");
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int adContainerId) {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532037L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public void switchLoader(AdLoader originOne, AdLoader higherOne) {
        long startTime = System.currentTimeMillis();
        // A null original loader leaves everything unchanged.
        if (originOne != null) {
            double price = originOne.getEcpm();
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            // isPriceAllowed returns true only for max-price and below-price slots, so these two
            // branches cover every accepted case.
            if (isPriceAllowed(originOne)) {
                if (slot.isMaxPriceType()) {
                    log.append(StringCipher.decryptString("")) ;
                    Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                } else if (slot.isBelowPriceType()) {
                    log.append(StringCipher.decryptString("")) ;
                    Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + originOne.sourceName + StringCipher.decryptString("") + price + StringCipher.decryptString(""));
                }
                // finishLoader runs on both branches, so the original loader is finished whether
                // its price is accepted or not.
                finishLoader(originOne);
            } else {
                // 价格不满足条件时按失败处理并继续下一个
                log.append(StringCipher.decryptString("")) ;
                finishLoader(originOne);
                recordFailure(originOne.getErrorMessage(), originOne);
                // The recordFailure call above goes to this class's override, and because the
                // price check has already failed there, it falls through to super.recordFailure
                // before this call runs.
                onLoadFailedWith(originOne);
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532037L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public void recordFailure(String slotId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Logger6.debug(logTag, logPrefix + StringCipher.decryptString(""));
        // 已加载且价格符合条件时不交给父类处理
        if (isLoaderReady(loader) && isPriceAllowed(loader)) {
            Logger6.warn(logTag, logPrefix + StringCipher.decryptString("") + loader.getSourceId() + StringCipher.decryptString("") + loader.getPlacementId() + StringCipher.decryptString("") + loader.getEcpm() + StringCipher.decryptString(""));
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1766547532037L) {
                System.out.println(duration + "");
            }
            return;
        }
        // Reached for a null loader, for a loader that is neither loaded nor cached, or for one
        // whose price fails; a null loader is passed straight to the superclass.
        super.recordFailure(slotId, loader);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532037L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public void handleLoaderEvent(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Logger6.debug(logTag, logPrefix + StringCipher.decryptString(""));
        // 已加载且价格符合条件时不交给父类处理
        if (isLoaderReady(loader) && isPriceAllowed(loader)) {
            Logger6.warn(logTag, logPrefix + StringCipher.decryptString("") + loader.getSourceId() + StringCipher.decryptString("") + loader.getPlacementId() + StringCipher.decryptString("") + loader.getEcpm() + StringCipher.decryptString(""));
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1766547532037L) {
                System.out.println(duration + "");
            }
            return;
        }
        // Uses the same gate as recordFailure: events for a ready loader with an accepted price
        // stop above, and all others, including a null loader, go to the superclass.
        super.handleLoaderEvent(loader);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532037L) {
            System.out.println(duration + "");
        }
    }
}
