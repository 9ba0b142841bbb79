/*
 * Binds the education_reaction_train_entry_view layout, giving typed references to ten child views
 * and the ConstraintLayout root. Either inflate overload loads that layout detached and passes its
 * root to bind, and bind can also be called directly on an already inflated view. bind resolves
 * the ids in a fixed order and constructs the object only once every view has been found, so each
 * public field is non-null for the life of the instance.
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
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationReactionTrainEntryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final TextView reactionTrainEntryCheckinTimes;

  @NonNull
  public final TextView reactionTrainEntryExeTimes;

  @NonNull
  public final ImageView reactionTrainEntryImg;

  @NonNull
  public final TextView reactionTrainEntryNewtime;

  @NonNull
  public final TextView reactionTrainEntrySpotLine;

  @NonNull
  public final RoundTextView reactionTrainEntryStartButton;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  private EducationReactionTrainEntryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout layout, @NonNull TextView reactionTrainEntryCheckinTimes,
      @NonNull TextView reactionTrainEntryExeTimes, @NonNull ImageView reactionTrainEntryImg,
      @NonNull TextView reactionTrainEntryNewtime, @NonNull TextView reactionTrainEntrySpotLine,
      @NonNull RoundTextView reactionTrainEntryStartButton, @NonNull TextView textView67,
      @NonNull TextView textView68, @NonNull TextView textView69) {
    this.rootView = rootView;
    this.layout = layout;
    this.reactionTrainEntryCheckinTimes = reactionTrainEntryCheckinTimes;
    this.reactionTrainEntryExeTimes = reactionTrainEntryExeTimes;
    this.reactionTrainEntryImg = reactionTrainEntryImg;
    this.reactionTrainEntryNewtime = reactionTrainEntryNewtime;
    this.reactionTrainEntrySpotLine = reactionTrainEntrySpotLine;
    this.reactionTrainEntryStartButton = reactionTrainEntryStartButton;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.textView69 = textView69;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationReactionTrainEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationReactionTrainEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true the root is added to
    // parent afterward, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.education_reaction_train_entry_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationReactionTrainEntryViewBinding bind(@NonNull View rootView) {
    // Every lookup that fails breaks out to report the id of the missing view.
    int id;
    missingId: {
      id = R.id.layout;
      // A view of the wrong class under an id throws ClassCastException here rather than the
      // missing-view exception below.
      RoundConstraintLayout layout = (RoundConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.reaction_train_entry_checkin_times;
      TextView reactionTrainEntryCheckinTimes = (TextView) rootView.findViewById(id);
      if (reactionTrainEntryCheckinTimes == null) {
        break missingId;
      }

      id = R.id.reaction_train_entry_exe_times;
      TextView reactionTrainEntryExeTimes = (TextView) rootView.findViewById(id);
      if (reactionTrainEntryExeTimes == null) {
        break missingId;
      }

      id = R.id.reaction_train_entry_img;
      ImageView reactionTrainEntryImg = (ImageView) rootView.findViewById(id);
      if (reactionTrainEntryImg == null) {
        break missingId;
      }

      id = R.id.reaction_train_entry_newtime;
      TextView reactionTrainEntryNewtime = (TextView) rootView.findViewById(id);
      if (reactionTrainEntryNewtime == null) {
        break missingId;
      }

      id = R.id.reaction_train_entry_spot_line;
      TextView reactionTrainEntrySpotLine = (TextView) rootView.findViewById(id);
      if (reactionTrainEntrySpotLine == null) {
        break missingId;
      }

      id = R.id.reaction_train_entry_start_button;
      // An empty lookup here leaves id at R.id.reaction_train_entry_start_button, so that name is
      // reported even if textView67 to textView69 are also absent.
      RoundTextView reactionTrainEntryStartButton = (RoundTextView) rootView.findViewById(id);
      if (reactionTrainEntryStartButton == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = (TextView) rootView.findViewById(id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = (TextView) rootView.findViewById(id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = (TextView) rootView.findViewById(id);
      if (textView69 == null) {
        break missingId;
      }

      // Only reachable after all ten lookups succeed, and the root cast requires rootView itself
      // to be a ConstraintLayout.
      return new EducationReactionTrainEntryViewBinding((ConstraintLayout) rootView, layout,
          reactionTrainEntryCheckinTimes, reactionTrainEntryExeTimes, reactionTrainEntryImg,
          reactionTrainEntryNewtime, reactionTrainEntrySpotLine, reactionTrainEntryStartButton,
          textView67, textView68, textView69);
    }
    // Runs only after a break. id names the first view in lookup order that was not found, and
    // getResourceName turns it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly bound object ever reaches the caller.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
