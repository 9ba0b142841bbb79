/*
 * Binds the layout education_dialog_jian_li_salary to typed fields. inflate parses the layout and
 * passes its root to bind. bind looks up five child views by id and either builds an instance
 * holding them or throws an exception naming the first id it could not find. Callers reach the
 * views through the public fields and use getRoot for the top ConstraintLayout.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogJianLiSalaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView container;

    @NonNull
    public final TextView disLabel;

    @NonNull
    public final WheelPicker highPicker;

    @NonNull
    public final WheelPicker lowPicker;

    @NonNull
    public final TextView confirmText;

    /**
     * Private, so the only way in is through bind, which calls this only after every lookup
     * returned a non-null view.
     */
    private EducationDialogJianLiSalaryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RoundTextView roundTextView,
            @NonNull TextView textView,
            @NonNull WheelPicker wheelPicker,
            @NonNull WheelPicker wheelPicker2,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.container = roundTextView;
        this.disLabel = textView;
        this.highPicker = wheelPicker;
        this.lowPicker = wheelPicker2;
        this.confirmText = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationDialogJianLiSalaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater with attach set to false, so the root gets layout
     * params suited to that parent without being added to it. The explicit addView then attaches
     * it only when asked. container must be non-null when attachToParent is true, or addView
     * throws NullPointerException.
     */
    @NonNull
    public static EducationDialogJianLiSalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        View root = inflater.inflate(R.layout.education_dialog_jian_li_salary, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked in a fixed order: container, dis, hi, low, yes. The first null ends the
     * search, so only that id is reported even if later ones are also absent.
     */
    @NonNull
    public static EducationDialogJianLiSalaryBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the error message.
        int id;
        missingId: {
            id = R.id.container;
            RoundTextView roundTextView = rootView.findViewById(id);
            if (roundTextView == null) {
                break missingId;
            }

            id = R.id.dis;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.hi;
            WheelPicker wheelPicker = rootView.findViewById(id);
            if (wheelPicker == null) {
                break missingId;
            }

            id = R.id.low;
            WheelPicker wheelPicker2 = rootView.findViewById(id);
            if (wheelPicker2 == null) {
                break missingId;
            }

            id = R.id.yes;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            // The cast succeeds only if the bound root is itself a ConstraintLayout; otherwise it
            // throws ClassCastException.
            return new EducationDialogJianLiSalaryBinding((ConstraintLayout) rootView, roundTextView,
                    textView, wheelPicker, wheelPicker2, textView2);
        }
        // getResourceName returns the full package:type/entry name. For example, when the dis view
        // is absent, the message ends in id/dis.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
    }
}
