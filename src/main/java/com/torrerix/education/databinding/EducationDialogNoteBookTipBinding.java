/*
 * Binds the layout education_dialog_note_book_tip to three RoundTextView fields. inflate parses
 * the layout and hands the root to bind. bind finds the cancel, container and yes views by id. It
 * then either builds the instance or throws an exception naming the first id that is missing.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogNoteBookTipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView cancelButton;

    @NonNull
    public final RoundTextView container;

    /**
     * Bound from R.id.yes, not from an id named confirm.
     */
    @NonNull
    public final RoundTextView confirmButton;

    /**
     * All three view arguments share one type, so the caller's order alone maps them. Passing the
     * yes view first would make cancelButton point at it, with no error raised.
     */
    private EducationDialogNoteBookTipBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RoundTextView roundTextView,
            @NonNull RoundTextView roundTextView2,
            @NonNull RoundTextView roundTextView3) {
        this.rootView = rootView;
        this.cancelButton = roundTextView;
        this.container = roundTextView2;
        this.confirmButton = roundTextView3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationDialogNoteBookTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater for layout params only. The root is added to it by
     * addView, and only when attachToParent is true, in which case container must not be null.
     */
    @NonNull
    public static EducationDialogNoteBookTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        View root = inflater.inflate(R.layout.education_dialog_note_book_tip, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order cancel, container, yes. The first missing view ends the search, so
     * if cancel and yes are both absent, only cancel is named.
     */
    @NonNull
    public static EducationDialogNoteBookTipBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the error message.
        int id;
        missingId: {
            id = R.id.cancel;
            RoundTextView roundTextView = rootView.findViewById(id);
            if (roundTextView == null) {
                break missingId;
            }

            id = R.id.container;
            RoundTextView roundTextView2 = rootView.findViewById(id);
            if (roundTextView2 == null) {
                break missingId;
            }

            id = R.id.yes;
            RoundTextView roundTextView3 = rootView.findViewById(id);
            if (roundTextView3 == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new EducationDialogNoteBookTipBinding((ConstraintLayout) rootView, roundTextView,
                    roundTextView2, roundTextView3);
        }
        // The exception message ends with the failing id's full package:type/entry name, for
        // example id/yes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
    }
}
