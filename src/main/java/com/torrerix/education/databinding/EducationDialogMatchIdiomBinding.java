/*
 * Binds the layout education_dialog_match_idiom to typed fields. inflate parses the layout and
 * gives the root to bind. bind looks up six child views by id and stores them in a new instance
 * with the root. If a view is absent, bind throws an exception carrying the first missing id's
 * resource name instead.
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

public final class EducationDialogMatchIdiomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from R.id.btn. Each field's id differs from its name: image comes from img, strokeView
     * from stroke, bodyText from text, and titleText from title.
     */
    @NonNull
    public final RoundTextView button;

    @NonNull
    public final RoundConstraintLayout container;

    /**
     * An ImageView whose content bind does not set; bind only confirms that the view is present.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final RoundCircleView strokeView;

    /**
     * bodyText and titleText are both TextView. They are told apart only by their order in the
     * constructor call, text before title.
     */
    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView titleText;

    /**
     * Private and called only from bind, after all six lookups have returned non-null views.
     */
    private EducationDialogMatchIdiomBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RoundTextView roundTextView,
            @NonNull RoundConstraintLayout roundConstraintLayout,
            @NonNull ImageView imageView,
            @NonNull RoundCircleView roundCircleView,
            @NonNull TextView textView,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.button = roundTextView;
        this.container = roundConstraintLayout;
        this.image = imageView;
        this.strokeView = roundCircleView;
        this.bodyText = textView;
        this.titleText = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationDialogMatchIdiomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent lets the inflater size the root's layout params for it without attaching.
     * The following addView does the attaching, and only when attachToParent is true. A null
     * container with attachToParent true fails in addView with NullPointerException.
     */
    @NonNull
    public static EducationDialogMatchIdiomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        View root = inflater.inflate(R.layout.education_dialog_match_idiom, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked in the order btn, container, img, stroke, text, title. The first null jumps
     * past the return to the throw, so later missing ids go unreported.
     */
    @NonNull
    public static EducationDialogMatchIdiomBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the error message.
        int id;
        missingId: {
            id = R.id.btn;
            RoundTextView roundTextView = rootView.findViewById(id);
            if (roundTextView == null) {
                break missingId;
            }

            id = R.id.container;
            RoundConstraintLayout roundConstraintLayout = rootView.findViewById(id);
            if (roundConstraintLayout == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.stroke;
            RoundCircleView roundCircleView = rootView.findViewById(id);
            if (roundCircleView == null) {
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

            // The root must be a ConstraintLayout for this cast to succeed; any other root type
            // throws ClassCastException.
            return new EducationDialogMatchIdiomBinding((ConstraintLayout) rootView, roundTextView,
                    roundConstraintLayout, imageView, roundCircleView, textView, textView2);
        }
        // The failing id becomes a package:type/entry name. For example, a layout without the
        // stroke view gives a message ending in id/stroke.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
    }
}
