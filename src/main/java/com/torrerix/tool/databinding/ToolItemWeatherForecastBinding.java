/*
 * Gives typed access to the six child views of the tool_item_weather_forecast layout. Either
 * inflate overload builds the tree and passes its root to bind. bind finds each child by id in a
 * fixed order and builds the binding only when all six exist. The first missing id ends the search
 * with a NullPointerException naming that resource.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caverock.androidsvg.SVGImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemWeatherForecastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView weatherDate;

  @NonNull
  public final SVGImageView weatherIcon;

  @NonNull
  public final TextView weatherMin;

  @NonNull
  public final RoundTextView weatherProgress;

  @NonNull
  public final TextView weatherTop;

  @NonNull
  public final TextView weatherWeek;

  private ToolItemWeatherForecastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemWeatherDate, @NonNull SVGImageView itemWeatherIv,
      @NonNull TextView itemWeatherMin, @NonNull RoundTextView itemWeatherProgress,
      @NonNull TextView itemWeatherTop, @NonNull TextView itemWeatherWeek) {
    this.rootLayout = rootView;
    this.weatherDate = itemWeatherDate;
    this.weatherIcon = itemWeatherIv;
    this.weatherMin = itemWeatherMin;
    this.weatherProgress = itemWeatherProgress;
    this.weatherTop = itemWeatherTop;
    this.weatherWeek = itemWeatherWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolItemWeatherForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and the
    // addView below does the attaching; attachToParent true with a null parent throws at that
    // call.
    View root = inflater.inflate(R.layout.tool_item_weather_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemWeatherForecastBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, after any break, it names the view that was not
    // found; if itemWeather_min is absent, the date and icon checks pass and id is left at
    // R.id.itemWeather_min.
    int id;
    missingId: {
      id = R.id.itemWeather_date;
      TextView weatherDate = rootView.findViewById(id);
      if (weatherDate == null) {
        break missingId;
      }

      // weatherIcon is filled from itemWeather_iv, so the field name and the id differ here.
      id = R.id.itemWeather_iv;
      SVGImageView weatherIcon = rootView.findViewById(id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.itemWeather_min;
      TextView weatherMin = rootView.findViewById(id);
      if (weatherMin == null) {
        break missingId;
      }

      id = R.id.itemWeather_progress;
      RoundTextView weatherProgress = rootView.findViewById(id);
      if (weatherProgress == null) {
        break missingId;
      }

      id = R.id.itemWeather_top;
      TextView weatherTop = rootView.findViewById(id);
      if (weatherTop == null) {
        break missingId;
      }

      id = R.id.itemWeather_week;
      TextView weatherWeek = rootView.findViewById(id);
      if (weatherWeek == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ToolItemWeatherForecastBinding((ConstraintLayout) rootView, weatherDate,
          weatherIcon, weatherMin, weatherProgress, weatherTop, weatherWeek);
    }
    // getResourceName turns the failed numeric id into its resource name, which becomes the tail
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
