/*
 * Binds the money detail layout to eight typed references: back and delete controls, an icon, and
 * text fields for date, extra, flag, money and title. inflate produces the tree from
 * R.layout.tool_activity_money_detailed and delegates to bind. bind resolves every id in sequence
 * before constructing, so a returned instance never holds a null field. The references stay fixed
 * for the life of the binding.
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

public final class ToolActivityMoneyDetailedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView date;

    @NonNull
    public final RoundTextView deleteButton;

    @NonNull
    public final TextView extra;

    @NonNull
    public final TextView flag;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView title;

    private ToolActivityMoneyDetailedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backButton, @NonNull TextView date,
            @NonNull RoundTextView deleteButton, @NonNull TextView extra, @NonNull TextView flag,
            @NonNull ImageView icon, @NonNull TextView money, @NonNull TextView title) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.date = date;
        this.deleteButton = deleteButton;
        this.extra = extra;
        this.flag = flag;
        this.icon = icon;
        this.money = money;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolActivityMoneyDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent; attaching getRoot() is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolActivityMoneyDetailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns this layout's root, while parent only
        // contributes layout params. An attachToParent of true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.tool_activity_money_detailed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolActivityMoneyDetailedBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        missingId: {
            id = R.id.back;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.del;
            // The view under del must be a RoundTextView. A plain TextView with this id would pass
            // findViewById but throw ClassCastException at this assignment.
            RoundTextView deleteButton = rootView.findViewById(id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.extra;
            TextView extra = rootView.findViewById(id);
            if (extra == null) {
                break missingId;
            }

            id = R.id.flag;
            TextView flag = rootView.findViewById(id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.icon;
            // icon and backButton are both ImageViews and date, extra, flag, money and title are
            // all TextViews, so the ids alone keep them apart.
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.money;
            TextView money = rootView.findViewById(id);
            if (money == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. Because many parameters share a type, a
            // reordering mistake here compiles silently, so keep the order aligned with the
            // constructor.
            return new ToolActivityMoneyDetailedBinding((ConstraintLayout) rootView, backButton,
                    date, deleteButton, extra, flag, icon, money, title);
        }
        // If date and money are both absent, the exception names date, because the lookups stop at
        // the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
    }
}
