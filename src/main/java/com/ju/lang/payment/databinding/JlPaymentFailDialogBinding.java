/*
 * Binds the jl_payment_fail_dialog layout to an image view and a text view found by id under a
 * FrameLayout root. inflate inflates the layout and defers to bind, which throws if a view is
 * missing.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringCipher;

/**
 * 充值失败弹框
 */
public final class JlPaymentFailDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView titleImage;

    @NonNull
    public final AppCompatTextView buttonText;

    private JlPaymentFailDialogBinding(@NonNull FrameLayout rootView,
                                       @NonNull AppCompatImageView ivTitle, @NonNull AppCompatTextView tvBtn) {
        this.rootView = rootView;
        this.titleImage = ivTitle;
        this.buttonText = tvBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JlPaymentFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JlPaymentFailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root rather than the parent;
        // attachToParent true requires a non-null parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.jl_payment_fail_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JlPaymentFailDialogBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be named in the exception.
        int id;
        // iv_title is looked up before tv_btn; the first null breaks out with id still naming it,
        // so only that one view is reported.
        missingId:
        {
            id = R.id.iv_title;
            AppCompatImageView ivTitle = rootView.findViewById(id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            AppCompatTextView tvBtn = rootView.findViewById(id);
            if (tvBtn == null) {
                break missingId;
            }

            // Casting requires a FrameLayout root, else it throws ClassCastException.
            return new JlPaymentFailDialogBinding((FrameLayout) rootView, ivTitle, tvBtn);
        }
        // Only a break reaches this line; the failed id's full resource name is appended to the
        // StringCipher.decryptString result for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("")
                .concat(missingId));
    }
}
