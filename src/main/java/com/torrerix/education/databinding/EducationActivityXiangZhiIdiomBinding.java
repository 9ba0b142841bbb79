/*
 * Binds the views of the education_activity_xiang_zhi_idiom layout to typed final fields, so
 * callers can reach them without their own lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up thirteen child views by id and checks each one for
 * null before it calls the private constructor, so an instance exists only when every view was
 * found. The root must be a ConstraintLayout because bind casts it, and getRoot hands back that
 * same root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityXiangZhiIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the view with id asdasd; the field adds a Text suffix, so search the layout for
   * asdasd, not asdasdText.
   */
  @NonNull
  public final TextView asdasdText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final ConstraintLayout last;

  @NonNull
  public final RoundCircleView lastStroke;

  @NonNull
  public final TextView lastText;

  @NonNull
  public final RoundTextView next;

  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RoundTextView question;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView submit;

  @NonNull
  public final TextView title;

  private EducationActivityXiangZhiIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView asdasdText, @NonNull ImageView back, @NonNull RoundTextView container1,
      @NonNull ConstraintLayout last, @NonNull RoundCircleView lastStroke,
      @NonNull TextView lastText, @NonNull RoundTextView next,
      @NonNull HorizontalProgressView progress, @NonNull TextView progressText,
      @NonNull RoundTextView question, @NonNull RecyclerView recycler,
      @NonNull RoundTextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.asdasdText = asdasdText;
    this.back = back;
    this.container1 = container1;
    this.last = last;
    this.lastStroke = lastStroke;
    this.lastText = lastText;
    this.next = next;
    this.progress = progress;
    this.progressText = progressText;
    this.question = question;
    this.recycler = recycler;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityXiangZhiIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityXiangZhiIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.education_activity_xiang_zhi_idiom, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root already sits in parent.
    return bind(root);
  }

  @NonNull
  public static EducationActivityXiangZhiIdiomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is reassigned before each one, so after a break it
      // holds the first id not found. For example, if back and every view after it are absent,
      // only back is reported.
      id = R.id.asdasd;
      TextView asdasdText = rootView.findViewById(id);
      if (asdasdText == null) {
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

      id = R.id.last;
      ConstraintLayout last = rootView.findViewById(id);
      if (last == null) {
        break missingId;
      }

      id = R.id.last_stroke;
      RoundCircleView lastStroke = rootView.findViewById(id);
      if (lastStroke == null) {
        break missingId;
      }

      id = R.id.last_text;
      TextView lastText = rootView.findViewById(id);
      if (lastText == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progress;
      HorizontalProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.question;
      RoundTextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, and it
      // runs only after all thirteen lookups succeed.
      return new EducationActivityXiangZhiIdiomBinding((ConstraintLayout) rootView, asdasdText,
          back, container1, last, lastStroke, lastText, next, progress, progressText, question,
          recycler, submit, title);
    }
    // getResourceName turns the numeric id into its package:type/entry form; an id unknown to
    // these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher result with the resource name appended.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
