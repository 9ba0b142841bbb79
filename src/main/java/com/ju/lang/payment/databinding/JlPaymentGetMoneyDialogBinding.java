/*
 * Binds the jl_payment_get_money_dialog layout to typed fields. inflate inflates it and passes the
 * root to bind, which resolves a FrameLayout stored as payButton, two image views and a text view
 * by id, and stores them with the FrameLayout root in one immutable instance. bind throws on the
 * first id it cannot find, so the public fields are never null.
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

public final class JlPaymentGetMoneyDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout payButton;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatImageView packetImage;

    @NonNull
    public final AppCompatTextView buttonText;

    /**
     * Private; bind is the only caller, after every lookup has succeeded.
     */
    private JlPaymentGetMoneyDialogBinding(@NonNull FrameLayout rootView,
                                           @NonNull FrameLayout flBtn, @NonNull AppCompatImageView ivClose,
                                           @NonNull AppCompatImageView ivPacket, @NonNull AppCompatTextView tvBtn) {
        this.rootView = rootView;
        this.payButton = flBtn;
        this.closeImage = ivClose;
        this.packetImage = ivPacket;
        this.buttonText = tvBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JlPaymentGetMoneyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JlPaymentGetMoneyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself; a non-null parent is needed when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.jl_payment_get_money_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JlPaymentGetMoneyDialogBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be named in the exception.
        int id;
        // Order is fl_btn, iv_close, iv_packet, tv_btn; if iv_close and tv_btn are both missing,
        // the exception names iv_close.
        missingId:
        {
            id = R.id.fl_btn;
            FrameLayout flBtn = rootView.findViewById(id);
            if (flBtn == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_packet;
            AppCompatImageView ivPacket = rootView.findViewById(id);
            if (ivPacket == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            AppCompatTextView tvBtn = rootView.findViewById(id);
            if (tvBtn == null) {
                break missingId;
            }

            // Throws ClassCastException when the root view is not a FrameLayout.
            return new JlPaymentGetMoneyDialogBinding((FrameLayout) rootView, flBtn, ivClose, ivPacket,
                    tvBtn);
        }
        // Reached only by a break, so id is the failed lookup; its full resource name completes
        // the message after the StringCipher.decryptString result.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("")
                .concat(missingId));
    }
}
