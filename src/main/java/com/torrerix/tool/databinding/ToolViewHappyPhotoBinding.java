/*
 * Binds the tool_view_happy_photo layout, an AddButtonView plus two RecyclerViews, their titles, a
 * more label, an image and a permission text. An inflate overload creates the view tree and passes
 * its root to bind. bind finds the eight children by id in order and builds the instance only when
 * all are found. Snake-case ids such as add_bt, null_iv and recycler_time map to camel-case fields
 * such as addBt, nullIv and recyclerTime.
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

import com.torrerix.component.view.AddButtonView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewHappyPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AddButtonView addBt;

    @NonNull
    public final TextView more;

    @NonNull
    public final ImageView nullIv;

    @NonNull
    public final TextView permissionTv;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView recyclerTime;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleTime;

    private ToolViewHappyPhotoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AddButtonView addBt, @NonNull TextView more, @NonNull ImageView nullIv,
            @NonNull TextView permissionTv, @NonNull RecyclerView recycler,
            @NonNull RecyclerView recyclerTime, @NonNull TextView title,
            @NonNull TextView titleTime) {
        this.rootView = rootView;
        this.addBt = addBt;
        this.more = more;
        this.nullIv = nullIv;
        this.permissionTv = permissionTv;
        this.recycler = recycler;
        this.recyclerTime = recyclerTime;
        this.title = title;
        this.titleTime = titleTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolViewHappyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolViewHappyPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added to parent only on request, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.tool_view_happy_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolViewHappyPhotoBinding bind(@NonNull View rootView) {
        // Stops at the first child view that is missing and reports its id.
        int id;
        // Each step records its id before the lookup, so a break leaves id pointing at the missing
        // view. If permission_tv is absent, add_bt, more and null_iv are found first, and the
        // message names permission_tv.
        missingId: {
            id = R.id.add_bt;
            // Assigning to a typed local casts the result, so a view with this id that is not an
            // AddButtonView throws ClassCastException.
            AddButtonView addBt = rootView.findViewById(id);
            if (addBt == null) {
                break missingId;
            }

            id = R.id.more;
            TextView more = rootView.findViewById(id);
            if (more == null) {
                break missingId;
            }

            id = R.id.null_iv;
            ImageView nullIv = rootView.findViewById(id);
            if (nullIv == null) {
                break missingId;
            }

            id = R.id.permission_tv;
            TextView permissionTv = rootView.findViewById(id);
            if (permissionTv == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.recycler_time;
            RecyclerView recyclerTime = rootView.findViewById(id);
            if (recyclerTime == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_time;
            TextView titleTime = rootView.findViewById(id);
            if (titleTime == null) {
                break missingId;
            }

            // Runs only after all eight lookups return non-null; the root must also be a
            // ConstraintLayout for the cast to pass.
            return new ToolViewHappyPhotoBinding((ConstraintLayout) rootView, addBt, more, nullIv,
                    permissionTv, recycler, recyclerTime, title, titleTime);
        }
        // The failing id is turned into its resource name and appended to the prefix from
        // StringCipher.decryptString to build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
    }
}
