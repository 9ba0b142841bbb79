/*
 * Holds typed references to the twelve child views of the tool_fragment_account_books_give layout
 * and to its ConstraintLayout root, so callers use fields instead of repeated findViewById calls.
 * Both inflate overloads end in bind, which looks up each child id in a fixed order. It either
 * builds the binding or throws with the name of the first id it could not find. Every field is
 * final and set once, so a binding always points into the one view tree it was bound to; inflating
 * again gives a new tree and a new binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.AddButtonView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ToolFragmentAccountBooksGiveBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; this is the view a fragment or parent attaches,
     * and every public field below lies inside it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AddButtonView addButton;

    @NonNull
    public final TextView bookCount;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView countTv;

    /**
     * A ConstraintLayout Group helper; a visibility change made on it applies to the views it
     * references in the layout.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final RoundConstraintLayout layout;

    @NonNull
    public final ImageView nullIv;

    @NonNull
    public final ImageView nullIvTop;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView numberTv;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RoundTextView titleTv;

    /**
     * Only stores references; the null checks happen in bind before this runs, which is what makes
     * the NonNull annotations hold.
     */
    private ToolFragmentAccountBooksGiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull AddButtonView addButton, @NonNull TextView bookCount, @NonNull TextView count,
            @NonNull TextView countTv, @NonNull Group group,
            @NonNull RoundConstraintLayout layout, @NonNull ImageView nullIv,
            @NonNull ImageView nullIvTop, @NonNull TextView number, @NonNull TextView numberTv,
            @NonNull RecyclerView recycler, @NonNull RoundTextView titleTv) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.bookCount = bookCount;
        this.count = count;
        this.countTv = countTv;
        this.group = group;
        this.layout = layout;
        this.nullIv = nullIv;
        this.nullIvTop = nullIvTop;
        this.number = number;
        this.numberTv = numberTv;
        this.recycler = recycler;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ToolFragmentAccountBooksGiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolFragmentAccountBooksGiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // parent without attaching; the explicit addView below attaches only when asked.
        View root = inflater.inflate(R.layout.tool_fragment_account_books_give, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolFragmentAccountBooksGiveBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id just
        // tried, so only the first missing view is reported. For example, if add_bt is found but
        // book_count is not, the loop of checks stops there, id equals R.id.book_count, and the
        // later lookups never run.
        missingId: {
            id = R.id.add_bt;
            AddButtonView addButton = rootView.findViewById(id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.book_count;
            TextView bookCount = rootView.findViewById(id);
            if (bookCount == null) {
                break missingId;
            }

            id = R.id.count;
            TextView count = rootView.findViewById(id);
            if (count == null) {
                break missingId;
            }

            id = R.id.count_tv;
            TextView countTv = rootView.findViewById(id);
            if (countTv == null) {
                break missingId;
            }

            id = R.id.group;
            Group group = rootView.findViewById(id);
            if (group == null) {
                break missingId;
            }

            id = R.id.layout;
            RoundConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.null_iv;
            ImageView nullIv = rootView.findViewById(id);
            if (nullIv == null) {
                break missingId;
            }

            id = R.id.null_iv_top;
            ImageView nullIvTop = rootView.findViewById(id);
            if (nullIvTop == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = rootView.findViewById(id);
            if (number == null) {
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

            id = R.id.title_tv;
            RoundTextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast requires the layout's top-level view to be a ConstraintLayout; any other
            // root type fails here with a ClassCastException rather than the NullPointerException
            // below.
            return new ToolFragmentAccountBooksGiveBinding((ConstraintLayout) rootView, addButton,
                    bookCount, count, countTv, group, layout, nullIv, nullIvTop, number, numberTv,
                    recycler, titleTv);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the view, such as one ending in id/book_count, instead of an opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
    }
}
