/*
 * Provides typed access to the five views of the tool_dialog_fu_kang_drug_record_detailed layout
 * and to its ConstraintLayout root. The inflate methods load the layout and end in bind. bind
 * finds each view by id and throws if any is missing, so every field of a returned object is set.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogFuKangDrugRecordDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView extra;

  @NonNull
  public final RoundTextView much;

  @NonNull
  public final RoundTextView name;

  /**
   * Unlike the other fields this is an image view; bind casts the view under R.id.photo to
   * RoundImageView.
   */
  @NonNull
  public final RoundImageView photo;

  @NonNull
  public final RoundTextView yes;

  private ToolDialogFuKangDrugRecordDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView extra, @NonNull RoundTextView much, @NonNull RoundTextView name,
      @NonNull RoundImageView photo, @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.extra = extra;
    this.much = much;
    this.name = name;
    this.photo = photo;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogFuKangDrugRecordDetailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogFuKangDrugRecordDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is given it only supplies layout params; the inflated root is attached below, and
    // only on request.
    View root = inflater.inflate(R.layout.tool_dialog_fu_kang_drug_record_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogFuKangDrugRecordDetailedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Each lookup that returns null breaks out here. For example, if name is absent, extra and
    // much have already been checked, photo and yes are never looked up, and id stays R.id.name.
    missingId: {
      id = R.id.extra;
      RoundTextView extra = (RoundTextView) rootView.findViewById(id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.much;
      RoundTextView much = (RoundTextView) rootView.findViewById(id);
      if (much == null) {
        break missingId;
      }

      id = R.id.name;
      RoundTextView name = (RoundTextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      RoundImageView photo = (RoundImageView) rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = (RoundTextView) rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Bundles the cast root and the five checked views; no view is looked up again after this.
      return new ToolDialogFuKangDrugRecordDetailedBinding((ConstraintLayout) rootView, extra, much,
          name, photo, yes);
    }
    // Turns the failing id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
