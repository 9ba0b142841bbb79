/*
 * Inflates or wraps the education_activity_hobby_record1 layout and exposes its ConstraintLayout
 * root plus four child views as final fields. Both inflate overloads end in bind. bind looks up
 * the children in a fixed order and only constructs the binding when none are missing, otherwise
 * it throws naming the first missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityHobbyRecord1Binding implements ViewBinding {
  /**
   * Root of the hierarchy, returned by getRoot. bind casts the passed view to ConstraintLayout, so
   * any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * 空图
   */
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RoundTextView addButton;

  /**
   * 返回
   */
  @NonNull
  public final ImageView backButton;

  /**
   * 列表
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments are positional and match bind's call. emptyImage and backButton are both ImageViews,
   * so swapping them would compile but mix up the fields.
   */
  private EducationActivityHobbyRecord1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImage, @NonNull RoundTextView addButton,
      @NonNull ImageView backButton, @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootView;
    this.emptyImage = emptyImage;
    this.addButton = addButton;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationActivityHobbyRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityHobbyRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent, if given, only supplies the root's layout params, and
    // attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.education_activity_hobby_record1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityHobbyRecord1Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break exits with id holding the id just tried. For example, if Empty is found but add is
    // not, id is R.id.add at the throw.
    missingId: {
      id = R.id.Empty;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.add;
      RoundTextView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new EducationActivityHobbyRecord1Binding((ConstraintLayout) rootView, emptyImage,
          addButton, backButton, recyclerView);
    }
    // Converts the int id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
