/*
 * Wraps the tool_view_vaccine_record layout in a binding that holds its ConstraintLayout root and
 * six child views. Both inflate overloads end in bind. bind resolves each id in turn and only
 * constructs the binding when all six are present, so no field is ever null. When a view is
 * absent, bind throws a NullPointerException naming that view's resource.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewVaccineRecordBinding implements ViewBinding {
    /**
     * Returned by getRoot. Callers add this view to a container, not the binding itself.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundConstraintLayout addButton;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView knowledgeIcon;

    @NonNull
    public final ImageView recordIcon;

    @NonNull
    public final RecyclerView recycler;

    private ToolViewVaccineRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundConstraintLayout addButton, @NonNull ImageView emptyImage,
            @NonNull ImageView image1, @NonNull ImageView knowledgeIcon,
            @NonNull ImageView recordIcon, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.emptyImage = emptyImage;
        this.image1 = image1;
        this.knowledgeIcon = knowledgeIcon;
        this.recordIcon = recordIcon;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolViewVaccineRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the result is a detached tree without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolViewVaccineRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand afterwards so that inflate's return value stays the
        // layout root. A true flag with a null parent would fail at addView.
        View root = inflater.inflate(R.layout.tool_view_vaccine_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolViewVaccineRecordBinding bind(@NonNull View rootView) {
        // The first view not found breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Lookups run in field order. That order only decides which id gets reported when more
            // than one is missing.
            id = R.id.add;
            // findViewById returns the first matching view in the subtree. A view whose type does
            // not match the declared type throws ClassCastException at this assignment.
            RoundConstraintLayout addButton = rootView.findViewById(id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.emp;
            ImageView emptyImage = rootView.findViewById(id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView image1 = rootView.findViewById(id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.knowledge;
            ImageView knowledgeIcon = rootView.findViewById(id);
            if (knowledgeIcon == null) {
                break missingId;
            }

            id = R.id.record;
            ImageView recordIcon = rootView.findViewById(id);
            if (recordIcon == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            // All six views were found, so every argument is non-null. The root must be a
            // ConstraintLayout or the cast throws.
            return new ToolViewVaccineRecordBinding((ConstraintLayout) rootView, addButton,
                    emptyImage, image1, knowledgeIcon, recordIcon, recycler);
        }
        // id still holds the value set just before the failed break. The resource name is appended
        // to the StringCipher.decryptString result to form the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("")
                .concat(missingId));
    }
}
