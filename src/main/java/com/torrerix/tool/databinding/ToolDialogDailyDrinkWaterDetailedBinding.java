/*
 * Binds the del, icon, ml and title views of the tool_dialog_daily_drink_water_detailed layout to
 * the fields delButton, icon, mlText and title. Unlike a binding with a plain ConstraintLayout
 * root, this one keeps its root as a RoundConstraintLayout, and getRoot returns that type. Both
 * inflate methods delegate to bind. bind finds each child by id and stops with a
 * NullPointerException at the first id that is missing.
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

public final class ToolDialogDailyDrinkWaterDetailedBinding implements ViewBinding {
  /**
   * Typed as RoundConstraintLayout, so callers of getRoot can use that class's own API without
   * casting.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView delButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView mlText;

  @NonNull
  public final TextView title;

  private ToolDialogDailyDrinkWaterDetailedBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView delButton, @NonNull ImageView icon, @NonNull TextView mlText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.delButton = delButton;
    this.icon = icon;
    this.mlText = mlText;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogDailyDrinkWaterDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogDailyDrinkWaterDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root separate from parent. The root is added by hand
    // below only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.tool_dialog_daily_drink_water_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogDailyDrinkWaterDetailedBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookups run as del, icon, ml, title. Each one updates id first, so the error reports
    // whichever view was checked last.
    missingId: {
      id = R.id.del;
      RoundTextView delButton = (RoundTextView) rootView.findViewById(id);
      if (delButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ml;
      TextView mlText = (TextView) rootView.findViewById(id);
      if (mlText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RoundConstraintLayout, or it throws
      // ClassCastException.
      return new ToolDialogDailyDrinkWaterDetailedBinding((RoundConstraintLayout) rootView,
          delButton, icon, mlText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
