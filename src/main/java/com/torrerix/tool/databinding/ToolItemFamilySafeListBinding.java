/*
 * Binds the tool_item_family_safe_list row layout. The inflate overloads create the view tree and
 * pass it to bind, which finds the check, isFinished and title children by id. It stores them,
 * with the RoundConstraintLayout root, as final fields. The binding is built only when all three
 * children are present; otherwise bind throws a NullPointerException naming the first missing id.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * 家庭安全记录item
 */
public final class ToolItemFamilySafeListBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout root;

    @NonNull
    public final RoundTextView check;

    @NonNull
    public final ImageView isFinished;

    @NonNull
    public final TextView title;

    private ToolItemFamilySafeListBinding(@NonNull RoundConstraintLayout rootView,
                                          @NonNull RoundTextView check,
                                          @NonNull ImageView isFinished,
                                          @NonNull TextView title) {
        this.root = rootView;
        this.check = check;
        this.isFinished = isFinished;
        this.title = title;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ToolItemFamilySafeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolItemFamilySafeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root that bind needs; attaching happens
        // afterwards through parent.addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.tool_item_family_safe_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolItemFamilySafeListBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // whose lookup failed.
        int id;
        missingId: {
            // Lookups run in the order check, isFinished, title, so if several are missing, the
            // first in this order is reported. Each cast throws a ClassCastException when the view
            // found has another type.
            id = R.id.check;
            RoundTextView check = (RoundTextView) rootView.findViewById(id);
            if (check == null) {
                break missingId;
            }

            id = R.id.isFinished;
            ImageView isFinished = (ImageView) rootView.findViewById(id);
            if (isFinished == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a RoundConstraintLayout.
            return new ToolItemFamilySafeListBinding((RoundConstraintLayout) rootView, check,
                    isFinished, title);
        }
        // getResourceName turns the numeric id into its full resource name, for example
        // package:id/title when the title lookup broke out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("") + missingId);
    }
}
