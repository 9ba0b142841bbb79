/*
 * Binds the tool_view_wedding_card_tab_view layout, whose root is a LinearLayout, to an indicator
 * and a label. inflate builds the tree and passes it to bind. bind checks indicator and then
 * label, and returns the binding only when both exist. Otherwise it throws, naming the first
 * missing id.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewWeddingCardTabViewBinding implements ViewBinding {
    /**
     * LinearLayout root returned by getRoot. Callers add this view to a container, not the
     * binding.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundCircleView indicator;

    @NonNull
    public final TextView label;

    private ToolViewWeddingCardTabViewBinding(@NonNull LinearLayout rootView,
            @NonNull RoundCircleView indicator, @NonNull TextView label) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolViewWeddingCardTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolViewWeddingCardTabViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params but is never attached here. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.tool_view_wedding_card_tab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolViewWeddingCardTabViewBinding bind(@NonNull View rootView) {
        // The first view not found breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.indicator;
            // A view under indicator that is not a RoundCircleView throws ClassCastException at
            // this assignment.
            RoundCircleView indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            // Requires the root given to bind to be a LinearLayout. Any other type fails this
            // cast.
            return new ToolViewWeddingCardTabViewBinding((LinearLayout) rootView, indicator, label);
        }
        // Only reached after a break. If indicator is found but label is not, id is label and its
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("")
                .concat(missingId));
    }
}
