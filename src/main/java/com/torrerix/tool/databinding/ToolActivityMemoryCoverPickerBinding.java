/*
 * Binds the memory cover picker layout to typed view references. inflate builds the view tree from
 * R.layout.tool_activity_memory_cover_picker and passes its root to bind. bind looks up the back
 * ImageView and the RecyclerView by id, then either wraps both with the root or throws. Callers
 * take getRoot() as the screen's content and use the final public fields to wire up behaviour.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityMemoryCoverPickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView recycler;

    private ToolActivityMemoryCoverPickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backButton, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolActivityMemoryCoverPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is detached, has no layout params from a
        // container, and the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolActivityMemoryCoverPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so inflate returns the layout's own root
        // rather than parent, which is what bind needs. parent still supplies layout params. If
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.tool_activity_memory_cover_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolActivityMemoryCoverPickerBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        missingId: {
            id = R.id.back;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ToolActivityMemoryCoverPickerBinding((ConstraintLayout) rootView, backButton,
                    recycler);
        }
        // id still holds the lookup that failed. For example, if back is absent, the message ends
        // with the R.id.back resource name and recycler is never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
    }
}
