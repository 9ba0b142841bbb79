/*
 * Binds the money book icon-selection layout to typed references: receive and send text labels, a
 * RecyclerView and two plain View dividers. inflate builds the tree from
 * R.layout.tool_activity_money_book_select_icon and passes the root to bind. bind resolves each id
 * in order and either returns a fully populated instance or throws naming the first missing id.
 * Fields are final and set only by the private constructor.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityMoneyBookSelectIconBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView receiveText;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView sendText;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    private ToolActivityMoneyBookSelectIconBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView receiveText, @NonNull RecyclerView recycler,
            @NonNull TextView sendText, @NonNull View firstDivider, @NonNull View secondDivider) {
        this.rootView = rootView;
        this.receiveText = receiveText;
        this.recycler = recycler;
        this.sendText = sendText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolActivityMoneyBookSelectIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the views without a parent; the returned root carries no container layout params
        // until the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolActivityMoneyBookSelectIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not parent, comes back for bind. When
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.tool_activity_money_book_select_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolActivityMoneyBookSelectIconBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        missingId: {
            id = R.id.receive;
            TextView receiveText = rootView.findViewById(id);
            if (receiveText == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.send;
            TextView sendText = rootView.findViewById(id);
            if (sendText == null) {
                break missingId;
            }

            id = R.id.view1;
            // view1 and view2 are typed as plain View, so any view class under these ids satisfies
            // the lookup; only a missing id fails.
            View firstDivider = rootView.findViewById(id);
            if (firstDivider == null) {
                break missingId;
            }

            id = R.id.view2;
            View secondDivider = rootView.findViewById(id);
            if (secondDivider == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout. firstDivider and secondDivider
            // follow the view1 then view2 order.
            return new ToolActivityMoneyBookSelectIconBinding((ConstraintLayout) rootView,
                    receiveText, recycler, sendText, firstDivider, secondDivider);
        }
        // For example, if send exists but view1 does not, id is R.id.view1 here, and view2 is
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
    }
}
