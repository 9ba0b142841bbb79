/*
 * Gives typed access to the five child views of the tool_item_happy_story layout. Both inflate
 * overloads create the layout and pass its root to bind. bind searches for cancel, check,
 * container, date and people in that order. Each lookup overwrites id before it runs, so a failed
 * lookup leaves id set to the view that was not found, and the exception names it. When all five
 * are present, the root is cast to ConstraintLayout and wrapped with them in an immutable holder.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemHappyStoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cancel;

    /**
     * Typed as RoundTextView, so the view under R.id.check in the layout must be that class or a
     * subclass for the assignment to succeed.
     */
    @NonNull
    public final RoundTextView check;

    @NonNull
    public final RoundTextView container;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView people;

    private ToolItemHappyStoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView cancel, @NonNull RoundTextView check,
            @NonNull RoundTextView container, @NonNull TextView date, @NonNull TextView people) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.check = check;
        this.container = container;
        this.date = date;
        this.people = people;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolItemHappyStoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolItemHappyStoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot keeps the return value as the inflated root rather than
        // the parent, which bind needs.
        View root = inflater.inflate(R.layout.tool_item_happy_story, parent, false);
        // Requires a non-null parent whenever the flag is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolItemHappyStoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.cancel;
            ImageView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.check;
            RoundTextView check = rootView.findViewById(id);
            if (check == null) {
                break missingId;
            }

            // The lookup order sets which id is reported first; if both check and container are
            // missing, only R.id.check is named.
            id = R.id.container;
            RoundTextView container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.people;
            TextView people = rootView.findViewById(id);
            if (people == null) {
                break missingId;
            }

            // Reached only after all five lookups succeeded, so none of the constructor arguments
            // is null.
            return new ToolItemHappyStoryBinding((ConstraintLayout) rootView, cancel, check,
                    container, date, people);
        }
        // Resolves the resource name of the id whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
    }
}
