/*
 * Binds the tool_activity_prenancy_diet_plan_detailed layout to a holder whose final fields are
 * back, collect, content, img and title. collect is a RoundTextView and img is a RoundImageView.
 * inflate builds the layout and hands its root to bind, which resolves each view by ID in field
 * order. If any view is absent, bind throws an exception naming that view's ID. getRoot returns
 * the same ConstraintLayout that bind received.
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

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityPrenancyDietPlanDetailedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RoundTextView collect;

    @NonNull
    public final TextView content;

    @NonNull
    public final RoundImageView img;

    @NonNull
    public final TextView title;

    private ToolActivityPrenancyDietPlanDetailedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back, @NonNull RoundTextView collect, @NonNull TextView content,
            @NonNull RoundImageView img, @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.collect = collect;
        this.content = content;
        this.img = img;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolActivityPrenancyDietPlanDetailedBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container's layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolActivityPrenancyDietPlanDetailedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout root rather than the
        // parent; the parent is still used to build that root's layout params.
        View root = inflater.inflate(R.layout.tool_activity_prenancy_diet_plan_detailed, parent, false);
        if (attachToParent) {
            // addView runs only after inflation finishes, and it needs a non-null parent whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolActivityPrenancyDietPlanDetailedBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out to report its ID.
        int id;
        // The break leaves id set to the ID whose lookup returned null. For example, if collect is
        // missing, id is R.id.collect when control reaches the lines after the block.
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.collect;
            RoundTextView collect = (RoundTextView) rootView.findViewById(id);
            if (collect == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = (TextView) rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.img;
            // The view found under R.id.img must be a RoundImageView; any other type makes this
            // cast throw ClassCastException.
            RoundImageView img = (RoundImageView) rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast needs rootView to be a ConstraintLayout, matching the type that getRoot
            // returns.
            return new ToolActivityPrenancyDietPlanDetailedBinding((ConstraintLayout) rootView, back,
                    collect, content, img, title);
        }
        // getResourceName converts the failed numeric ID into its package:type/entry form, which
        // is appended to the StringCipher.decrypt result to build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decrypt("")
                .concat(missingId));
    }
}
