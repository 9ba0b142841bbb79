/*
 * Binds the jl_payment_amount_queue_dialog layout to typed fields. inflate inflates it and passes
 * the root to bind, which resolves seven child views by id and returns them with the root in one
 * immutable instance. Its ids match those of the pay dialog binding except that no fl_btn is
 * looked up, so there is no payButton field. A missing id or a root other than a FrameLayout makes
 * bind throw instead of returning a binding.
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

public final class JlPaymentAmountQueueDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View background;

    @NonNull
    public final AppCompatImageView titleImage;

    @NonNull
    public final AppCompatTextView channelText;

    @NonNull
    public final AppCompatTextView moneyText;

    @NonNull
    public final AppCompatTextView playText;

    @NonNull
    public final AppCompatTextView stateText;

    @NonNull
    public final AppCompatTextView wechatText;

    /**
     * Private so that only bind, having null-checked each view, constructs instances.
     */
    private JlPaymentAmountQueueDialogBinding(@NonNull FrameLayout rootView, @NonNull View bg,
                                              @NonNull AppCompatImageView ivTitle, @NonNull AppCompatTextView tvChannel,
                                              @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvPlay,
                                              @NonNull AppCompatTextView tvState, @NonNull AppCompatTextView tvWechat) {
        this.rootView = rootView;
        this.background = bg;
        this.titleImage = ivTitle;
        this.channelText = tvChannel;
        this.moneyText = tvMoney;
        this.playText = tvPlay;
        this.stateText = tvState;
        this.wechatText = tvWechat;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JlPaymentAmountQueueDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JlPaymentAmountQueueDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.jl_payment_amount_queue_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JlPaymentAmountQueueDialogBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be named in the exception.
        int id;
        // Lookups go bg, iv_title, tv_channel, tv_money, tv_play, tv_state, tv_wechat, and the
        // first null exits the block with id still naming it; with iv_title and tv_state absent,
        // the message names iv_title.
        missingId:
        {
            id = R.id.bg;
            // A plain View type, so any widget carrying the bg id is accepted.
            View bg = rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.iv_title;
            AppCompatImageView ivTitle = rootView.findViewById(id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.tv_channel;
            AppCompatTextView tvChannel = rootView.findViewById(id);
            if (tvChannel == null) {
                break missingId;
            }

            id = R.id.tv_money;
            AppCompatTextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_play;
            AppCompatTextView tvPlay = rootView.findViewById(id);
            if (tvPlay == null) {
                break missingId;
            }

            id = R.id.tv_state;
            AppCompatTextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            AppCompatTextView tvWechat = rootView.findViewById(id);
            if (tvWechat == null) {
                break missingId;
            }

            // Throws ClassCastException unless the layout root is a FrameLayout.
            return new JlPaymentAmountQueueDialogBinding((FrameLayout) rootView, bg, ivTitle, tvChannel,
                    tvMoney, tvPlay, tvState, tvWechat);
        }
        // Reached only through a break; the failing id's full resource name follows the
        // StringCipher.decryptString result in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("")
                .concat(missingId));
    }
}
