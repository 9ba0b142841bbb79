/*
 * Binds the tool_view_weather_forecast layout, whose root is a RoundConstraintLayout, to its
 * single RecyclerView. inflate creates the tree and passes it to bind. bind either returns a
 * binding holding both views or throws when forecast_recycler is not in the tree.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewWeatherForecastBinding implements ViewBinding {
    /**
     * Typed as RoundConstraintLayout, so getRoot returns that type without a cast at the call
     * site.
     */
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final RecyclerView forecastRecycler;

    private ToolViewWeatherForecastBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull RecyclerView forecastRecycler) {
        this.rootView = rootView;
        this.forecastRecycler = forecastRecycler;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolViewWeatherForecastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolViewWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so the inflated root, not the parent, comes back. When
        // attachToParent is true the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.tool_view_weather_forecast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolViewWeatherForecastBinding bind(@NonNull View rootView) {
        // A view not found breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.forecast_recycler;
            // A match that is not a RecyclerView throws ClassCastException on assignment.
            RecyclerView forecastRecycler = rootView.findViewById(id);
            if (forecastRecycler == null) {
                break missingId;
            }

            // bind accepts any View, but this cast requires a RoundConstraintLayout root.
            return new ToolViewWeatherForecastBinding((RoundConstraintLayout) rootView,
                    forecastRecycler);
        }
        // The only way here is the break above, so id is forecast_recycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decryptString("")
                .concat(missingId));
    }
}
