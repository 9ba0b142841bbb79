/*
 * Flattens an AdConfig into a SparseArray keyed by integers in the 261xxx range by filling a
 * ValueSetBuilder and returning its built array. Plain fields are copied as they are at call time,
 * privacy settings go through PrivacyConfigCollector and the mediation config goes through
 * ConfigConverter. A few fields are wrapped in Suppliers that read the config later.
 */
package com.bytedance.sdk.openadsdk.kk.vf.params;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.AdConfig;
import com.bytedance.sdk.openadsdk.mediation.init.config.ConfigConverter;

import java.util.Map;
import java.util.function.Supplier;

import unnamed.ValueSetBuilder;

public class AdConfigConverter {

    public static SparseArray<Object> toSparseArray(final AdConfig adConfig) {
        if (adConfig == null) {
            // A null config yields an empty array rather than null, so callers need no null check.
            return new SparseArray<>();
        }
        final ValueSetBuilder builderParams = ValueSetBuilder.create();
        builderParams.putString(261001, adConfig.getAppId());
        builderParams.putString(261002, adConfig.getAppName());
        builderParams.putBoolean(261003, adConfig.isPaid());
        builderParams.putString(261004, adConfig.getKeywords());
        builderParams.putString(261005, adConfig.getData());
        builderParams.putInt(261006, adConfig.getTitleBarTheme());
        builderParams.putBoolean(261007, adConfig.isAllowShowNotify());
        builderParams.putBoolean(261008, adConfig.isDebug());
        builderParams.putObject(261009, adConfig.getDirectDownloadNetworkType());
        builderParams.putBoolean(261011, adConfig.isSupportMultiProcess());
        builderParams.putObject(261012, PrivacyConfigCollector.collectPrivacyInfo(adConfig.getCustomController()));
        // Each Supplier captures adConfig and calls its getter only when get runs, so the receiver
        // sees the value current at that moment, not at conversion time.
        builderParams.putObject(261013, new Supplier<Integer>() {
            @Override
            public Integer get() {
                return adConfig.getPluginUpdateConfig();
            }
        });
        builderParams.putObject(261014, new Supplier<Integer>() {
            @Override
            public Integer get() {
                return adConfig.getAgeGroup();
            }
        });
        builderParams.putObject(261015, new Supplier<Integer>() {
            @Override
            public Integer get() {
                return adConfig.getThemeStatus();
            }
        });
        // ConfigConverter is only called when a mediation config exists; otherwise null is passed
        // for this key.
        builderParams.putObject(261016, adConfig.getMediationConfig() != null ? ConfigConverter.buildConfigArray(adConfig.getMediationConfig()) : null);
        builderParams.putBoolean(261017, adConfig.isUseMediation());
        builderParams.putObject(261018, new Supplier<Map<String, Object>>() {
            @Override
            public Map<String, Object> get() {
                return adConfig.getInitExtra();
            }
        });
        return builderParams.build().sparseArray();
    }

}
