/*
 * Binds the tool_fragment_wedding_card layout: a ConstraintLayout root with a TextView and a
 * RecyclerView found by id. The inflate overloads inflate the layout and hand its root to bind,
 * which looks up both children in turn and throws, naming the first missing id, if either is
 * absent.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * The constructor is private, so instances come only from bind or inflate.
 */
public final class ToolFragmentWeddingCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView recycleView;

    private ToolFragmentWeddingCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView emptyView, @NonNull RecyclerView recycleView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recycleView = recycleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is left unattached and without container layout
     * params.
     */
    @NonNull
    public static ToolFragmentWeddingCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolFragmentWeddingCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it shape layout params without attaching;
        // the addView call below attaches only when asked, and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.tool_fragment_wedding_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolFragmentWeddingCardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // If emptyView is missing, id is R.id.emptyView when the block exits; if only recycleView
        // is missing, id is R.id.recycleView. In either case the later lookups do not run.
        missingId: {
            id = R.id.emptyView;
            TextView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RecyclerView recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new ToolFragmentWeddingCardBinding((ConstraintLayout) rootView, emptyView,
                    recycleView);
        }
        // The resource name of the failing id is joined to the StringCipher result to form the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
    }
}
