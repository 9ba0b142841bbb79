/*
 * Binds the education_dialog_idiom_banner layout, a ConstraintLayout holding two TextViews, one
 * for the idiom name and one for its content. The inflate overloads load the layout and hand it to
 * bind. bind finds both children by id, or throws naming the first id that is missing.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogIdiomBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.tvContent; the field name drops the tv prefix, so search the layout by
   * the id, not by this name.
   */
  @NonNull
  public final TextView content;

  /**
   * Looked up under R.id.tvIdiomName.
   */
  @NonNull
  public final TextView idiomName;

  private EducationDialogIdiomBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull TextView idiomName) {
    this.rootView = rootView;
    this.content = content;
    this.idiomName = idiomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogIdiomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogIdiomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the banner root; the optional addView below
    // attaches it.
    View root = inflater.inflate(R.layout.education_dialog_idiom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogIdiomBannerBinding bind(@NonNull View rootView) {
    // Any missing child view jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Checked only after tvContent was found; if both are missing, the error names tvContent.
      id = R.id.tvIdiomName;
      TextView idiomName = rootView.findViewById(id);
      if (idiomName == null) {
        break missingId;
      }

      return new EducationDialogIdiomBannerBinding((ConstraintLayout) rootView, content, idiomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the decrypted prefix joined to the missing view's full resource name.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
