/*
 * Binds the tool_item_friend_circle item: a ConstraintLayout root with one RoundTextView, itemTv.
 * inflate builds the view tree and passes it to bind, which looks up item_tv. bind returns a
 * binding holding both views, or throws a NullPointerException naming the id when it is missing.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * 朋友圈
 *
 */
public final class ToolItemFriendCircleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RoundTextView itemTv;

    private ToolItemFriendCircleBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull RoundTextView itemTv) {
        this.root = rootView;
        this.itemTv = itemTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ToolItemFriendCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolItemFriendCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind receives its root; when attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.tool_item_friend_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolItemFriendCircleBinding bind(@NonNull View rootView) {
        // A view of another type under item_tv makes this cast throw a ClassCastException instead
        // of reaching the null check.
        int id = R.id.item_tv;
        RoundTextView itemTv = (RoundTextView) rootView.findViewById(id);
        if (itemTv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringCipher.decryptString("") + missingId);
        }
        // The top of the layout must be a ConstraintLayout for this root cast to succeed.
        return new ToolItemFriendCircleBinding((ConstraintLayout) rootView, itemTv);
    }
}
