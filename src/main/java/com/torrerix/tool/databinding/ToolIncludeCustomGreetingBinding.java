/*
 * Binds the tool_include_custom_greeting layout: an ImageView found by id iv and a TextView found
 * by id tv under a ConstraintLayout root. The inflate overloads inflate the layout and pass the
 * root to bind. bind checks iv, then tv, and throws with the first missing id's resource name if
 * either is absent.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * The constructor is private, so instances come only from bind or inflate.
 */
public final class ToolIncludeCustomGreetingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    private ToolIncludeCustomGreetingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached root with no container layout params.
     */
    @NonNull
    public static ToolIncludeCustomGreetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolIncludeCustomGreetingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; it is attached by addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.tool_include_custom_greeting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolIncludeCustomGreetingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // The ids iv and tv are shared with the red-packet workshop binding. findViewById searches
        // only under the rootView given, so each binding resolves its own pair. A missing iv
        // leaves id at R.id.iv, and the tv lookup never runs.
        missingId: {
            id = R.id.iv;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
            return new ToolIncludeCustomGreetingBinding((ConstraintLayout) rootView, imageView,
                    textView);
        }
        // The message is the StringCipher result followed by the missing id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
    }
}
