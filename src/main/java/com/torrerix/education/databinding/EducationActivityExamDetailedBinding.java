/*
 * Gives typed access to the thirteen child views of the education_activity_exam_detailed layout
 * and to its ConstraintLayout root. The inflate methods produce the view tree and pass it to bind.
 * bind looks up each id in a fixed order and builds the binding only if all of them exist.
 * Otherwise it throws a NullPointerException that carries the resource name of the first id that
 * is absent.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * @Class: EducationActivityExamDetailedBinding
 * @Description: 试题详情页面
 */
public final class EducationActivityExamDetailedBinding implements ViewBinding {
  /**
   * This is the root passed to bind, after the cast. It is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView backNav;

  /**
   * The field is typed RoundCircleView. If the layout puts a different view type under
   * R.id.divider, the matching assignment in bind fails with ClassCastException rather than
   * returning null.
   */
  @NonNull
  public final RoundCircleView divider;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final RecyclerView options;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView question;

  @NonNull
  public final NestedScrollView questionContainer;

  @NonNull
  public final TextView serialText;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view7;

  /**
   * This constructor is only called by bind, once all thirteen lookups have produced non-null
   * views. Adding a view means adding it to the fields, this parameter list and the call in bind,
   * all in the same position.
   */
  private EducationActivityExamDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answer, @NonNull ImageView backNav, @NonNull RoundCircleView divider,
      @NonNull LinearLayout emptyContainer, @NonNull LinearLayout linearLayout16,
      @NonNull RecyclerView options, @NonNull ImageView pic, @NonNull TextView question,
      @NonNull NestedScrollView questionContainer, @NonNull TextView serialText,
      @NonNull ImageView star, @NonNull TextView title, @NonNull View view7) {
    this.rootView = rootView;
    this.answer = answer;
    this.backNav = backNav;
    this.divider = divider;
    this.emptyContainer = emptyContainer;
    this.linearLayout16 = linearLayout16;
    this.options = options;
    this.pic = pic;
    this.question = question;
    this.questionContainer = questionContainer;
    this.serialText = serialText;
    this.star = star;
    this.title = title;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload is the same as calling the three-argument inflate with a null parent and no
   * attaching.
   */
  @NonNull
  public static EducationActivityExamDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityExamDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the returned view is the layout root. The real attaching, if any,
    // happens just below.
    View root = inflater.inflate(R.layout.education_activity_exam_detailed, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityExamDetailedBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup leaves its id in the local variable id and breaks out. Code after the
    // block therefore runs only on failure.
    missingId: {
      id = R.id.answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.backNav;
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.divider;
      RoundCircleView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = rootView.findViewById(id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = rootView.findViewById(id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.options;
      RecyclerView options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionContainer;
      NestedScrollView questionContainer = rootView.findViewById(id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.serialText;
      TextView serialText = rootView.findViewById(id);
      if (serialText == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // Every local here has been checked for null. The cast requires the root view to be a
      // ConstraintLayout.
      return new EducationActivityExamDetailedBinding((ConstraintLayout) rootView, answer, backNav,
          divider, emptyContainer, linearLayout16, options, pic, question, questionContainer,
          serialText, star, title, view7);
    }
    // The failing id is turned back into its resource name, for example the package followed by
    // :id/star when only the star lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to the decrypted prefix, and a NullPointerException is thrown instead
    // of returning a binding with a null field.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
