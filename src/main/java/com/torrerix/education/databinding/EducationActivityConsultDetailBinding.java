/*
 * Gives typed access to the six views of the consult detail layout: inflate creates the tree, bind
 * finds each child by id under the root, and the private constructor stores them, together with
 * the root, in final fields. If any id is absent, bind throws instead of returning a partly filled
 * holder, so every public field is non-null once an instance exists.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityConsultDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final TextView title;

  private EducationActivityConsultDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView backText, @NonNull ImageView collect,
      @NonNull TextView content, @NonNull RoundConstraintLayout layout, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.backText = backText;
    this.collect = collect;
    this.content = content;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when asked, because attaching inside inflate would make it return the
    // parent and bind would receive the wrong view; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.education_activity_consult_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityConsultDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so nested children count as well
      // as direct ones; the checks run in field order and the first absent id ends the block.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backText = rootView.findViewById(id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.collect;
      ImageView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root fails
      // here with a ClassCastException.
      return new EducationActivityConsultDetailBinding((ConstraintLayout) rootView, back, backText,
          collect, content, layout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
