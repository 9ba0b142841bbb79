/*
 * Binds the tool_view_weather_warn layout, whose root is a RoundLinearLayout, to its content and
 * title TextViews. inflate builds the tree and calls bind. bind looks up tv_content and then
 * tv_title, and returns a binding only when both are found. If either is missing it throws, naming
 * the first id that failed.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewWeatherWarnBinding implements ViewBinding {
    /**
     * Root typed as RoundLinearLayout. getRoot narrows the ViewBinding return type to match.
     */
    @NonNull
    private final RoundLinearLayout rootView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    private ToolViewWeatherWarnBinding(@NonNull RoundLinearLayout rootView,
            @NonNull TextView contentText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolViewWeatherWarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolViewWeatherWarnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is attached below when asked,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.tool_view_weather_warn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolViewWeatherWarnBinding bind(@NonNull View rootView) {
        // The first view not found breaks out with its id, which is reported below.
        int id;
        missingId: {
            // tv_content is checked before tv_title, so if both are missing the content id is the
            // one reported.
            id = R.id.tv_content;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // RoundLinearLayout.
            return new ToolViewWeatherWarnBinding((RoundLinearLayout) rootView, contentText, titleText);
        }
        // id keeps the value assigned just before the failing lookup. That resource name is
        // appended to the StringCipher.decryptString result.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("")
                .concat(missingId));
    }
}
