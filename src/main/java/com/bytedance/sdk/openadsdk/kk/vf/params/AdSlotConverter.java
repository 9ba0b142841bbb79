/*
 * Converts an AdSlot to a SparseArray keyed by integers and back again. toSparseArray copies each
 * slot field under its own key, encodes the load type as a small integer, defers the reward name,
 * reward amount and icon-style flag through Suppliers, and stores the mediation slot as a
 * MediationAdSlotFunction. toAdSlot reads the same keys into an AdSlot.Builder and gets the
 * mediation slot back by sending the stored function a request through MediationSlotWrapper. Each
 * key must match on both sides, so a key change has to be made in both methods.
 */
package com.bytedance.sdk.openadsdk.kk.vf.params;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.bridge.convert.util.ValueConverter;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.bridge.impl.slot.MediationAdSlotFunction;

import java.util.function.Function;
import java.util.function.Supplier;

import unnamed.ValueSetBuilder;

public class AdSlotConverter {

    public static final SparseArray<Object> toSparseArray(final AdSlot adSlot) {
        // A null slot yields an empty array rather than null.
        if (adSlot == null) {
            return new SparseArray<>();
        }
        final ValueSetBuilder valueSet = ValueSetBuilder.create();
        valueSet.putString(260001, adSlot.getAdId());
        valueSet.putString(260002, adSlot.getCreativeId());
        valueSet.putString(260003, adSlot.getExt());
        valueSet.putString(260004, adSlot.getCodeId());
        valueSet.putBoolean(260005, adSlot.isAutoPlay());
        valueSet.putInt(260006, adSlot.getImgAcceptedWidth());
        valueSet.putInt(260007, adSlot.getImgAcceptedHeight());
        valueSet.putFloat(260008, adSlot.getExpressViewAcceptedWidth());
        valueSet.putFloat(260009, adSlot.getExpressViewAcceptedHeight());
        valueSet.putBoolean(260010, adSlot.isSupportDeepLink());
        valueSet.putBoolean(260011, adSlot.isSupportRenderConrol());
        // The ad count uses the seven-digit key 2600012, and toAdSlot reads the same key, so the
        // two stay in step.
        valueSet.putInt(2600012, adSlot.getAdCount());
        valueSet.putString(260013, adSlot.getMediaExtra());
        valueSet.putString(260014, adSlot.getUserID());
        valueSet.putInt(260015, adSlot.getOrientation());
        valueSet.putInt(260016, adSlot.getNativeAdType());
        valueSet.putObject(260017, adSlot.getExternalABVid());
        valueSet.putInt(260018, adSlot.getAdloadSeq());
        valueSet.putString(260019, adSlot.getPrimeRit());
        valueSet.putInt(260020, adSlot.getAdType());
        valueSet.putString(260021, adSlot.getBidAdm());
        valueSet.putString(260022, adSlot.getUserData());
        valueSet.putObject(260023, toLoadTypeValue(adSlot.getAdLoadType()));
        // These Suppliers call the slot's getters only when get runs, so the reader sees the
        // values current at that time.
        valueSet.putObject(260024, new Supplier<String>()  {
            @Override
            public String get() {
                return adSlot.getRewardName();
            }
        });
        valueSet.putObject(260025, new Supplier<Integer>()  {
            @Override
            public Integer get() {
                return adSlot.getRewardAmount();
            }
        });
        valueSet.putObject(260026, new Supplier<Boolean>()  {
            @Override
            public Boolean get() {
                return adSlot.isSupportIconStyle();
            }
        });
        // The mediation key is left unset when there is no mediation slot.
        if (adSlot.getMediationAdSlot() != null) {
            valueSet.putObject(8260028, new MediationAdSlotFunction(adSlot.getMediationAdSlot()));
        }
        return valueSet.build().sparseArray();
    }

    public static AdSlot toAdSlot(final SparseArray<Object> valueSet) {
        final AdSlot.Builder builder = new AdSlot.Builder();
        final ValueSet mSet = ValueSetBuilder.wrap(valueSet).build();
        // When wrapping yields no value set, the builder is built with its defaults.
        if (mSet != null) {
            // The mediation function is looked up before the plain fields, and its slot is fetched
            // later, at setMediationAdSlot, through the wrapper's request.
            final MediationSlotWrapper mediationSlotFunction = new MediationSlotWrapper(ValueConverter.convert((Object) mSet.objectValue(8260028, Object.class)));
            builder.setAdId(mSet.stringValue(260001));
            builder.setCreativeId(mSet.stringValue(260002));
            builder.setExt(mSet.stringValue(260003));
            builder.setCodeId(mSet.stringValue(260004));
            builder.setIsAutoPlay(mSet.booleanValue(260005));
            builder.setImageAcceptedSize(mSet.intValue(260006), mSet.intValue(260007));
            builder.setExpressViewAcceptedSize(mSet.floatValue(260008), mSet.floatValue(260009));
            builder.setSupportDeepLink(mSet.booleanValue(260010));
            builder.setAdCount(mSet.intValue(2600012));
            builder.setMediaExtra(mSet.stringValue(260013));
            builder.setUserID(mSet.stringValue(260014));
            builder.setExternalABVid(mSet.objectValue(260017, int[].class));
            builder.setAdloadSeq(mSet.intValue(260018));
            builder.setPrimeRit(mSet.stringValue(260019));
            builder.setAdType(mSet.intValue(260020));
            builder.withBid(mSet.stringValue(260021));
            builder.setUserData(mSet.stringValue(260022));
            // The stored integer maps back through toLoadType; for example, 3 gives LOAD and -1
            // gives UNKNOWN.
            builder.setAdLoadType(toLoadType(mSet.intValue(260023)));
            builder.setMediationAdSlot(mediationSlotFunction.getMediationAdSlot());
            builder.setOrientation(mSet.intValue(260015));
            builder.setRewardName(mSet.objectValue(260024, String.class));
            builder.setRewardAmount(mSet.intValue(260025));
            // Render control is only switched on when the flag is true, because the builder call
            // takes no argument.
            if (mSet.booleanValue(260011)) {
                builder.supportRenderControl();
            }
        }
        return builder.build();
    }

    /**
     * Maps UNKNOWN to -1, LOAD to 3 and PRELOAD to 1; null or any other constant yields null.
     */
    private static Integer toLoadTypeValue(TTAdLoadType adLoadType) {
        if (adLoadType == null) {
            return null;
        }
        if (adLoadType == TTAdLoadType.UNKNOWN) {
            return -1;
        }
        if (adLoadType == TTAdLoadType.LOAD) {
            return 3;
        }
        if (adLoadType == TTAdLoadType.PRELOAD) {
            return 1;
        }
        return null;
    }

    /**
     * Inverse of toLoadTypeValue for 3 and 1; every other value, including -1 and 0, becomes
     * UNKNOWN.
     */
    private static TTAdLoadType toLoadType(final int loadTypeValue) {
        if (loadTypeValue == 3) {
            return TTAdLoadType.LOAD;
        }
        if (loadTypeValue == 1) {
            return TTAdLoadType.PRELOAD;
        }
        return TTAdLoadType.UNKNOWN;
    }

    /**
     * Wraps a function that answers requests sent as a SparseArray; getMediationAdSlot sends
     * request 8260031 and keeps the answer only if it is an IMediationAdSlot.
     */
    public static class MediationSlotWrapper {
        private Function<SparseArray<Object>, Object> function;
        public MediationSlotWrapper(Function<SparseArray<Object>, Object> function) {
            this.function = function;
        }
        public IMediationAdSlot getMediationAdSlot() {
            SparseArray<Object> sparseArray = new SparseArray<>();
            // -99999987 carries the request type; 8260031 asks for the mediation ad slot
            sparseArray.put(-99999987, 8260031);
            Object result = function.apply(sparseArray);
            // Any other result, including null, makes the method return null.
            if (result instanceof IMediationAdSlot) {
                return (IMediationAdSlot) result;
            }
            return null;
        }
    }
}
