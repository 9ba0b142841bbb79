/*
 * Inflates or wraps the education_activity_hobby_record2 layout and exposes its ConstraintLayout
 * root plus fifteen child views, including a CircleProgressView and a RecyclerView, as final
 * fields. Both inflate overloads end in bind. bind searches for each child by id in a fixed order
 * and hands them all to the private constructor only after every search succeeds. The first failed
 * search aborts with a NullPointerException whose message ends in that view's resource name, so no
 * caller ever sees a binding with a missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityHobbyRecord2Binding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, private and returned unchanged by getRoot. bind casts the
   * passed view to ConstraintLayout, so a layout with another root type fails with
   * ClassCastException before any child is searched.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * 返回按钮
   */
  @NonNull
  public final ImageView backButton;

  /**
   * container1Button to container3Button are bound from R.id.container1 to R.id.container3, and
   * each has to be a RoundTextView in the layout.
   */
  @NonNull
  public final RoundTextView container1Button;

  @NonNull
  public final RoundTextView container2Button;

  @NonNull
  public final RoundTextView container3Button;

  /**
   * 日期
   */
  @NonNull
  public final TextView dateView;

  @NonNull
  public final RoundTextView editButton;

  /**
   * lastImage and upImage, bound from R.id.last and R.id.up, are both ImageViews, like backButton.
   */
  @NonNull
  public final ImageView lastImage;

  /**
   * 名称
   */
  @NonNull
  public final RoundTextView nameButton;

  /**
   * 进度
   */
  @NonNull
  public final CircleProgressView progressView;

  /**
   * 列表
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * text1View and text2View come from R.id.text1 and R.id.text2 and are plain TextViews, unlike
   * the RoundTextView fields above.
   */
  @NonNull
  public final TextView text1View;

  @NonNull
  public final TextView text2View;

  @NonNull
  public final ImageView upImage;

  @NonNull
  public final LinearLayout weekLayout;

  @NonNull
  public final TextView weightView;

  /**
   * Sixteen positional arguments with several repeated types (three RoundTextView containers,
   * three ImageViews, four TextViews). The call in bind must keep this order, or views end up
   * stored under the wrong fields without any compile error.
   */
  private EducationActivityHobbyRecord2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundTextView container1Button,
      @NonNull RoundTextView container2Button, @NonNull RoundTextView container3Button,
      @NonNull TextView dateView, @NonNull RoundTextView editButton, @NonNull ImageView lastImage,
      @NonNull RoundTextView nameButton, @NonNull CircleProgressView progressView,
      @NonNull RecyclerView recyclerView, @NonNull TextView text1View, @NonNull TextView text2View,
      @NonNull ImageView upImage, @NonNull LinearLayout weekLayout, @NonNull TextView weightView) {
    this.rootLayout = rootView;
    this.backButton = backButton;
    this.container1Button = container1Button;
    this.container2Button = container2Button;
    this.container3Button = container3Button;
    this.dateView = dateView;
    this.editButton = editButton;
    this.lastImage = lastImage;
    this.nameButton = nameButton;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.text1View = text1View;
    this.text2View = text2View;
    this.upImage = upImage;
    this.weekLayout = weekLayout;
    this.weightView = weightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationActivityHobbyRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityHobbyRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach. A given parent only supplies layout params for
    // the root, and the addView below does the attaching, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.education_activity_hobby_record2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityHobbyRecord2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each break exits this labeled block with id still holding the id just looked up. For
    // example, if back, container1 and container2 resolve but container3 does not, id equals
    // R.id.container3 at the throw, and date onward are never searched.
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1Button = rootView.findViewById(id);
      if (container1Button == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2Button = rootView.findViewById(id);
      if (container2Button == null) {
        break missingId;
      }

      id = R.id.container3;
      RoundTextView container3Button = rootView.findViewById(id);
      if (container3Button == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.last;
      ImageView lastImage = rootView.findViewById(id);
      if (lastImage == null) {
        break missingId;
      }

      id = R.id.name;
      // R.id.name is assigned to a RoundTextView here. The generic findViewById result is cast on
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // reaching the null check.
      RoundTextView nameButton = rootView.findViewById(id);
      if (nameButton == null) {
        break missingId;
      }

      id = R.id.progress;
      // Typed as CircleProgressView, so the view with R.id.progress has to be that class for this
      // assignment's cast to succeed.
      CircleProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1View = rootView.findViewById(id);
      if (text1View == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2View = rootView.findViewById(id);
      if (text2View == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView upImage = rootView.findViewById(id);
      if (upImage == null) {
        break missingId;
      }

      id = R.id.week;
      LinearLayout weekLayout = rootView.findViewById(id);
      if (weekLayout == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weightView = rootView.findViewById(id);
      if (weightView == null) {
        break missingId;
      }

      // Only reached after all fifteen lookups returned non-null views, which is what makes every
      // NonNull field hold.
      return new EducationActivityHobbyRecord2Binding((ConstraintLayout) rootView, backButton,
          container1Button, container2Button, container3Button, dateView, editButton, lastImage,
          nameButton, progressView, recyclerView, text1View, text2View, upImage, weekLayout,
          weightView);
    }
    // Turns the failing int id into its full resource name, so the exception identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
