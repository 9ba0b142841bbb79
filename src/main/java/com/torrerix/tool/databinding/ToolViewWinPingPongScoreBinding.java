/*
 * Binds the views of the tool_view_win_ping_pong_score layout to typed fields. Its field set
 * differs from the football and normal variants: it adds back, the four RoundTextView fields
 * team1Win, team1Win1, team2Win and team2Win1, and textView41 and textView42, and it has no
 * restart, start or time. The inflate overloads create the tree from this layout and pass the root
 * to bind. bind finds each child by id in a fixed order, wraps the score child in its own binding,
 * and throws a NullPointerException naming the first missing id, so a returned instance has no
 * null fields.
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

public final class ToolViewWinPingPongScoreBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final RoundTextView save;

  /**
   * The only nested binding in this class, over the child with id score; views inside that child
   * are reached through it.
   */
  @NonNull
  public final ToolViewWinScoreScoreBinding score;

  @NonNull
  public final EditText team1;

  @NonNull
  public final TextView team1Min;

  @NonNull
  public final TextView team1Plus;

  @NonNull
  public final RoundTextView team1Win;

  @NonNull
  public final RoundTextView team1Win1;

  @NonNull
  public final EditText team2;

  @NonNull
  public final TextView team2Min;

  @NonNull
  public final TextView team2Plus;

  @NonNull
  public final RoundTextView team2Win;

  @NonNull
  public final RoundTextView team2Win1;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView title;

  /**
   * Private so that bind, which passes only views already checked for null, is the single way to
   * create an instance.
   */
  private ToolViewWinPingPongScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView cancel, @NonNull RoundTextView container1,
      @NonNull RoundTextView container2, @NonNull ImageView edit,
      @NonNull RoundTextView save, @NonNull ToolViewWinScoreScoreBinding score,
      @NonNull EditText team1, @NonNull TextView team1Min, @NonNull TextView team1Plus,
      @NonNull RoundTextView team1Win, @NonNull RoundTextView team1Win1,
      @NonNull EditText team2, @NonNull TextView team2Min, @NonNull TextView team2Plus,
      @NonNull RoundTextView team2Win, @NonNull RoundTextView team2Win1,
      @NonNull TextView textView40, @NonNull TextView textView41, @NonNull TextView textView42,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.container1 = container1;
    this.container2 = container2;
    this.edit = edit;
    this.save = save;
    this.score = score;
    this.team1 = team1;
    this.team1Min = team1Min;
    this.team1Plus = team1Plus;
    this.team1Win = team1Win;
    this.team1Win1 = team1Win1;
    this.team2 = team2;
    this.team2Min = team2Min;
    this.team2Plus = team2Plus;
    this.team2Win = team2Win;
    this.team2Win1 = team2Win1;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ToolViewWinPingPongScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes are not turned into LayoutParams, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewWinPingPongScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root instead of the parent;
    // the parent only supplies LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.tool_view_win_ping_pong_score, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewWinPingPongScoreBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this labeled block, so the return at its end runs only when
    // all lookups have succeeded.
    missingId: {
      // The lookups start with back here, so a layout missing both back and cancel reports back.
      id = R.id.back;
      // findViewById searches rootView and its descendants; a view with the right id but the wrong
      // type throws ClassCastException at this cast.
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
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
      // The nested bind does its own lookups inside the score child and can throw before team1 and
      // the rest are checked.
      ToolViewWinScoreScoreBinding scoreBinding = ToolViewWinScoreScoreBinding.bind(score);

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

      // The four win views are RoundTextView like container1 and container2, so a plain TextView
      // with these ids would fail the cast.
      id = R.id.team1_win;
      RoundTextView team1Win = (RoundTextView) rootView.findViewById(id);
      if (team1Win == null) {
        break missingId;
      }

      id = R.id.team1_win1;
      RoundTextView team1Win1 = (RoundTextView) rootView.findViewById(id);
      if (team1Win1 == null) {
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

      id = R.id.team2_win;
      RoundTextView team2Win = (RoundTextView) rootView.findViewById(id);
      if (team2Win == null) {
        break missingId;
      }

      id = R.id.team2_win1;
      RoundTextView team2Win1 = (RoundTextView) rootView.findViewById(id);
      if (team2Win1 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = (TextView) rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = (TextView) rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = (TextView) rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ToolViewWinPingPongScoreBinding((ConstraintLayout) rootView, back, cancel,
          container1, container2, edit, save, scoreBinding, team1, team1Min,
          team1Plus, team1Win, team1Win1, team2, team2Min, team2Plus, team2Win,
          team2Win1, textView40, textView41, textView42, title);
    }
    // id still holds the lookup that returned null; getResourceName gives its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decryptString result for its argument followed by the missing view's
    // resource name.
    throw new NullPointerException(StringCipher.decryptString("")
              .concat(missingId));
  }
}
