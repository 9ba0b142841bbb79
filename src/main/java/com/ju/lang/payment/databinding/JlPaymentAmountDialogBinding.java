/*
 * Binds the jl_payment_amount_dialog layout to typed fields. inflate inflates the layout and hands
 * its root to bind, which finds four child views by id and stores them with the root in an
 * immutable instance. If the root is not a FrameLayout or any id is absent, bind throws rather
 * than return a partial binding.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ju.lang.page.payment.view.TorreRixPaymentSubtitleView;
import com.ju.lang.payment.R;

import unnamed.StringCipher;

public final class JlPaymentAmountDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView packetAnimation;

    @NonNull
    public final LottieAnimationView packetEnterAnimation;

    @NonNull
    public final TorreRixPaymentSubtitleView subtitleView;

    @NonNull
    public final AppCompatTextView secondText;

    private JlPaymentAmountDialogBinding(@NonNull FrameLayout rootView,
                                         @NonNull LottieAnimationView aniPacket, @NonNull LottieAnimationView aniPacketEnter,
                                         @NonNull TorreRixPaymentSubtitleView svMsg, @NonNull AppCompatTextView tvSecond) {
        this.rootView = rootView;
        this.packetAnimation = aniPacket;
        this.packetEnterAnimation = aniPacketEnter;
        this.subtitleView = svMsg;
        this.secondText = tvSecond;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JlPaymentAmountDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JlPaymentAmountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root, not the parent; when
        // attachToParent is true the parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.jl_payment_amount_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JlPaymentAmountDialogBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks to the throw below, so only the first missing id in lookup
        // order is reported: with sv_msg and tv_second both absent, the message names sv_msg.
        missingId:
        {
            id = R.id.ani_packet;
            LottieAnimationView aniPacket = rootView.findViewById(id);
            if (aniPacket == null) {
                break missingId;
            }

            id = R.id.ani_packet_enter;
            LottieAnimationView aniPacketEnter = rootView.findViewById(id);
            if (aniPacketEnter == null) {
                break missingId;
            }

            id = R.id.sv_msg;
            TorreRixPaymentSubtitleView svMsg = rootView.findViewById(id);
            if (svMsg == null) {
                break missingId;
            }

            id = R.id.tv_second;
            AppCompatTextView tvSecond = rootView.findViewById(id);
            if (tvSecond == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a FrameLayout.
            return new JlPaymentAmountDialogBinding((FrameLayout) rootView, aniPacket, aniPacketEnter, svMsg, tvSecond);
        }
        // Reached only by a break; getResourceName turns id into its full package:type/entry name,
        // which is appended to the StringCipher.decryptString result to form the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("")
                .concat(missingId));
    }
}
