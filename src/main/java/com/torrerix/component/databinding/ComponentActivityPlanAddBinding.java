/*
 * Holds the add-plan page's views: the back button, the title and content fields, the icon and the
 * save button. inflate reads the layout without attaching it and adds it to the parent only when
 * asked. bind then fetches all five views by id in a fixed order and throws on the first one
 * missing, so a returned binding has every view.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCipher;

public final class ComponentActivityPlanAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSave;

  private ComponentActivityPlanAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull ImageView ivIcon, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.back = back;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivIcon = ivIcon;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentActivityPlanAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActivityPlanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView; false, or a real parent, both
    // work.
    View root = inflater.inflate(R.layout.component_activity_plan_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentActivityPlanAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If back, et_content and et_title are found but iv_icon is not, id is left as R.id.iv_icon
    // and tv_save is never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ComponentActivityPlanAddBinding((ConstraintLayout) rootView, back, etContent, etTitle, ivIcon, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing view's full resource name from getResourceName, so a
    // layout without tv_save reports that name.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
