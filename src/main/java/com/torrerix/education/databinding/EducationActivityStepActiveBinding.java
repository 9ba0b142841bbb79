/*
 * Binds the five child views of the step-active layout, among them a RoundTextView and a
 * NoteFallingView, to final fields under a ConstraintLayout root. inflate builds the layout
 * without attaching it, adds it to the parent only on request, and then calls bind. bind resolves
 * each id in turn and stops at the first one that is missing, throwing a NullPointerException that
 * names it. When every id is found, it builds the binding instead.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.NoteFallingView;

import unnamed.StringCipher;

public final class EducationActivityStepActiveBinding implements ViewBinding {

    /**
     * Layout root returned by getRoot; it comes from casting the view given to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView container;

    @NonNull
    public final ImageView img;

    @NonNull
    public final NoteFallingView nodeView;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView time;

    /**
     * Private, so a binding is built only after all five views are found.
     */
    private EducationActivityStepActiveBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView container,
                                               @NonNull ImageView img, @NonNull NoteFallingView nodeView,
                                               @NonNull TextView text, @NonNull TextView time) {
        this.rootView = rootView;
        this.container = container;
        this.img = img;
        this.nodeView = nodeView;
        this.text = text;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationActivityStepActiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached; the caller is responsible for adding it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationActivityStepActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the return value as the layout root. A null parent
        // together with attachToParent true fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.education_activity_step_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationActivityStepActiveBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so a missing view can be reported by name.
        int id;
        // A break from this labeled block leaves id set to the view that was not found; code past
        // the block runs only on that path.
        missingId:
        {
            id = R.id.container;
            RoundTextView container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            // findViewById's generic result is cast to NoteFallingView here, so a view with this
            // id but of another class throws ClassCastException instead of reaching the
            // missing-view path.
            id = R.id.nodeView;
            NoteFallingView nodeView = rootView.findViewById(id);
            if (nodeView == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            // Reached only when all five views are found; the root must be a ConstraintLayout or
            // the cast fails.
            return new EducationActivityStepActiveBinding((ConstraintLayout) rootView, container, img,
                    nodeView, text, time);
        }
        // Resolves the id that failed into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
    }

}
