/*
 * Gives typed access to the seven child views of the tool_item_happy_story_icon layout. The
 * inflate overloads create the layout and forward its root to bind. bind resolves date1, date2,
 * icon, img1, img2, storyName1 and storyName2 in that order and stops at the first one that is
 * absent. It then throws with that id's resource name, or casts the root to ConstraintLayout and
 * builds a holder whose fields never change.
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

public final class ToolItemHappyStoryIconBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The numbered fields come in pairs: date1, img1 and storyName1 match date2, img2 and
     * storyName2, and each is looked up by its own id.
     */
    @NonNull
    public final TextView date1;

    @NonNull
    public final TextView date2;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final TextView storyName1;

    @NonNull
    public final TextView storyName2;

    private ToolItemHappyStoryIconBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView date1, @NonNull TextView date2, @NonNull ImageView icon,
            @NonNull ImageView img1, @NonNull ImageView img2, @NonNull TextView storyName1,
            @NonNull TextView storyName2) {
        this.rootView = rootView;
        this.date1 = date1;
        this.date2 = date2;
        this.icon = icon;
        this.img1 = img1;
        this.img2 = img2;
        this.storyName1 = storyName1;
        this.storyName2 = storyName2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolItemHappyStoryIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolItemHappyStoryIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout root that bind
        // expects; a parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.tool_item_happy_story_icon, parent, false);
        // A true flag with a null parent throws NullPointerException here, since addView is called
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolItemHappyStoryIconBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.date1;
            TextView date1 = rootView.findViewById(id);
            if (date1 == null) {
                break missingId;
            }

            id = R.id.date2;
            TextView date2 = rootView.findViewById(id);
            if (date2 == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = rootView.findViewById(id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = rootView.findViewById(id);
            if (img2 == null) {
                break missingId;
            }

            // Each step assigns id before its lookup, so a null result leaves id pointing at
            // exactly that view.
            id = R.id.storyName1;
            TextView storyName1 = rootView.findViewById(id);
            if (storyName1 == null) {
                break missingId;
            }

            id = R.id.storyName2;
            TextView storyName2 = rootView.findViewById(id);
            if (storyName2 == null) {
                break missingId;
            }

            // Reached only when all seven views were found; the root is cast here, so a root of
            // another type throws ClassCastException.
            return new ToolItemHappyStoryIconBinding((ConstraintLayout) rootView, date1, date2,
                    icon, img1, img2, storyName1, storyName2);
        }
        // For example, if date1 through img1 exist but img2 does not, id is R.id.img2 and its
        // resource name is resolved here.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message ends with the missing view's resource name, so a layout that lacks
        // any of the seven views fails at bind time.
        throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
    }
}
