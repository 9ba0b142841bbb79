/*
 * Binds the money book layout to ten typed view references: two text labels for month and year, an
 * amount, two titles, an empty-state icon, two RecyclerViews and two containers. inflate builds
 * the tree from R.layout.tool_activity_money_book and hands the root to bind. bind fetches each
 * child by id in a fixed order and fails on the first one missing, so a constructed instance holds
 * every field non-null. The references never change after construction.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityMoneyBookBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RoundConstraintLayout roundContainer;

    @NonNull
    public final RecyclerView dateRecycler;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final TextView month;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView title;

    @NonNull
    public final RoundTextView secondaryTitle;

    @NonNull
    public final TextView year;

    private ToolActivityMoneyBookBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView amount, @NonNull ConstraintLayout container,
            @NonNull RoundConstraintLayout roundContainer, @NonNull RecyclerView dateRecycler,
            @NonNull ImageView emptyIcon, @NonNull TextView month, @NonNull RecyclerView recycler,
            @NonNull TextView title, @NonNull RoundTextView secondaryTitle, @NonNull TextView year) {
        this.rootView = rootView;
        this.amount = amount;
        this.container = container;
        this.roundContainer = roundContainer;
        this.dateRecycler = dateRecycler;
        this.emptyIcon = emptyIcon;
        this.month = month;
        this.recycler = recycler;
        this.title = title;
        this.secondaryTitle = secondaryTitle;
        this.year = year;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolActivityMoneyBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params from a container are not applied and the
        // caller is responsible for attaching getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolActivityMoneyBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout root instead of
        // parent, which bind depends on. Attaching is done separately by addView, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.tool_activity_money_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolActivityMoneyBookBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        // Lookups run in the order written, and that order decides which id is reported when
        // several are absent. If both month and year are missing, only month is named because the
        // block is left before year is searched.
        missingId: {
            id = R.id.amount;
            // findViewById searches rootView and its descendants. Its generic return is cast to
            // the declared type on assignment, so a view with this id but a different class throws
            // ClassCastException rather than reaching the null check.
            TextView amount = rootView.findViewById(id);
            if (amount == null) {
                break missingId;
            }

            // The id container1 is stored in the field container, and container2 is stored in
            // roundContainer. Keep this pairing when either resource id is renamed.
            id = R.id.container1;
            ConstraintLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.container2;
            // The view under container2 must be a RoundConstraintLayout (or a subclass), not a
            // plain ConstraintLayout, or the assignment cast fails.
            RoundConstraintLayout roundContainer = rootView.findViewById(id);
            if (roundContainer == null) {
                break missingId;
            }

            id = R.id.dateRecycler;
            RecyclerView dateRecycler = rootView.findViewById(id);
            if (dateRecycler == null) {
                break missingId;
            }

            id = R.id.emp;
            ImageView emptyIcon = rootView.findViewById(id);
            if (emptyIcon == null) {
                break missingId;
            }

            id = R.id.month;
            TextView month = rootView.findViewById(id);
            if (month == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title2;
            // The id title2 is bound to secondaryTitle and must be a RoundTextView, while title is
            // only required to be a TextView.
            RoundTextView secondaryTitle = rootView.findViewById(id);
            if (secondaryTitle == null) {
                break missingId;
            }

            id = R.id.year;
            TextView year = rootView.findViewById(id);
            if (year == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout. The argument order must match the private
            // constructor exactly, because several parameters share the TextView or RecyclerView
            // type and a swap would still compile.
            return new ToolActivityMoneyBookBinding((ConstraintLayout) rootView, amount, container,
                    roundContainer, dateRecycler, emptyIcon, month, recycler, title, secondaryTitle,
                    year);
        }
        // getResourceName turns the failed integer id into its full resource name, which ends the
        // exception message after the prefix from StringCipher.decryptString.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
    }
}
