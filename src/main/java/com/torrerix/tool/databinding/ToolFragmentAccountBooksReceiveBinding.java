/*
 * Holds typed references to the fourteen child views of the tool_fragment_account_books_receive
 * layout and to its ConstraintLayout root. Both inflate overloads inflate that layout and pass the
 * new root to bind. bind checks each child id in a fixed order and either constructs the binding
 * or throws a NullPointerException naming the first id it could not find. All fields are final and
 * assigned once in the private constructor, so callers read views straight from the binding for as
 * long as they keep the view tree.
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

/**
 * Objects are obtainable only through bind or inflate, because the constructor is private.
 */
public final class ToolFragmentAccountBooksReceiveBinding implements ViewBinding {
    /**
     * Returned by getRoot; every public field is a view found inside this root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView accountNumber;

    @NonNull
    public final View border;

    /**
     * Bound to the view with id border2, while border holds the view with id border; the field
     * name differs from the id name.
     */
    @NonNull
    public final View secondBorder;

    /**
     * Looked up by the id name layout, which the give-books binding also uses; each binding
     * searches only under its own root, so the two never mix up views.
     */
    @NonNull
    public final RoundConstraintLayout layout;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView moneyTv;

    @NonNull
    public final RoundTextView newAccount;

    @NonNull
    public final ImageView nullIv;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView numberPeople;

    @NonNull
    public final TextView numberPeopleTv;

    @NonNull
    public final TextView numberTv;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView title;

    /**
     * Assigns the views bind has already checked for null; nothing here validates them again.
     */
    private ToolFragmentAccountBooksReceiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView accountNumber, @NonNull View border, @NonNull View secondBorder,
            @NonNull RoundConstraintLayout layout, @NonNull TextView money,
            @NonNull TextView moneyTv, @NonNull RoundTextView newAccount, @NonNull ImageView nullIv,
            @NonNull TextView number, @NonNull TextView numberPeople,
            @NonNull TextView numberPeopleTv, @NonNull TextView numberTv,
            @NonNull RecyclerView recycler, @NonNull TextView title) {
        this.rootView = rootView;
        this.accountNumber = accountNumber;
        this.border = border;
        this.secondBorder = secondBorder;
        this.layout = layout;
        this.money = money;
        this.moneyTv = moneyTv;
        this.newAccount = newAccount;
        this.nullIv = nullIv;
        this.number = number;
        this.numberPeople = numberPeople;
        this.numberPeopleTv = numberPeopleTv;
        this.numberTv = numberTv;
        this.recycler = recycler;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the returned root has no layout params from a container until
     * a caller adds it somewhere.
     */
    @NonNull
    public static ToolFragmentAccountBooksReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolFragmentAccountBooksReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent is used only to build suitable layout params;
        // attachment happens below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.tool_fragment_account_books_receive, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolFragmentAccountBooksReceiveBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // A failed lookup jumps straight past the return to the throw below, and id keeps the
        // value last assigned. Say account_number, border and border2 resolve but layout does not:
        // the block exits with id equal to R.id.layout, and the remaining eleven lookups are
        // skipped.
        missingId: {
            id = R.id.account_number;
            TextView accountNumber = rootView.findViewById(id);
            if (accountNumber == null) {
                break missingId;
            }

            id = R.id.border;
            View border = rootView.findViewById(id);
            if (border == null) {
                break missingId;
            }

            // The view named border2 is kept in the secondBorder field.
            id = R.id.border2;
            View secondBorder = rootView.findViewById(id);
            if (secondBorder == null) {
                break missingId;
            }

            id = R.id.layout;
            RoundConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.money;
            TextView money = rootView.findViewById(id);
            if (money == null) {
                break missingId;
            }

            id = R.id.money_tv;
            TextView moneyTv = rootView.findViewById(id);
            if (moneyTv == null) {
                break missingId;
            }

            id = R.id.new_account;
            RoundTextView newAccount = rootView.findViewById(id);
            if (newAccount == null) {
                break missingId;
            }

            id = R.id.null_iv;
            ImageView nullIv = rootView.findViewById(id);
            if (nullIv == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = rootView.findViewById(id);
            if (number == null) {
                break missingId;
            }

            id = R.id.number_people;
            TextView numberPeople = rootView.findViewById(id);
            if (numberPeople == null) {
                break missingId;
            }

            id = R.id.number_people_tv;
            TextView numberPeopleTv = rootView.findViewById(id);
            if (numberPeopleTv == null) {
                break missingId;
            }

            id = R.id.number_tv;
            TextView numberTv = rootView.findViewById(id);
            if (numberTv == null) {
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

            // Casting requires the layout's top view to be a ConstraintLayout; a different root
            // type fails with ClassCastException even when all fourteen children exist.
            return new ToolFragmentAccountBooksReceiveBinding((ConstraintLayout) rootView,
                    accountNumber, border, secondBorder, layout, money, moneyTv, newAccount, nullIv,
                    number, numberPeople, numberPeopleTv, numberTv, recycler, title);
        }
        // Converts the failing numeric id to its package:type/entry resource name so the exception
        // identifies which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
    }
}
