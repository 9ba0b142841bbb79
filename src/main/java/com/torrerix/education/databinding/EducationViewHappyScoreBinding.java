/*
 * Holds typed references to the views of the education_view_happy_score layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and hand it to bind, which finds
 * each of the fifteen child views by id and passes them to the private constructor. The resulting
 * object exposes those views as final public fields and the root through getRoot. bind can also be
 * called directly on a tree that was inflated elsewhere. If any id is absent, no binding is
 * created and a NullPointerException naming that resource is thrown.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewHappyScoreBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind searched this view and its descendants
   * for every other field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView big1;

  @NonNull
  public final ImageView big1Img;

  @NonNull
  public final TextView big2;

  @NonNull
  public final ImageView big2Img;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final ImageView save;

  @NonNull
  public final TextView score1;

  @NonNull
  public final TextView score2;

  @NonNull
  public final TextView team1;

  @NonNull
  public final TextView team2;

  /**
   * This is the only field typed as RoundTextView. If the timer id belongs to a view of another
   * class, bind's typed lookup throws ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final RoundTextView timer;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so every field is non-null.
   * The arguments follow the same order as the fields.
   */
  private EducationViewHappyScoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView big1,
      @NonNull ImageView big1Img, @NonNull TextView big2, @NonNull ImageView big2Img,
      @NonNull ImageView edit, @NonNull ImageView img, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull ImageView refresh, @NonNull ImageView save,
      @NonNull TextView score1, @NonNull TextView score2, @NonNull TextView team1,
      @NonNull TextView team2, @NonNull RoundTextView timer) {
    this.rootView = rootView;
    this.big1 = big1;
    this.big1Img = big1Img;
    this.big2 = big2;
    this.big2Img = big2Img;
    this.edit = edit;
    this.img = img;
    this.name1 = name1;
    this.name2 = name2;
    this.refresh = refresh;
    this.save = save;
    this.score1 = score1;
    this.score2 = score2;
    this.team1 = team1;
    this.team2 = team2;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewHappyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root gets no LayoutParams from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewHappyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout attributes become LayoutParams for that
    // parent, but attaching is always false here. As a result inflate returns the layout's own
    // root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.education_view_happy_score, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewHappyScoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view that is missing; its id is then reported.
    int id;
    missingId: {
      // The lookups run in a fixed order, and id is updated before each one. On a break it
      // therefore holds the first missing id: if big1 exists but big1_img does not, id is
      // R.id.big1_img when the block is left.
      id = R.id.big1;
      TextView big1 = rootView.findViewById(id);
      if (big1 == null) {
        break missingId;
      }

      id = R.id.big1_img;
      ImageView big1Img = rootView.findViewById(id);
      if (big1Img == null) {
        break missingId;
      }

      id = R.id.big2;
      TextView big2 = rootView.findViewById(id);
      if (big2 == null) {
        break missingId;
      }

      id = R.id.big2_img;
      ImageView big2Img = rootView.findViewById(id);
      if (big2Img == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = rootView.findViewById(id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.score1;
      TextView score1 = rootView.findViewById(id);
      if (score1 == null) {
        break missingId;
      }

      id = R.id.score2;
      TextView score2 = rootView.findViewById(id);
      if (score2 == null) {
        break missingId;
      }

      id = R.id.team1;
      TextView team1 = rootView.findViewById(id);
      if (team1 == null) {
        break missingId;
      }

      id = R.id.team2;
      TextView team2 = rootView.findViewById(id);
      if (team2 == null) {
        break missingId;
      }

      id = R.id.timer;
      RoundTextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups found a view. The cast requires the given
      // root to be a ConstraintLayout, otherwise ClassCastException is thrown here.
      return new EducationViewHappyScoreBinding((ConstraintLayout) rootView, big1, big1Img, big2,
          big2Img, edit, img, name1, name2, refresh, save, score1, score2, team1, team2, timer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the first view that was not found.
    throw new NullPointerException(StringCipher.decryptString("")
      .concat(missingId));
  }
}
