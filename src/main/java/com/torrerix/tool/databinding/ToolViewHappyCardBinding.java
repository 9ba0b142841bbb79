/*
 * Wraps the tool_view_happy_card layout: an inflate overload builds the views from XML and hands
 * the root to bind, which finds the btn and img1 children by id and passes them with the root to
 * the private constructor. Callers then reach each child through a final field and never search
 * the tree themselves.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewHappyCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btn;

    @NonNull
    public final ImageView img1;

    private ToolViewHappyCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btn,
            @NonNull ImageView img1) {
        this.rootView = rootView;
        this.btn = btn;
        this.img1 = img1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolViewHappyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolViewHappyCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so parent only supplies layout params; the attach is
        // done by hand below, and parent must therefore be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.tool_view_happy_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolViewHappyCardBinding bind(@NonNull View rootView) {
        // Stops at the first child view that is missing and reports its id.
        int id;
        // A failed lookup breaks out of this block and skips the return, while id still holds the
        // id just tried, so the exception names that exact view.
        missingId: {
            id = R.id.btn;
            ImageView btn = rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = rootView.findViewById(id);
            if (img1 == null) {
                break missingId;
            }

            // The cast needs the layout's root element to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ToolViewHappyCardBinding((ConstraintLayout) rootView, btn, img1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
    }
}
