/*
 * Binds the tool_item_floating_select item: a ConstraintLayout root holding a click image, a
 * Group, a RoundImageView picture and a select text view. inflate creates the view tree from the
 * layout resource and hands it to bind. bind looks up the four children by their item_floating_
 * ids and returns a binding only when all are present. A missing child ends in a
 * NullPointerException whose message ends with that child's resource name.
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

import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemFloatingSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView click;

    @NonNull
    public final Group group;

    @NonNull
    public final RoundImageView picture;

    @NonNull
    public final TextView select;

    private ToolItemFloatingSelectBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView click,
                                          @NonNull Group group,
                                          @NonNull RoundImageView picture,
                                          @NonNull TextView select) {
        this.root = rootView;
        this.click = click;
        this.group = group;
        this.picture = picture;
        this.select = select;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ToolItemFloatingSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolItemFloatingSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root rather than the parent; when attachToParent is
        // true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.tool_item_floating_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolItemFloatingSelectBinding bind(@NonNull View rootView) {
        // id outlives the labeled block so that the failing id can be resolved after a break.
        int id;
        missingId: {
            // Checks run in the order click, group, iv, select, and the first missing one is the
            // one reported.
            id = R.id.item_floating_click;
            ImageView click = (ImageView) rootView.findViewById(id);
            if (click == null) {
                break missingId;
            }

            id = R.id.item_floating_group;
            Group group = (Group) rootView.findViewById(id);
            if (group == null) {
                break missingId;
            }

            // The picture field is looked up under item_floating_iv, not under an id matching its
            // name.
            id = R.id.item_floating_iv;
            RoundImageView picture = (RoundImageView) rootView.findViewById(id);
            if (picture == null) {
                break missingId;
            }

            id = R.id.item_floating_select;
            TextView select = (TextView) rootView.findViewById(id);
            if (select == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws a ClassCastException.
            return new ToolItemFloatingSelectBinding((ConstraintLayout) rootView, click, group,
                    picture, select);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("") + missingId);
    }
}
