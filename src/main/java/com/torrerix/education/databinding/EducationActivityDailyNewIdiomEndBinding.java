/*
 * Binds the three views of the education_activity_daily_new_idiom_end layout, btn, img and img2,
 * to final fields under a ConstraintLayout root. inflate builds the layout and passes its root to
 * bind. bind looks up the ids in that order and throws a NullPointerException naming the first id
 * it cannot find, instead of building a binding.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityDailyNewIdiomEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private EducationActivityDailyNewIdiomEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btn, @NonNull ImageView img, @NonNull ImageView img2) {
    this.rootView = rootView;
    this.btn = btn;
    this.img = img;
    this.img2 = img2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityDailyNewIdiomEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root, but the inflater never attaches it. The root is
   * added to parent only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static EducationActivityDailyNewIdiomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_activity_daily_new_idiom_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityDailyNewIdiomEndBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // After a break, id still holds the id of the missing view. For example, if btn was found and
    // img was not, it holds R.id.img and img2 is never looked up.
    missingId: {
      id = R.id.btn;
      RoundTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new EducationActivityDailyNewIdiomEndBinding((ConstraintLayout) rootView, btn, img,
          img2);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
