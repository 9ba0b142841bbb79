/*
 * Binds the pregnancy report item layout, a ConstraintLayout root holding an ImageView exposed as
 * delete and a RoundImageView exposed as image. inflate creates the views and delegates to bind,
 * which looks up both children by id and builds the binding through the private constructor.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemPregnantReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RoundImageView image;

  private ToolItemPregnantReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delete, @NonNull RoundImageView image) {
    this.rootView = rootView;
    this.delete = delete;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemPregnantReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemPregnantReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. With attachToParent true the view is
    // added by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.tool_item_pregnant_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemPregnantReportBinding bind(@NonNull View rootView) {
    int id;
    // del is checked before img. The first failed lookup breaks out with id still holding its id,
    // so the exception names that view, and a layout missing both reports del.
    missingId: {
      id = R.id.del;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new ToolItemPregnantReportBinding((ConstraintLayout) rootView, delete, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
