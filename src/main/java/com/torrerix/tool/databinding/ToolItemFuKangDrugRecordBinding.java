/*
 * Binds the tool_item_fu_kang_drug_record layout, a ConstraintLayout root with a RoundImageView
 * img and a TextView name. inflate creates the tree and hands it to bind, which looks up both
 * children and returns the binding only when both are present. If either is missing, bind throws a
 * NullPointerException naming that id.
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

import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * A view binding class for the layout tool_item_fu_kang_drug_record.xml.
 */
public final class ToolItemFuKangDrugRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView name;

  private ToolItemFuKangDrugRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView img, @NonNull TextView name) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemFuKangDrugRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemFuKangDrugRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand after inflating, so a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.tool_item_fu_kang_drug_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemFuKangDrugRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go img then name; whichever is found missing first stops the block and is the one
    // reported.
    missingId: {
      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, else a ClassCastException.
      return new ToolItemFuKangDrugRecordBinding((ConstraintLayout) rootView, img, name);
    }
    // If img was absent, id is R.id.img, and its resource name ending in id/img goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
