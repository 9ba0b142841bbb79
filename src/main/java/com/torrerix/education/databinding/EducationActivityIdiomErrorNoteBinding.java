/*
 * Binds seven child views of the education_activity_idiom_error_note layout, plus its root, to
 * typed public fields. Both inflate overloads inflate the layout and delegate to bind. bind looks
 * up backNav, container, options, pic, question, questionContainer and topBar in that order. The
 * first null lookup stops binding with a NullPointerException naming that id; otherwise the
 * private constructor stores the views.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityIdiomErrorNoteBinding implements ViewBinding {
  /**
   * Root given to bind. It is cast to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final RecyclerView options;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView question;

  @NonNull
  public final NestedScrollView questionContainer;

  @NonNull
  public final LinearLayout topBar;

  private EducationActivityIdiomErrorNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull RoundConstraintLayout container,
      @NonNull RecyclerView options, @NonNull ImageView pic, @NonNull TextView question,
      @NonNull NestedScrollView questionContainer, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.container = container;
    this.options = options;
    this.pic = pic;
    this.question = question;
    this.questionContainer = questionContainer;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityIdiomErrorNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityIdiomErrorNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root parent-built layout params while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.education_activity_idiom_error_note, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityIdiomErrorNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Because id is set before each lookup, it names the failing view on a break. If both pic and
    // topBar are absent, pic is reported because it is checked earlier.
    missingId: {
      id = R.id.backNav;
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.container;
      // findViewById's result is cast to the declared local type, so a view of another type at
      // this id throws ClassCastException instead of being reported as missing.
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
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

      id = R.id.topBar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new EducationActivityIdiomErrorNoteBinding((ConstraintLayout) rootView, backNav,
          container, options, pic, question, questionContainer, topBar);
    }
    // The message ends with the missing id's package:type/entry name, appended to
    // StringCipher.decryptString's result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
