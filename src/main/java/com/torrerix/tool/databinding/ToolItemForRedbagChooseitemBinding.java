/*
 * Binds the tool_item_for_redbag_chooseitem item, a RoundConstraintLayout root with a single
 * ImageView child. inflate creates the tree and calls bind, which finds the image by id. If the
 * image is absent, bind throws a NullPointerException naming R.id.image.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemForRedbagChooseitemBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout root;

    @NonNull
    public final ImageView image;

    private ToolItemForRedbagChooseitemBinding(@NonNull RoundConstraintLayout rootView,
                                               @NonNull ImageView image) {
        this.root = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ToolItemForRedbagChooseitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolItemForRedbagChooseitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the returned view is the layout root; when attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.tool_item_for_redbag_chooseitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolItemForRedbagChooseitemBinding bind(@NonNull View rootView) {
        // With only one child there is no labeled block: the single lookup is checked directly,
        // and its resource name goes into the exception message.
        int id = R.id.image;
        ImageView imageView = (ImageView) rootView.findViewById(id);
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringCipher.decryptString("") + missingId);
        }
        // The layout root must be a RoundConstraintLayout; otherwise the cast throws a
        // ClassCastException.
        return new ToolItemForRedbagChooseitemBinding((RoundConstraintLayout) rootView, imageView);
    }
}
