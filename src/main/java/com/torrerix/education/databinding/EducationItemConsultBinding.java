/*
 * Binds the education_item_consult layout, whose root is a RoundConstraintLayout rather than a
 * plain ConstraintLayout, so getRoot returns that type. bind looks up an ImageView, then the
 * statement and title TextViews. It either builds the binding or throws, naming the first id it
 * did not find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemConsultBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Looked up in bind by R.id.iv, not by an id matching the field name.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView statement;

  @NonNull
  public final TextView title;

  private EducationItemConsultBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView statement, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.statement = statement;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the RoundConstraintLayout root itself; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.education_item_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemConsultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RoundConstraintLayout, e.g. when bind is
      // handed a plain ConstraintLayout.
      return new EducationItemConsultBinding((RoundConstraintLayout) rootView, icon, statement,
          title);
    }
    // id holds R.id.iv, R.id.statement or R.id.title, depending on which lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
