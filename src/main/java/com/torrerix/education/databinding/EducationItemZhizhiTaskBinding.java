/*
 * Wraps the education_item_zhizhi_task layout, whose ConstraintLayout root contains a CheckBox,
 * two RoundTextViews (container, del), a RoundEditText and an ImageView. inflate builds the view
 * tree and passes its root to bind. bind can also be called directly on any view that already
 * holds these children. Each binding keeps the views it found at bind time and never looks them up
 * again.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemZhizhiTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView del;

  @NonNull
  public final RoundEditText edit;

  @NonNull
  public final ImageView img;

  private EducationItemZhizhiTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull RoundTextView container, @NonNull RoundTextView del,
      @NonNull RoundEditText edit, @NonNull ImageView img) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
    this.del = del;
    this.edit = edit;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemZhizhiTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemZhizhiTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that this method, not LayoutInflater, decides
    // whether addView happens. Either way, bind sees the layout's own root.
    View root = inflater.inflate(R.layout.education_item_zhizhi_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemZhizhiTaskBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // checkBox is checked first and img last. A layout missing both del and edit reports del,
      // because the break happens at the first gap.
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.del;
      // container and del share the RoundTextView type and differ only in id, so swapped ids in
      // the layout would bind them the wrong way round without any error.
      RoundTextView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Every local passed here is known to be non-null, matching the @NonNull fields; only the
      // cast of the root can still fail.
      return new EducationItemZhizhiTaskBinding((ConstraintLayout) rootView, checkBox, container,
          del, edit, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix from StringCipher.decryptString followed by the resource name of the
    // missing id.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
