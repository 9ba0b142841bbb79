package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.guang.R;

import unnamed.NativeStyle3Ad;

/**
 * The native ad template of style 57 (AdViewFactory.createLegacyView): the plain native template NativeStyle3Ad's views
 * with the app's compliance details (version, developer, privacy agreement and permissions, which NativeAdLoader2
 * fills in).
 */
public class NativeAdStyle29 extends NativeStyle3Ad {
    public NativeAdStyle29(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_29;
    }

    public void setVersionName(String versionName) {
        ((TextView) rootView.findViewById(R.id.app_version)).setText(versionName);
    }

    public void setAuthorName(String authorName) {
        ((TextView) rootView.findViewById(R.id.app_author)).setText(authorName);
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        ((TextView) rootView.findViewById(R.id.app_privacy)).setText(privacyAgreement);
    }

    public void setPermissionsUrl(String permissionsUrl) {
        ((TextView) rootView.findViewById(R.id.app_permissions)).setText(permissionsUrl);
    }
}
