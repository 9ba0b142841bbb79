/*
 * Binds the education_reaction_train_view layout, whose root is a RoundConstraintLayout, and
 * exposes eight child views including a RecyclerView. The inflate overloads load the layout
 * detached and hand the root to bind. bind looks up each id in order and builds the instance only
 * if all are present; otherwise it throws with the name of the first missing id. getRoot returns
 * the root typed as RoundConstraintLayout rather than as a plain View.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationReactionTrainViewBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final ImageView reactionTrainFinish;

  @NonNull
  public final RecyclerView reactionTrainRecycler;

  @NonNull
  public final ImageView reactionTrainRefresh;

  @NonNull
  public final TextView reactionTrainSpotLine;

  @NonNull
  public final TextView reactionTrainText;

  @NonNull
  public final RoundTextView reactionTrainTime;

  @NonNull
  public final ImageView tvTimer;

  private EducationReactionTrainViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout layout, @NonNull ImageView reactionTrainFinish,
      @NonNull RecyclerView reactionTrainRecycler, @NonNull ImageView reactionTrainRefresh,
      @NonNull TextView reactionTrainSpotLine, @NonNull TextView reactionTrainText,
      @NonNull RoundTextView reactionTrainTime, @NonNull ImageView tvTimer) {
    this.rootView = rootView;
    this.layout = layout;
    this.reactionTrainFinish = reactionTrainFinish;
    this.reactionTrainRecycler = reactionTrainRecycler;
    this.reactionTrainRefresh = reactionTrainRefresh;
    this.reactionTrainSpotLine = reactionTrainSpotLine;
    this.reactionTrainText = reactionTrainText;
    this.reactionTrainTime = reactionTrainTime;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationReactionTrainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationReactionTrainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so inflate returns this layout's root instead of parent, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.education_reaction_train_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationReactionTrainViewBinding bind(@NonNull View rootView) {
    // Every lookup that fails breaks out to report the id of the missing view.
    int id;
    missingId: {
      id = R.id.layout;
      RoundConstraintLayout layout = (RoundConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.reaction_train_finish;
      ImageView reactionTrainFinish = (ImageView) rootView.findViewById(id);
      if (reactionTrainFinish == null) {
        break missingId;
      }

      id = R.id.reaction_train_recycler;
      // The RecyclerView under this id is returned as it is, and this class sets no adapter or
      // layout manager on it.
      RecyclerView reactionTrainRecycler = (RecyclerView) rootView.findViewById(id);
      if (reactionTrainRecycler == null) {
        break missingId;
      }

      id = R.id.reaction_train_refresh;
      ImageView reactionTrainRefresh = (ImageView) rootView.findViewById(id);
      if (reactionTrainRefresh == null) {
        break missingId;
      }

      id = R.id.reaction_train_spot_line;
      TextView reactionTrainSpotLine = (TextView) rootView.findViewById(id);
      if (reactionTrainSpotLine == null) {
        break missingId;
      }

      id = R.id.reaction_train_text;
      TextView reactionTrainText = (TextView) rootView.findViewById(id);
      if (reactionTrainText == null) {
        break missingId;
      }

      id = R.id.reaction_train_time;
      RoundTextView reactionTrainTime = (RoundTextView) rootView.findViewById(id);
      if (reactionTrainTime == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      // This is the final lookup. If tvTimer is the only missing view, id holds R.id.tvTimer when
      // the break runs, and that name is reported.
      ImageView tvTimer = (ImageView) rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // Casting rootView to RoundConstraintLayout means that calling bind on a root of another
      // class throws ClassCastException.
      return new EducationReactionTrainViewBinding((RoundConstraintLayout) rootView, layout,
          reactionTrainFinish, reactionTrainRecycler, reactionTrainRefresh, reactionTrainSpotLine,
          reactionTrainText, reactionTrainTime, tvTimer);
    }
    // id here is always the id whose lookup returned null, because each assignment comes before
    // its lookup and the break follows at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
