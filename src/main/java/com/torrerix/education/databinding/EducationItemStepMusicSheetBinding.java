/*
 * Exposes the icon ImageView and text TextView of the education_item_step_music_sheet layout,
 * whose root is a LinearLayout. The inflate overloads build that tree and delegate to bind. A
 * holder from either path has therefore passed the same child checks.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemStepMusicSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private EducationItemStepMusicSheetBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.root = root;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemStepMusicSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemStepMusicSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the LinearLayout root, with the parent used only
    // for layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.education_item_step_music_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemStepMusicSheetBinding bind(@NonNull View rootView) {
    // On the first missing child view, its resource name is reported.
    int id;
    // icon is checked before text, so if both are missing the exception reports icon.
    missingId: {
      ImageView icon = (ImageView) rootView.findViewById(id = R.id.icon);
      if (icon == null) {
        break missingId;
      }

      TextView text = (TextView) rootView.findViewById(id = R.id.text);
      if (text == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayout root of this layout.
      return new EducationItemStepMusicSheetBinding((LinearLayout) rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
