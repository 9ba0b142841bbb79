/*
 * Binds the tool_item_horizontal_red_packet_small layout. bind looks up a single RoundImageView
 * under R.id.iv and either wraps it with the root in an immutable holder or throws, naming the id.
 * It uses the same id as the non-small red packet binding but inflates a different layout.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemHorizontalRedPacketSmallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up under R.id.iv, so the layout must give its RoundImageView that id even though the
     * field is named image.
     */
    @NonNull
    public final RoundImageView image;

    private ToolItemHorizontalRedPacketSmallBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolItemHorizontalRedPacketSmallBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolItemHorizontalRedPacketSmallBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the call returns the inflated root; the parent, when
        // non-null, is used only for layout params.
        View root = inflater.inflate(R.layout.tool_item_horizontal_red_packet_small, parent, false);
        // Requires a non-null parent when the flag is true, as addView is called without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolItemHorizontalRedPacketSmallBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the view that is missing.
        int id;
        missingId: {
            id = R.id.iv;
            RoundImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            // Reached only when the image exists; the cast requires the layout root to be a
            // ConstraintLayout.
            return new ToolItemHorizontalRedPacketSmallBinding((ConstraintLayout) rootView, image);
        }
        // With one lookup, id here can only be R.id.iv, and its resource name ends the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
    }
}
