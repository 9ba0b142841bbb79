/*
 * Binds the views of the common_sdk_step_dialog_ruler layout. inflate creates the tree and passes
 * its root to bind. bind finds close, ruler and title by id and stores them with the root in final
 * fields. A missing id makes bind throw a NullPointerException naming that id, so it never returns
 * a partly filled binding.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkStepDialogRulerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView ruler;

  @NonNull
  public final TextView title;

  private CommonSdkStepDialogRulerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView ruler, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.ruler = ruler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. The root is attached through addView
   * when attachToParent is true, and is then bound.
   */
  @NonNull
  public static CommonSdkStepDialogRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogRulerBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run close, ruler, title. A null result breaks to the throw below while id still
    // holds the failed lookup. For example, a layout lacking both ruler and title reports ruler.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ruler;
      TextView ruler = rootView.findViewById(id);
      if (ruler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type fails this cast with
      // ClassCastException.
      return new CommonSdkStepDialogRulerBinding((ConstraintLayout) rootView, close, ruler, title);
    }
    // Only a break reaches here. The message ends with the resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringCipher.decryptString("").concat(missingId));
  }
}
