/*
 * Moves a location between LocationProvider and ValueSet form: fromLocation writes latitude and
 * longitude under 262001 and 262002, and the getters read those keys back.
 */
package com.bytedance.sdk.openadsdk.kk.vf.params;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.LocationProvider;

import unnamed.ValueSetBuilder;

public class LocationProviderAdapter implements LocationProvider {

    private ValueSet values;

    public LocationProviderAdapter(ValueSet values) {
        // A null set is replaced by ValueSetBuilder.EMPTY so the getters always have a set to
        // read.
        this.values = values == null ? ValueSetBuilder.EMPTY : values;
    }

    public static SparseArray<Object> fromLocation(LocationProvider locationProvider) {
        // A null provider gives null rather than an empty array.
        if (locationProvider == null) return null;
        final ValueSetBuilder builder = ValueSetBuilder.create();
        builder.putDouble(262001, locationProvider.getLatitude());
        builder.putDouble(262002, locationProvider.getLongitude());
        return builder.build().sparseArray();
    }

    @Override
    public double getLatitude() {
        return values.doubleValue(262001);
    }

    @Override
    public double getLongitude() {
        return values.doubleValue(262002);
    }
}
