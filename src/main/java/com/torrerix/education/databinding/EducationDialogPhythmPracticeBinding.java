/*
 * Binds the layout education_dialog_phythm_practice to seven typed fields. inflate parses the
 * layout and passes its root to bind. bind looks up each child view by id and either returns an
 * instance holding them with the root or throws an exception for the first id it cannot find.
 * getRoot returns the same ConstraintLayout that bind received.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogPhythmPracticeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from R.id.asd, the only plain TextView here. dismissView comes from R.id.dismiss and
     * is a RoundCircleView.
     */
    @NonNull
    public final TextView asdLabel;

    @NonNull
    public final RoundTextView container;

    @NonNull
    public final RoundCircleView dismissView;

    /**
     * fastButton, normalButton, slowButton and confirmButton are all RoundTextView, bound from
     * fast, normal, slow and yes respectively. container is a RoundTextView too.
     */
    @NonNull
    public final RoundTextView fastButton;

    @NonNull
    public final RoundTextView normalButton;

    @NonNull
    public final RoundTextView slowButton;

    @NonNull
    public final RoundTextView confirmButton;

    /**
     * Five of the arguments are RoundTextView, so only their positions keep container, fast,
     * normal, slow and yes apart. Reordering the call in bind would reassign the fields without
     * any error.
     */
    private EducationDialogPhythmPracticeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView textView,
            @NonNull RoundTextView roundTextView,
            @NonNull RoundCircleView roundCircleView,
            @NonNull RoundTextView roundTextView2,
            @NonNull RoundTextView roundTextView3,
            @NonNull RoundTextView roundTextView4,
            @NonNull RoundTextView roundTextView5) {
        this.rootView = rootView;
        this.asdLabel = textView;
        this.container = roundTextView;
        this.dismissView = roundCircleView;
        this.fastButton = roundTextView2;
        this.normalButton = roundTextView3;
        this.slowButton = roundTextView4;
        this.confirmButton = roundTextView5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationDialogPhythmPracticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Supplying the parent lets the inflater pick matching layout params without attaching the
     * root. The root is attached through addView only when attachToParent is true, which then
     * needs a non-null container.
     */
    @NonNull
    public static EducationDialogPhythmPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        View root = inflater.inflate(R.layout.education_dialog_phythm_practice, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked in the order asd, container, dismiss, fast, normal, slow, yes. A null at any
     * step breaks out of the labelled block to the throw, so only the first missing id is
     * reported.
     */
    @NonNull
    public static EducationDialogPhythmPracticeBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the error message.
        int id;
        missingId: {
            id = R.id.asd;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.container;
            RoundTextView roundTextView = rootView.findViewById(id);
            if (roundTextView == null) {
                break missingId;
            }

            id = R.id.dismiss;
            RoundCircleView roundCircleView = rootView.findViewById(id);
            if (roundCircleView == null) {
                break missingId;
            }

            id = R.id.fast;
            RoundTextView roundTextView2 = rootView.findViewById(id);
            if (roundTextView2 == null) {
                break missingId;
            }

            id = R.id.normal;
            RoundTextView roundTextView3 = rootView.findViewById(id);
            if (roundTextView3 == null) {
                break missingId;
            }

            id = R.id.slow;
            RoundTextView roundTextView4 = rootView.findViewById(id);
            if (roundTextView4 == null) {
                break missingId;
            }

            id = R.id.yes;
            RoundTextView roundTextView5 = rootView.findViewById(id);
            if (roundTextView5 == null) {
                break missingId;
            }

            // The cast succeeds only when the root is a ConstraintLayout; any other root type
            // throws ClassCastException after all seven lookups pass.
            return new EducationDialogPhythmPracticeBinding((ConstraintLayout) rootView, textView,
                    roundTextView, roundCircleView, roundTextView2, roundTextView3, roundTextView4,
                    roundTextView5);
        }
        // The failing id's full package:type/entry name is appended to the message. For example, a
        // layout lacking the slow view gives a message ending in id/slow.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws the unchecked NullPointerException from inflate or bind, so a layout missing any
        // of the seven views cannot produce a binding.
        throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
    }
}
