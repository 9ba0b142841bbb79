/*
 * Gives typed access to the views of the tool_dialog_fu_kang_drug_record_add layout through one
 * final field per view. Both inflate methods inflate the layout and pass its root to bind, and
 * callers that already hold the root can call bind directly. bind finds all seven views by id or
 * throws, so no field of a returned object is null.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogFuKangDrugRecordAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundEditText extra;

  @NonNull
  public final TextView icon;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final RoundEditText much;

  @NonNull
  public final RoundEditText name;

  @NonNull
  public final RoundConstraintLayout photo;

  @NonNull
  public final RoundTextView yes;

  private ToolDialogFuKangDrugRecordAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundEditText extra, @NonNull TextView icon, @NonNull RoundImageView img,
      @NonNull RoundEditText much, @NonNull RoundEditText name,
      @NonNull RoundConstraintLayout photo, @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.extra = extra;
    this.icon = icon;
    this.img = img;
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
  public static ToolDialogFuKangDrugRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogFuKangDrugRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root itself; attaching, when
    // asked for, is done by hand below.
    View root = inflater.inflate(R.layout.tool_dialog_fu_kang_drug_record_add, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogFuKangDrugRecordAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Lookups go in field order and stop at the first null; only when all seven succeed does the
    // block reach its return.
    missingId: {
      id = R.id.extra;
      // The cast throws ClassCastException if the view with this id is not a RoundEditText,
      // instead of reporting a missing id.
      RoundEditText extra = (RoundEditText) rootView.findViewById(id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = (TextView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = (RoundImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.much;
      RoundEditText much = (RoundEditText) rootView.findViewById(id);
      if (much == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText name = (RoundEditText) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      RoundConstraintLayout photo = (RoundConstraintLayout) rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = (RoundTextView) rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws.
      return new ToolDialogFuKangDrugRecordAddBinding((ConstraintLayout) rootView, extra, icon, img,
          much, name, photo, yes);
    }
    // Reached only after a break, when id holds the first missing view; getResourceName renders it
    // as its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
