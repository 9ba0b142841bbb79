/*
 * Binds the layout education_dialog_knowledge_parkour_answer to typed fields. inflate parses the
 * layout and hands the root to bind. bind finds seven child views by id and builds an instance
 * holding them. If a view is missing, bind throws an exception naming the first missing id
 * instead. getRoot returns the same ConstraintLayout passed to bind.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogKnowledgeParkourAnswerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final RoundTextView cancelButton;

    /**
     * A RoundCircleView bound from R.id.cancelContainer, distinct from cancelButton, which is the
     * RoundTextView with id cancel.
     */
    @NonNull
    public final RoundCircleView cancelContainer;

    @NonNull
    public final RoundTextView confirmButton;

    /**
     * Here container is a RoundConstraintLayout found by R.id.container, not the root itself. The
     * root is kept privately in rootView and exposed only through getRoot.
     */
    @NonNull
    public final RoundConstraintLayout container;

    /**
     * bodyText is bound from R.id.text and titleText from R.id.title. Both are plain TextView, so
     * their positions in the constructor call keep them apart.
     */
    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so bind is the only caller. The two RoundTextView arguments arrive cancel first,
     * then confirm; swapping them in the call would silently swap cancelButton and confirmButton.
     */
    private EducationDialogKnowledgeParkourAnswerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView,
            @NonNull RoundTextView roundTextView,
            @NonNull RoundCircleView roundCircleView,
            @NonNull RoundTextView roundTextView2,
            @NonNull RoundConstraintLayout roundConstraintLayout,
            @NonNull TextView textView,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.avatar = imageView;
        this.cancelButton = roundTextView;
        this.cancelContainer = roundCircleView;
        this.confirmButton = roundTextView2;
        this.container = roundConstraintLayout;
        this.bodyText = textView;
        this.titleText = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationDialogKnowledgeParkourAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives the parent only to build matching layout params. Attaching happens
     * separately through addView, and only when attachToParent is true. With attachToParent true
     * and a null container, addView throws NullPointerException.
     */
    @NonNull
    public static EducationDialogKnowledgeParkourAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        View root = inflater.inflate(R.layout.education_dialog_knowledge_parkour_answer, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order avatar, cancel, cancelContainer, confirm, container, text, title.
     * The first null breaks out of the labelled block, skipping the return and reaching the throw
     * below. If both avatar and title are absent, only avatar is reported.
     */
    @NonNull
    public static EducationDialogKnowledgeParkourAnswerBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the error message.
        int id;
        missingId: {
            id = R.id.avatar;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.cancel;
            RoundTextView roundTextView = rootView.findViewById(id);
            if (roundTextView == null) {
                break missingId;
            }

            id = R.id.cancelContainer;
            RoundCircleView roundCircleView = rootView.findViewById(id);
            if (roundCircleView == null) {
                break missingId;
            }

            id = R.id.confirm;
            RoundTextView roundTextView2 = rootView.findViewById(id);
            if (roundTextView2 == null) {
                break missingId;
            }

            id = R.id.container;
            RoundConstraintLayout roundConstraintLayout = rootView.findViewById(id);
            if (roundConstraintLayout == null) {
                break missingId;
            }

            id = R.id.text;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout; any other root type
            // throws ClassCastException here after all seven lookups succeed.
            return new EducationDialogKnowledgeParkourAnswerBinding((ConstraintLayout) rootView, imageView,
                    roundTextView, roundCircleView, roundTextView2, roundConstraintLayout, textView,
                    textView2);
        }
        // The id left from the failing lookup is turned into its package:type/entry name, so the
        // exception message ends with, for example, id/cancelContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
    }
}
