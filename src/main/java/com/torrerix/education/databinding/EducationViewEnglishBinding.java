/*
 * Binds the three image views of the English layout to typed final fields. The inflate overloads
 * create the tree and pass its root to bind, which finds each view by id and builds the object
 * only if all three are present.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewEnglishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView fillBlankRoot;

  @NonNull
  public final RoundImageView footEnglishRoot;

  @NonNull
  public final RoundImageView translateRoot;

  private EducationViewEnglishBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView fillBlankRoot, @NonNull RoundImageView footEnglishRoot,
      @NonNull RoundImageView translateRoot) {
    // rootView is kept private and exposed only through getRoot.
    this.rootView = rootView;
    this.fillBlankRoot = fillBlankRoot;
    this.footEnglishRoot = footEnglishRoot;
    this.translateRoot = translateRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately so bind receives the
    // new root.
    View root = inflater.inflate(R.layout.education_view_english, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewEnglishBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // Each null lookup breaks out with id naming the failed view; for example, a missing
    // translateRoot leaves id equal to R.id.translateRoot.
    missingId: {
      id = R.id.fillBlankRoot;
      RoundImageView fillBlankRoot = rootView.findViewById(id);
      if (fillBlankRoot == null) {
        break missingId;
      }

      id = R.id.footEnglishRoot;
      RoundImageView footEnglishRoot = rootView.findViewById(id);
      if (footEnglishRoot == null) {
        break missingId;
      }

      id = R.id.translateRoot;
      RoundImageView translateRoot = rootView.findViewById(id);
      if (translateRoot == null) {
        break missingId;
      }

      // This cast fails with a ClassCastException if the root is not a ConstraintLayout.
      return new EducationViewEnglishBinding((ConstraintLayout) rootView, fillBlankRoot,
          footEnglishRoot, translateRoot);
    }
    // The full resource name, ending in ":id/" followed by the entry, becomes the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
