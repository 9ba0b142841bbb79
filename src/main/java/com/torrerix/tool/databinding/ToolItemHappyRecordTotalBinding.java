/*
 * Gives typed access to the views of the tool_item_happy_record_total layout. Both inflate
 * overloads build the layout and hand its root to bind. bind looks up four child views by id and
 * stops at the first one it cannot find, throwing with that id's resource name; otherwise it
 * returns a holder whose fields never change. The root view serves as both rootView and container,
 * so container is cast from the root rather than searched for.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemHappyRecordTotalBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final TextView amount;

    /**
     * Not found by id: bind fills this with the root view cast to RoundConstraintLayout, so it is
     * the same object getRoot returns.
     */
    @NonNull
    public final RoundConstraintLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final HorizontalProgressView progress;

    @NonNull
    public final TextView type;

    private ToolItemHappyRecordTotalBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull TextView amount, @NonNull RoundConstraintLayout container,
            @NonNull ImageView icon, @NonNull HorizontalProgressView progress,
            @NonNull TextView type) {
        this.rootView = rootView;
        this.amount = amount;
        this.container = container;
        this.icon = icon;
        this.progress = progress;
        this.type = type;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolItemHappyRecordTotalBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolItemHappyRecordTotalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout's own root instead of
        // the parent; a non-null parent only supplies layout params here.
        View root = inflater.inflate(R.layout.tool_item_happy_record_total, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly and a null
        // parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolItemHappyRecordTotalBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.amount;
            TextView amount = rootView.findViewById(id);
            if (amount == null) {
                break missingId;
            }

            // Because the root is cast rather than searched for, a root of another type fails here
            // with ClassCastException instead of the missing-view exception below.
            RoundConstraintLayout container = (RoundConstraintLayout) rootView;

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.progress;
            HorizontalProgressView progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = rootView.findViewById(id);
            if (type == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view, so every public field is non-null.
            return new ToolItemHappyRecordTotalBinding((RoundConstraintLayout) rootView, amount,
                    container, icon, progress, type);
        }
        // id still holds the last id assigned, which is the one whose lookup failed; for example,
        // if amount is found but icon is absent, this resolves the name of R.id.icon.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the missing view's resource name, so a layout that lacks a view
        // fails at bind time instead of leaving a null field.
        throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
    }
}
