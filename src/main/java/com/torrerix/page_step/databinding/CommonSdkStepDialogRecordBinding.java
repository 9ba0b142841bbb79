/*
 * Binds the views of the common_sdk_step_dialog_record layout into typed fields. inflate builds
 * the view tree and hands its root to bind. bind looks up close, null_iv, null_tv and title by id
 * and wraps them with the root in one holder whose fields are all final. bind either returns a
 * binding with every view set or throws a NullPointerException naming the first id it could not
 * find.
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

public final class CommonSdkStepDialogRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final TextView title;

  private CommonSdkStepDialogRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView nullIv, @NonNull TextView nullTv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.nullIv = nullIv;
    this.nullTv = nullTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, so it only supplies layout
   * params. The root is then added by addView when attachToParent is true, and bind runs on the
   * new root in both cases.
   */
  @NonNull
  public static CommonSdkStepDialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogRecordBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching and breaks out on null, so the exit below always sees
    // the id that failed. Checks run close, null_iv, null_tv, title, so if both null_tv and title
    // are absent, null_tv is the one reported.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIv = rootView.findViewById(id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = rootView.findViewById(id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // after every id was found.
      return new CommonSdkStepDialogRecordBinding((ConstraintLayout) rootView, close, nullIv,
          nullTv, title);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringCipher.decryptString("").concat(missingId));
  }
}
