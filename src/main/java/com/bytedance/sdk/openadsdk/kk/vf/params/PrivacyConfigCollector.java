/*
 * Packs a TTCustomController's privacy answers into a SparseArray keyed from 262101 to 262121.
 * Nearly every entry is a Supplier, so the controller is asked each time a value is read; only
 * 262113 is computed at collection. With a null controller every Boolean Supplier answers true and
 * every other Supplier answers null.
 */
package com.bytedance.sdk.openadsdk.kk.vf.params;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.config.PrivacyConfigConverter;

import java.util.Map;
import java.util.function.Supplier;

import unnamed.ValueSetBuilder;

public class PrivacyConfigCollector {

    public static final SparseArray<Object> collectPrivacyInfo(TTCustomController controller) {
        final ValueSetBuilder builder = ValueSetBuilder.create();
        // Boolean entries use controller == null || ..., so the permission counts as granted when
        // no controller is given.
        builder.putObject(262101, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return controller == null || controller.isCanUseLocation();
            }
        });
        builder.putObject(262102, new Supplier<SparseArray<Object>>() {
            @Override
            public SparseArray<Object> get() {
                // The location is converted through LocationProviderAdapter.fromLocation on each
                // read; a null controller or null location gives null.
                return LocationProviderAdapter.fromLocation(controller == null ? null : controller.getTTLocation());
            }
        });
        builder.putObject(262103, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return controller == null || controller.alist();
            }
        });
        builder.putObject(262104, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return controller == null || controller.isCanUsePhoneState();
            }
        });
        builder.putObject(262105, new Supplier<String>() {
            @Override
            public String get() {
                return controller == null ? null : controller.getDevImei();
            }
        });
        builder.putObject(262106, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return controller == null || controller.isCanUseWifiState();
            }
        });
        builder.putObject(262107, new Supplier<String>() {
            @Override
            public String get() {
                return controller == null ? null : controller.getMacAddress();
            }
        });
        builder.putObject(262108, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return controller == null || controller.isCanUseWriteExternal();
            }
        });
        builder.putObject(262109, new Supplier<String>() {
            @Override
            public String get() {
                return controller == null ? null : controller.getDevOaid();
            }
        });
        builder.putObject(262110, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return controller == null || controller.isCanUseAndroidId();
            }
        });
        // Evaluated now rather than on read: the mediation config is converted by
        // PrivacyConfigConverter.buildPrivacyArray when present, otherwise null is stored.
        builder.putObject(262113, controller != null && controller.getMediationPrivacyConfig() != null
                ? PrivacyConfigConverter.buildPrivacyArray(controller.getMediationPrivacyConfig()) : null);
        builder.putObject(262112, new Supplier<String>() {
            @Override
            public String get() {
                return controller == null ? null : controller.getAndroidId();
            }
        });
        builder.putObject(262111, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return controller == null || controller.isCanUsePermissionRecordAudio();
            }
        });
        // If this array later passes through BridgeConverter.toValueSet, putValue wraps each
        // Supplier so its answer goes through toNative, turning the location array into a ValueSet
        // and this Map into a converted copy.
        builder.putObject(262119, new Supplier<Map>() {
            @Override
            public Map get() {
                return controller == null ? null : controller.userPrivacyConfig();
            }
        });
        builder.putObject(262120, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return controller == null || controller.isCanUseMessage();
            }
        });
        builder.putObject(262121, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                // Unlike the other Boolean entries, this one reports whether the controller is
                // null, so it is true exactly when the others answer with defaults.
                return controller == null;
            }
        });
        // Supplier entries are stored as objects and stay unevaluated until a reader calls get.
        return builder.build().sparseArray();
    }
}
