/*
 * Binds the jl_payment_loading_dialog layout, a ConstraintLayout root holding one image view, to
 * typed fields. inflate inflates the layout and bind looks up iv_loading, throwing if it is
 * absent.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringCipher;

/**
 * 加载中弹框
 */
public final class JlPaymentLoadingDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView loadingImage;

    private JlPaymentLoadingDialogBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull AppCompatImageView ivLoading) {
        this.rootView = rootView;
        this.loadingImage = ivLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JlPaymentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JlPaymentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not the parent, is returned; attachToParent
        // true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.jl_payment_loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JlPaymentLoadingDialogBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be named in the exception.
        int id;
        // With one lookup the labeled block can exit early only for iv_loading, so the exception
        // always names that id.
        missingId:
        {
            id = R.id.iv_loading;
            AppCompatImageView ivLoading = rootView.findViewById(id);
            if (ivLoading == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a ConstraintLayout.
            return new JlPaymentLoadingDialogBinding((ConstraintLayout) rootView, ivLoading);
        }
        // The message is the StringCipher.decryptString result followed by the full resource name
        // of iv_loading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("")
                .concat(missingId));
    }
}
