/*
 * Binds the tool_item_floating_color item: a ConstraintLayout root with border and select text
 * views, a click image, a RoundTextView named color and a ConstraintLayout Group. The inflate
 * overloads create the view tree and defer to bind, which resolves each child by its itemFloat_ id
 * and keeps it in a public final field. bind stops at the first missing child and throws a
 * NullPointerException naming it, so a binding is only ever built holding all five views.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemFloatingColorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView border;

    @NonNull
    public final ImageView click;

    @NonNull
    public final RoundTextView color;

    @NonNull
    public final Group group;

    @NonNull
    public final TextView select;

    private ToolItemFloatingColorBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TextView border,
                                         @NonNull ImageView click,
                                         @NonNull RoundTextView color,
                                         @NonNull Group group,
                                         @NonNull TextView select) {
        this.root = rootView;
        this.border = border;
        this.click = click;
        this.color = color;
        this.group = group;
        this.select = select;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ToolItemFloatingColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolItemFloatingColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root; attaching happens separately
        // through parent.addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.tool_item_floating_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolItemFloatingColorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go border, click, color, group, select. id is reassigned before each one, so
            // after a break it holds the first id found missing.
            id = R.id.itemFloat_border;
            TextView border = (TextView) rootView.findViewById(id);
            if (border == null) {
                break missingId;
            }

            id = R.id.itemFloat_click;
            ImageView click = (ImageView) rootView.findViewById(id);
            if (click == null) {
                break missingId;
            }

            id = R.id.itemFloat_color;
            RoundTextView color = (RoundTextView) rootView.findViewById(id);
            if (color == null) {
                break missingId;
            }

            // Group is a ConstraintLayout helper and is itself a View, so findViewById returns it
            // like the other children.
            id = R.id.itemFloat_group;
            Group group = (Group) rootView.findViewById(id);
            if (group == null) {
                break missingId;
            }

            id = R.id.itemFloat_select;
            TextView select = (TextView) rootView.findViewById(id);
            if (select == null) {
                break missingId;
            }

            // The root cast needs a ConstraintLayout at the top of the layout; any cast that does
            // not match throws a ClassCastException.
            return new ToolItemFloatingColorBinding((ConstraintLayout) rootView, border, click,
                    color, group, select);
        }
        // getResourceName gives the full name, for example package:id/itemFloat_group when the
        // group lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("") + missingId);
    }
}
