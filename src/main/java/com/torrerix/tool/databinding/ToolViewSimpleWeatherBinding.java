/*
 * Holds typed references to the views of the tool_view_simple_weather layout. Both inflate
 * overloads inflate that layout and hand the root to bind, which can also be called on a root
 * inflated elsewhere. bind finds each child by id in a fixed order and calls the private
 * constructor only when all ten are found, so every public field of an instance is non-null;
 * otherwise it throws, naming the first missing id.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewSimpleWeatherBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundTextView background;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView degree;

  @NonNull
  public final TextView weather;

  @NonNull
  public final TextView wet;

  @NonNull
  public final TextView wetLevel;

  @NonNull
  public final TextView wind;

  @NonNull
  public final TextView windLevel;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ToolViewSimpleWeatherBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull RoundTextView background, @NonNull TextView city,
      @NonNull TextView date, @NonNull TextView degree, @NonNull TextView weather,
      @NonNull TextView wet, @NonNull TextView wetLevel, @NonNull TextView wind,
      @NonNull TextView windLevel) {
    this.rootLayout = rootView;
    this.icon = icon;
    this.background = background;
    this.city = city;
    this.date = date;
    this.degree = degree;
    this.weather = weather;
    this.wet = wet;
    this.wetLevel = wetLevel;
    this.wind = wind;
    this.windLevel = windLevel;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolViewSimpleWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewSimpleWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent, when present, only supplies layout params, and any
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.tool_view_simple_weather, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewSimpleWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters only for reporting: if several views are missing, iv_icon is checked first
      // and tv_wind_level last, and the earliest absent one is named.
      id = R.id.iv_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      RoundTextView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_degree;
      TextView degree = rootView.findViewById(id);
      if (degree == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView weather = rootView.findViewById(id);
      if (weather == null) {
        break missingId;
      }

      id = R.id.tv_wet;
      TextView wet = rootView.findViewById(id);
      if (wet == null) {
        break missingId;
      }

      id = R.id.tv_wet_level;
      TextView wetLevel = rootView.findViewById(id);
      if (wetLevel == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView wind = rootView.findViewById(id);
      if (wind == null) {
        break missingId;
      }

      id = R.id.tv_wind_level;
      TextView windLevel = rootView.findViewById(id);
      if (windLevel == null) {
        break missingId;
      }

      // The root must be a RoundConstraintLayout; any other root type throws ClassCastException
      // here even after every id was found.
      return new ToolViewSimpleWeatherBinding((RoundConstraintLayout) rootView, icon, background,
          city, date, degree, weather, wet, wetLevel, wind, windLevel);
    }
    // id still holds the id that failed, and getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the string from StringCipher.decryptString followed by that name.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
