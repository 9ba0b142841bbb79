/*
 * Binds the views of the tool_view_win_foot_score layout to typed fields so callers do not repeat
 * id lookups. Either inflate overload builds the view tree from that layout and passes its root to
 * bind. bind finds each required child by id in a fixed order, wraps the score and time children
 * in their own binding classes, and creates the instance through the private constructor. If a
 * required child is missing, bind stops at the first one and throws a NullPointerException naming
 * its id, so a built instance never holds a null field.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewWinFootScoreBinding implements ViewBinding {
  /**
   * Root of the bound tree; it stays private and is reached only through getRoot, as the
   * ViewBinding interface expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView restart;

  @NonNull
  public final RoundTextView save;

  /**
   * This is a nested binding over the child with id score rather than a view, so that child's own
   * views are reached through this object.
   */
  @NonNull
  public final ToolViewWinScoreScoreBinding score;

  @NonNull
  public final RoundTextView start;

  @NonNull
  public final EditText team1;

  @NonNull
  public final TextView team1Min;

  @NonNull
  public final TextView team1Plus;

  @NonNull
  public final EditText team2;

  @NonNull
  public final TextView team2Min;

  @NonNull
  public final TextView team2Plus;

  @NonNull
  public final TextView textView40;

  /**
   * Nested binding over the child with id time, created in bind the same way as score.
   */
  @NonNull
  public final ToolViewWinScoreTimeBinding time;

  @NonNull
  public final TextView title;

  /**
   * Private so that bind is the only way to create an instance; bind passes only views it has
   * already checked for null, which is what keeps the NonNull annotations on these fields true.
   */
  private ToolViewWinFootScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull RoundTextView container1,
      @NonNull RoundTextView container2, @NonNull ImageView edit,
      @NonNull ImageView restart, @NonNull RoundTextView save,
      @NonNull ToolViewWinScoreScoreBinding score, @NonNull RoundTextView start,
      @NonNull EditText team1, @NonNull TextView team1Min, @NonNull TextView team1Plus,
      @NonNull EditText team2, @NonNull TextView team2Min, @NonNull TextView team2Plus,
      @NonNull TextView textView40, @NonNull ToolViewWinScoreTimeBinding time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.container1 = container1;
    this.container2 = container2;
    this.edit = edit;
    this.restart = restart;
    this.save = save;
    this.score = score;
    this.start = start;
    this.team1 = team1;
    this.team1Min = team1Min;
    this.team1Plus = team1Plus;
    this.team2 = team2;
    this.team2Min = team2Min;
    this.team2Plus = team2Plus;
    this.textView40 = textView40;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was given to bind, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ToolViewWinFootScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element of the XML are not turned into
    // LayoutParams, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewWinFootScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become the right LayoutParams;
    // attachToRoot is false and attaching happens below, so bind always receives the inflated root
    // rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.tool_view_win_foot_score, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null for this call
      // to succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewWinFootScoreBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each null check breaks out of this labeled block to the error path after it; the return at
    // the end of the block runs only when every lookup has succeeded.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this order is reported.
      id = R.id.cancel;
      // findViewById searches rootView and its descendants; a view with this id but of another
      // type makes the cast throw ClassCastException instead of reaching the null path.
      ImageView cancel = (ImageView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1 = (RoundTextView) rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = (RoundTextView) rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = (ImageView) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.restart;
      ImageView restart = (ImageView) rootView.findViewById(id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = (RoundTextView) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.score;
      View score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the score child and can throw for a view
      // missing there before the remaining lookups here run.
      ToolViewWinScoreScoreBinding scoreBinding = ToolViewWinScoreScoreBinding.bind(score);

      id = R.id.start;
      RoundTextView start = (RoundTextView) rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.team1;
      EditText team1 = (EditText) rootView.findViewById(id);
      if (team1 == null) {
        break missingId;
      }

      id = R.id.team1_min;
      TextView team1Min = (TextView) rootView.findViewById(id);
      if (team1Min == null) {
        break missingId;
      }

      id = R.id.team1_plus;
      TextView team1Plus = (TextView) rootView.findViewById(id);
      if (team1Plus == null) {
        break missingId;
      }

      id = R.id.team2;
      EditText team2 = (EditText) rootView.findViewById(id);
      if (team2 == null) {
        break missingId;
      }

      id = R.id.team2_min;
      TextView team2Min = (TextView) rootView.findViewById(id);
      if (team2Min == null) {
        break missingId;
      }

      id = R.id.team2_plus;
      TextView team2Plus = (TextView) rootView.findViewById(id);
      if (team2Plus == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = (TextView) rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.time;
      View time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }
      // Same as score: a missing view inside the time child fails in the nested bind.
      ToolViewWinScoreTimeBinding timeBinding = ToolViewWinScoreTimeBinding.bind(time);

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all child lookups have passed.
      return new ToolViewWinFootScoreBinding((ConstraintLayout) rootView, cancel, container1,
          container2, edit, restart, save, scoreBinding, start, team1,
          team1Min, team1Plus, team2, team2Min, team2Plus, textView40, timeBinding,
          title);
    }
    // id still holds the lookup that returned null; getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of decryptString for its argument followed by the resource name of
    // the missing view.
    throw new NullPointerException(StringCipher.decryptString("")
              .concat(missingId));
  }
}
