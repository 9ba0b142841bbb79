/*
 * Binds the tool_item_fu_chang_red_bag_type item: a RoundConstraintLayout root with a
 * RoundTextView btn, a RoundImageView img and a TextView type. The inflate overloads build the
 * tree and pass it to bind, which looks up the three children in that order. bind returns a
 * binding holding them as public final fields. If any child is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemFuChangRedBagTypeBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout root;

    @NonNull
    public final RoundTextView btn;

    @NonNull
    public final RoundImageView img;

    @NonNull
    public final TextView type;

    private ToolItemFuChangRedBagTypeBinding(@NonNull RoundConstraintLayout rootView,
                                             @NonNull RoundTextView btn,
                                             @NonNull RoundImageView img,
                                             @NonNull TextView type) {
        this.root = rootView;
        this.btn = btn;
        this.img = img;
        this.type = type;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ToolItemFuChangRedBagTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolItemFuChangRedBagTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the layout root; when attachToParent is true, it is then
        // added to parent, which must be non-null.
        View root = inflater.inflate(R.layout.tool_item_fu_chang_red_bag_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolItemFuChangRedBagTypeBinding bind(@NonNull View rootView) {
        // id holds the id being looked up, so after a break out of missingId it names the view
        // that was not found.
        int id;
        missingId: {
            id = R.id.btn;
            RoundTextView btn = (RoundTextView) rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.img;
            RoundImageView img = (RoundImageView) rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            // This is reached only when btn and img were both found; a missing type then yields a
            // message ending in package:id/type.
            id = R.id.type;
            TextView type = (TextView) rootView.findViewById(id);
            if (type == null) {
                break missingId;
            }

            // The root cast requires a RoundConstraintLayout; each child cast throws a
            // ClassCastException on a type mismatch.
            return new ToolItemFuChangRedBagTypeBinding((RoundConstraintLayout) rootView, btn, img,
                    type);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("") + missingId);
    }
}
