/*
 * Binds the education_activity_extra_todo_add layout: a ConstraintLayout root and twenty child
 * views, including three RoundEditText inputs, three RoundLinearLayout choosers and their
 * TextViews, and a RoundSwitch. inflate builds the tree from the layout resource and delegates to
 * bind. bind finds each id in order, and the first absent one aborts with a NullPointerException
 * naming it. The private constructor then receives the complete set and stores it in final fields,
 * so a binding never holds a null view.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.RoundSwitch;

import unnamed.StringCipher;

/**
 * @Class: EducationActivityExtraTodoAddBinding
 * @Description: 添加待办事件
 */
public final class EducationActivityExtraTodoAddBinding implements ViewBinding {
  /**
   * This holds the same object that bind received and cast. getRoot returns it unchanged, so
   * callers can pass it to setContentView or to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * RoundSwitch comes from this module's own view package, while the other custom views come from
   * the component package. Its lookup in bind fails with ClassCastException if the layout declares
   * another type under R.id.checkBox.
   */
  @NonNull
  public final RoundSwitch checkBox;

  @NonNull
  public final RoundLinearLayout dateChooser;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RoundEditText descriptionEdit;

  @NonNull
  public final RoundLinearLayout endTimeChooser;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final RoundEditText placeEdit;

  @NonNull
  public final ImageView remove;

  /**
   * This field is bound from R.id.roundCircleView5, not from an id matching the field name.
   */
  @NonNull
  public final RoundCircleView roundCircleFive;

  @NonNull
  public final RoundLinearLayout startTimeChooser;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final RoundEditText titleEdit;

  @NonNull
  public final RoundTextView topRightButton;

  @NonNull
  public final TextView topText;

  /**
   * This constructor takes twenty child views plus the root, in exactly the order bind passes
   * them. A mismatch between two arguments of the same type, such as two TextViews, would compile
   * but bind the wrong views.
   */
  private EducationActivityExtraTodoAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundSwitch checkBox,
      @NonNull RoundLinearLayout dateChooser, @NonNull TextView dateText,
      @NonNull RoundEditText descriptionEdit, @NonNull RoundLinearLayout endTimeChooser,
      @NonNull TextView endTimeText, @NonNull RoundEditText placeEdit, @NonNull ImageView remove,
      @NonNull RoundCircleView roundCircleFive, @NonNull RoundLinearLayout startTimeChooser,
      @NonNull TextView startTimeText, @NonNull TextView textView55, @NonNull TextView textView56,
      @NonNull TextView textView58, @NonNull TextView textView59, @NonNull TextView textView64,
      @NonNull RoundEditText titleEdit, @NonNull RoundTextView topRightButton,
      @NonNull TextView topText) {
    this.rootView = rootView;
    this.back = back;
    this.checkBox = checkBox;
    this.dateChooser = dateChooser;
    this.dateText = dateText;
    this.descriptionEdit = descriptionEdit;
    this.endTimeChooser = endTimeChooser;
    this.endTimeText = endTimeText;
    this.placeEdit = placeEdit;
    this.remove = remove;
    this.roundCircleFive = roundCircleFive;
    this.startTimeChooser = startTimeChooser;
    this.startTimeText = startTimeText;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView64 = textView64;
    this.titleEdit = titleEdit;
    this.topRightButton = topRightButton;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached binding. The caller still has to add getRoot() to a window or container
   * before the views are shown.
   */
  @NonNull
  public static EducationActivityExtraTodoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityExtraTodoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout parameters. Passing false keeps the return
    // value as the layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.education_activity_extra_todo_add, parent, false);
    // Attaching by hand after inflating needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityExtraTodoAddBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block has two exits: the return at its end when every view is found, or a break
    // that leaves id set to the failing lookup.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The local's declared type fixes what findViewById returns through generic inference, so a
      // type mismatch in the layout surfaces here as ClassCastException.
      id = R.id.checkBox;
      RoundSwitch checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.dateChooser;
      RoundLinearLayout dateChooser = rootView.findViewById(id);
      if (dateChooser == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.descriptionEdit;
      RoundEditText descriptionEdit = rootView.findViewById(id);
      if (descriptionEdit == null) {
        break missingId;
      }

      id = R.id.endTimeChooser;
      RoundLinearLayout endTimeChooser = rootView.findViewById(id);
      if (endTimeChooser == null) {
        break missingId;
      }

      id = R.id.endTimeText;
      TextView endTimeText = rootView.findViewById(id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.placeEdit;
      RoundEditText placeEdit = rootView.findViewById(id);
      if (placeEdit == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      // The id's name ends in View5, while the field is named roundCircleFive. This must be kept
      // in mind when renaming either one.
      id = R.id.roundCircleView5;
      RoundCircleView roundCircleFive = rootView.findViewById(id);
      if (roundCircleFive == null) {
        break missingId;
      }

      id = R.id.startTimeChooser;
      RoundLinearLayout startTimeChooser = rootView.findViewById(id);
      if (startTimeChooser == null) {
        break missingId;
      }

      id = R.id.startTimeText;
      TextView startTimeText = rootView.findViewById(id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = rootView.findViewById(id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = rootView.findViewById(id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = rootView.findViewById(id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = rootView.findViewById(id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.titleEdit;
      RoundEditText titleEdit = rootView.findViewById(id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.topRightButton;
      RoundTextView topRightButton = rootView.findViewById(id);
      if (topRightButton == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = rootView.findViewById(id);
      if (topText == null) {
        break missingId;
      }

      // This line runs only after all twenty checks passed. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new EducationActivityExtraTodoAddBinding((ConstraintLayout) rootView, back, checkBox,
          dateChooser, dateText, descriptionEdit, endTimeChooser, endTimeText, placeEdit, remove,
          roundCircleFive, startTimeChooser, startTimeText, textView55, textView56, textView58,
          textView59, textView64, titleEdit, topRightButton, topText);
    }
    // The id left by the failed lookup is converted to its full resource name. For example, if
    // topText were the only missing view, the name would end in id/topText.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the decrypted prefix with that name appended. Callers that inflate
    // this layout see the failure immediately instead of a later null dereference.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
