/*
 * Binds the layout education_dialog_leaning_bottle_add_or_del to two typed fields. inflate parses
 * the layout and passes the root to bind. bind finds a RoundTextView and a RecyclerView by id and
 * wraps them with the root. If either view is absent, bind throws an exception naming its id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogLeaningBottleAddOrDelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView container;

    /**
     * Bound from R.id.recycler. bind only checks that it exists; it sets no adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView itemList;

    private EducationDialogLeaningBottleAddOrDelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RoundTextView roundTextView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.container = roundTextView;
        this.itemList = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationDialogLeaningBottleAddOrDelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only for layout params. addView attaches the root separately
     * when attachToParent is true, which requires a non-null container.
     */
    @NonNull
    public static EducationDialogLeaningBottleAddOrDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        View root = inflater.inflate(R.layout.education_dialog_leaning_bottle_add_or_del, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    /**
     * container is looked up before recycler. If both are missing, only container appears in the
     * exception message.
     */
    @NonNull
    public static EducationDialogLeaningBottleAddOrDelBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the error message.
        int id;
        missingId: {
            id = R.id.container;
            RoundTextView roundTextView = rootView.findViewById(id);
            if (roundTextView == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException once both lookups pass.
            return new EducationDialogLeaningBottleAddOrDelBinding((ConstraintLayout) rootView,
                    roundTextView, recyclerView);
        }
        // getResourceName yields the full package:type/entry name of the failing id, for example
        // one ending in id/recycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
    }
}
