/*
 * Binds the tool_view_warn_company layout to its three RoundImageView children. The inflate
 * overloads create the view tree and pass its root to bind. bind fetches img1, img2 and img3 in
 * that order and returns a binding only when all three exist. Otherwise it throws with the
 * resource name of the first id it could not find.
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

public final class ToolViewWarnCompanyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView image1;

    @NonNull
    public final RoundImageView image2;

    @NonNull
    public final RoundImageView image3;

    private ToolViewWarnCompanyBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView image1, @NonNull RoundImageView image2,
            @NonNull RoundImageView image3) {
        this.rootView = rootView;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolViewWarnCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolViewWarnCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the returned view is this layout's root. It is added
        // to the parent by hand just below when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.tool_view_warn_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolViewWarnCompanyBinding bind(@NonNull View rootView) {
        // The first view not found breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Each id is stored in id before its lookup so the failure path can report it.
            id = R.id.img1;
            // A view under this id that is not a RoundImageView raises ClassCastException here
            // instead of the missing-view exception.
            RoundImageView image1 = rootView.findViewById(id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.img2;
            RoundImageView image2 = rootView.findViewById(id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.img3;
            RoundImageView image3 = rootView.findViewById(id);
            if (image3 == null) {
                break missingId;
            }

            // The root handed to bind must be a ConstraintLayout, or this cast throws after all
            // three lookups succeed.
            return new ToolViewWarnCompanyBinding((ConstraintLayout) rootView, image1, image2,
                    image3);
        }
        // Runs only after a break. If img1 and img2 are found but img3 is not, the message ends
        // with the img3 resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("")
                .concat(missingId));
    }
}
