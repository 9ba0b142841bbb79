/*
 * Gives typed access to the views of the tool_view_travel_photo layout. inflate builds the tree,
 * optionally adds it to a parent, and hands the root to bind. bind looks up five children by id
 * and keeps them, with the root, in final fields. A binding is only built once every lookup has
 * succeeded, so callers can use each field without null checks. A layout missing any of the ids
 * makes bind throw instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewTravelPhotoBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns this same instance on every
     * call.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView addPhoto;

    @NonNull
    public final RoundTextView edit;

    @NonNull
    public final ImageView nullIv;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView title;

    private ToolViewTravelPhotoBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundTextView addPhoto, @NonNull RoundTextView edit,
            @NonNull ImageView nullIv, @NonNull RecyclerView recycler, @NonNull TextView title) {
        this.rootView = rootView;
        this.addPhoto = addPhoto;
        this.edit = edit;
        this.nullIv = nullIv;
        this.recycler = recycler;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolViewTravelPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolViewTravelPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are generated from it. Attach is
        // always false here because LayoutInflater would otherwise return the parent, not the
        // layout root that bind needs. When attachToParent is true the parent must be non-null,
        // since addView is then called on it.
        View root = inflater.inflate(R.layout.tool_view_travel_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolViewTravelPhotoBinding bind(@NonNull View rootView) {
        // The first view not found breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.add_photo;
            // If the view with this id is not a RoundTextView, the assignment throws
            // ClassCastException rather than breaking out.
            RoundTextView addPhoto = rootView.findViewById(id);
            if (addPhoto == null) {
                break missingId;
            }

            id = R.id.edit;
            RoundTextView edit = rootView.findViewById(id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.null_iv;
            ImageView nullIv = rootView.findViewById(id);
            if (nullIv == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a ConstraintLayout. Any other root
            // type fails here with ClassCastException, even after all five lookups succeed.
            return new ToolViewTravelPhotoBinding((ConstraintLayout) rootView, addPhoto, edit,
                    nullIv, recycler, title);
        }
        // Reached only through a break, so id holds the first missing id in lookup order. For
        // example, if add_photo is found but edit is not, the message ends with the edit resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("")
                .concat(missingId));
    }
}
