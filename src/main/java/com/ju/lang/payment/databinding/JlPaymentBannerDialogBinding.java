/*
 * Binds the jl_payment_banner_dialog layout, whose root is a ConstraintLayout, to a Lottie
 * animation view and a text view. inflate inflates the layout and bind looks both views up by id,
 * throwing if either is absent.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ju.lang.payment.R;

import unnamed.StringCipher;

public final class JlPaymentBannerDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final AppCompatTextView messageText;

    private JlPaymentBannerDialogBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull LottieAnimationView lavAni, @NonNull AppCompatTextView tvMsg) {
        this.rootView = rootView;
        this.animation = lavAni;
        this.messageText = tvMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JlPaymentBannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JlPaymentBannerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned; when attachToParent is true the
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.jl_payment_banner_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JlPaymentBannerDialogBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be named in the exception.
        int id;
        // lav_ani is checked before tv_msg, so when both are absent the message names lav_ani.
        missingId:
        {
            id = R.id.lav_ani;
            LottieAnimationView lavAni = rootView.findViewById(id);
            if (lavAni == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            AppCompatTextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new JlPaymentBannerDialogBinding((ConstraintLayout) rootView, lavAni, tvMsg);
        }
        // Only a break gets here; the message is the StringCipher.decryptString result followed by
        // the full resource name of the failed id, such as the tv_msg id when only that lookup
        // fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("")
                .concat(missingId));
    }
}
