/*
 * Binds the five views of the tool_activity_pregnancy_diet_plan_search layout to final fields:
 * back, btn, edit, emp and recycler. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each view by ID and then wraps the root, which must be a
 * ConstraintLayout. Callers reach the views through the public fields and reach the root through
 * getRoot.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityPregnancyDietPlanSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView btn;

    @NonNull
    public final RoundEditText edit;

    @NonNull
    public final ImageView emp;

    @NonNull
    public final RecyclerView recycler;

    private ToolActivityPregnancyDietPlanSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back, @NonNull ImageView btn, @NonNull RoundEditText edit,
            @NonNull ImageView emp, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.back = back;
        this.btn = btn;
        this.edit = edit;
        this.emp = emp;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolActivityPregnancyDietPlanSearchBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root keeps default layout params and is not added to any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolActivityPregnancyDietPlanSearchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root itself and not the
        // parent; bind needs that root. Attaching is done separately below.
        View root = inflater.inflate(R.layout.tool_activity_pregnancy_diet_plan_search, parent, false);
        if (attachToParent) {
            // The caller must pass a non-null parent when attachToParent is true, because the root
            // is added to it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolActivityPregnancyDietPlanSearchBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out to report its ID.
        int id;
        // The lookups run in the order back, btn, edit, emp, recycler. For example, if only emp is
        // absent, the first three lookups succeed, id is set to R.id.emp, and the break carries
        // that ID out of the block.
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btn;
            ImageView btn = (ImageView) rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.edit;
            // A view found under R.id.edit that is not a RoundEditText makes this cast throw
            // ClassCastException rather than reach the missing-ID path.
            RoundEditText edit = (RoundEditText) rootView.findViewById(id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.emp;
            ImageView emp = (ImageView) rootView.findViewById(id);
            if (emp == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            // Only reached when all five lookups returned non-null, so every field of the binding
            // is non-null.
            return new ToolActivityPregnancyDietPlanSearchBinding((ConstraintLayout) rootView,
                    back, btn, edit, emp, recycler);
        }
        // id holds the ID of the lookup that failed, and getResourceName turns it into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decrypt("")
                .concat(missingId));
    }
}
