/*
 * Wraps the inflated dialog layout so callers reach its root ConstraintLayout, three RoundTextView
 * buttons and a RecyclerView through final fields rather than repeated lookups. Callers either
 * call inflate, which builds the view tree and passes it on to bind, or hand an existing root view
 * to bind directly. bind looks up each child by id in a fixed order and stops at the first id it
 * cannot find, throwing an exception that names that id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogZhizhiImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RoundTextView cancelButton;

  @NonNull
  public final RoundTextView containerButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView yesButton;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null before calling this.
   */
  private EducationDialogZhizhiImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView cancel, @NonNull RoundTextView container,
      @NonNull RecyclerView recycler, @NonNull RoundTextView yes) {
    this.rootLayout = rootView;
    this.cancelButton = cancel;
    this.containerButton = container;
    this.recyclerView = recycler;
    this.yesButton = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationDialogZhizhiImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogZhizhiImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own top view, not the parent
    // that an attaching inflate would return, while a non-null parent still supplies layout
    // params; bind needs that top view for its cast, and a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.education_dialog_zhizhi_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogZhizhiImgBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found and
    // the message names that one.
    missingId: {
      id = R.id.cancel;
      RoundTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      return new EducationDialogZhizhiImgBinding((ConstraintLayout) rootView, cancel, container,
          recycler, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
