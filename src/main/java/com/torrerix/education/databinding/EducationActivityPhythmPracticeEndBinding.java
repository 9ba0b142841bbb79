/*
 * Binds the education_activity_phythm_practice_end layout to typed view references in the same
 * way. inflate creates the tree and delegates to bind. bind resolves eight views by id and passes
 * them to the private constructor, which fixes them in final fields. A lookup that returns null
 * stops construction and throws a NullPointerException carrying the resource name of the missing
 * id.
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
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityPhythmPracticeEndBinding implements ViewBinding {
  /**
   * The root view passed to bind. getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView again;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final RoundConstraintLayout container2;

  @NonNull
  public final RoundCircleView finish;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView img;

  @NonNull
  public final TextView text;

  /**
   * Private, so the only way to obtain an instance is through inflate or bind. Both guarantee that
   * every argument was found in the tree.
   */
  private EducationActivityPhythmPracticeEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView again, @NonNull ImageView back, @NonNull RoundTextView container1,
      @NonNull RoundConstraintLayout container2, @NonNull RoundCircleView finish,
      @NonNull TextView finishText, @NonNull TextView img, @NonNull TextView text) {
    this.root = rootView;
    this.again = again;
    this.back = back;
    this.container1 = container1;
    this.container2 = container2;
    this.finish = finish;
    this.finishText = finishText;
    this.img = img;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityPhythmPracticeEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityPhythmPracticeEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets layout params come from the parent while the
    // return value stays the inflated root, not the parent.
    View root = inflater.inflate(R.layout.education_activity_phythm_practice_end, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityPhythmPracticeEndBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in the order again, back, container1 and so on. The first one returning null
    // jumps past the return to the throw, with id still naming that view.
    missingId: {
      id = R.id.again;
      RoundTextView again = rootView.findViewById(id);
      if (again == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundConstraintLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.finish;
      RoundCircleView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.finish_text;
      TextView finishText = rootView.findViewById(id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.img;
      TextView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; any other view
      // type raises ClassCastException here.
      return new EducationActivityPhythmPracticeEndBinding((ConstraintLayout) rootView, again, back,
          container1, container2, finish, finishText, img, text);
    }
    // Converts the numeric id left by the failed lookup into its package:type/entry name, so the
    // exception names the view, for example one ending in id/finish_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
