/*
 * Holds the views of the education_item_situation_idiom layout under a ConstraintLayout root: an
 * icon image, a RoundCircleView named optionStroke and an option text. The inflate overloads
 * create the layout and hand it to bind. bind finds each child in a fixed order and builds the
 * holder only when all three exist, so every public field of a returned instance is non-null.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemSituationIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundCircleView optionStroke;

  @NonNull
  public final TextView optionText;

  private EducationItemSituationIdiomBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView icon, @NonNull RoundCircleView optionStroke,
      @NonNull TextView optionText) {
    this.root = root;
    this.icon = icon;
    this.optionStroke = optionStroke;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemSituationIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemSituationIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root and not the
    // parent, and the parent only shapes its layout params. With attachToParent true, parent must
    // not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.education_item_situation_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemSituationIdiomBinding bind(@NonNull View rootView) {
    // On the first missing child view, its resource name is reported.
    int id;
    // Every lookup assigns id before its null check, so a break leaves id set to the view that was
    // missing. For example, if icon is found but option_stroke is not, the exception names
    // option_stroke and option_text is never searched.
    missingId: {
      ImageView icon = (ImageView) rootView.findViewById(id = R.id.icon);
      if (icon == null) {
        break missingId;
      }

      RoundCircleView optionStroke = (RoundCircleView) rootView.findViewById(id = R.id.option_stroke);
      if (optionStroke == null) {
        break missingId;
      }

      TextView optionText = (TextView) rootView.findViewById(id = R.id.option_text);
      if (optionText == null) {
        break missingId;
      }

      return new EducationItemSituationIdiomBinding((ConstraintLayout) rootView, icon,
          optionStroke, optionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
