/*
 * Binds the win score keeping layout to typed fields so callers reach each of its views without
 * repeated lookups. The two inflate overloads build the view hierarchy from
 * R.layout.component_win_score_keeping_view and hand its root to bind. bind finds every child by
 * ID, casts the root to LinearLayout and passes everything to the private constructor. Because the
 * constructor is private, an instance exists only once all 24 child views were found; otherwise
 * bind throws and no partial binding is returned. Every field is final, so a binding keeps the
 * same views for its whole lifetime.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class ComponentWinScoreKeepingViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind only accepts a root that really is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nine fields from winScoreKeepingGroup1 to winScoreKeepingGroup1TenScoreText mirror the
   * nine group2 fields one for one, with the same types in the same order, and bind looks them up
   * in that order.
   */
  @NonNull
  public final RoundEditText winScoreKeepingGroup1;

  @NonNull
  public final ImageView winScoreKeepingGroup1FootballPoint;

  @NonNull
  public final TextView winScoreKeepingGroup1FootballPointText;

  @NonNull
  public final RoundTextView winScoreKeepingGroup1Minus;

  @NonNull
  public final ImageView winScoreKeepingGroup1Mistakes;

  @NonNull
  public final TextView winScoreKeepingGroup1MistakesText;

  @NonNull
  public final TextView winScoreKeepingGroup1OneScoreText;

  @NonNull
  public final RoundTextView winScoreKeepingGroup1Plus;

  @NonNull
  public final TextView winScoreKeepingGroup1TenScoreText;

  /**
   * Same nine kinds of view as the group1 set, bound to the group2 IDs.
   */
  @NonNull
  public final RoundEditText winScoreKeepingGroup2;

  @NonNull
  public final ImageView winScoreKeepingGroup2FootballPoint;

  @NonNull
  public final TextView winScoreKeepingGroup2FootballPointText;

  @NonNull
  public final RoundTextView winScoreKeepingGroup2Minus;

  @NonNull
  public final ImageView winScoreKeepingGroup2Mistakes;

  @NonNull
  public final TextView winScoreKeepingGroup2MistakesText;

  @NonNull
  public final TextView winScoreKeepingGroup2OneScoreText;

  @NonNull
  public final RoundTextView winScoreKeepingGroup2Plus;

  @NonNull
  public final TextView winScoreKeepingGroup2TenScoreText;

  @NonNull
  public final ImageView winScoreKeepingScore;

  @NonNull
  public final RoundTextView winScoreKeepingStart;

  @NonNull
  public final ImageView winScoreKeepingTimer;

  @NonNull
  public final TextView winScoreKeepingTimerText;

  @NonNull
  public final TextView winScoreKeepingTitle;

  @NonNull
  public final TextView winScoreKeepingVs;

  private ComponentWinScoreKeepingViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundEditText winScoreKeepingGroup1,
      @NonNull ImageView winScoreKeepingGroup1FootballPoint,
      @NonNull TextView winScoreKeepingGroup1FootballPointText,
      @NonNull RoundTextView winScoreKeepingGroup1Minus,
      @NonNull ImageView winScoreKeepingGroup1Mistakes,
      @NonNull TextView winScoreKeepingGroup1MistakesText,
      @NonNull TextView winScoreKeepingGroup1OneScoreText,
      @NonNull RoundTextView winScoreKeepingGroup1Plus,
      @NonNull TextView winScoreKeepingGroup1TenScoreText,
      @NonNull RoundEditText winScoreKeepingGroup2,
      @NonNull ImageView winScoreKeepingGroup2FootballPoint,
      @NonNull TextView winScoreKeepingGroup2FootballPointText,
      @NonNull RoundTextView winScoreKeepingGroup2Minus,
      @NonNull ImageView winScoreKeepingGroup2Mistakes,
      @NonNull TextView winScoreKeepingGroup2MistakesText,
      @NonNull TextView winScoreKeepingGroup2OneScoreText,
      @NonNull RoundTextView winScoreKeepingGroup2Plus,
      @NonNull TextView winScoreKeepingGroup2TenScoreText, @NonNull ImageView winScoreKeepingScore,
      @NonNull RoundTextView winScoreKeepingStart, @NonNull ImageView winScoreKeepingTimer,
      @NonNull TextView winScoreKeepingTimerText, @NonNull TextView winScoreKeepingTitle,
      @NonNull TextView winScoreKeepingVs) {
    this.rootView = rootView;
    this.winScoreKeepingGroup1 = winScoreKeepingGroup1;
    this.winScoreKeepingGroup1FootballPoint = winScoreKeepingGroup1FootballPoint;
    this.winScoreKeepingGroup1FootballPointText = winScoreKeepingGroup1FootballPointText;
    this.winScoreKeepingGroup1Minus = winScoreKeepingGroup1Minus;
    this.winScoreKeepingGroup1Mistakes = winScoreKeepingGroup1Mistakes;
    this.winScoreKeepingGroup1MistakesText = winScoreKeepingGroup1MistakesText;
    this.winScoreKeepingGroup1OneScoreText = winScoreKeepingGroup1OneScoreText;
    this.winScoreKeepingGroup1Plus = winScoreKeepingGroup1Plus;
    this.winScoreKeepingGroup1TenScoreText = winScoreKeepingGroup1TenScoreText;
    this.winScoreKeepingGroup2 = winScoreKeepingGroup2;
    this.winScoreKeepingGroup2FootballPoint = winScoreKeepingGroup2FootballPoint;
    this.winScoreKeepingGroup2FootballPointText = winScoreKeepingGroup2FootballPointText;
    this.winScoreKeepingGroup2Minus = winScoreKeepingGroup2Minus;
    this.winScoreKeepingGroup2Mistakes = winScoreKeepingGroup2Mistakes;
    this.winScoreKeepingGroup2MistakesText = winScoreKeepingGroup2MistakesText;
    this.winScoreKeepingGroup2OneScoreText = winScoreKeepingGroup2OneScoreText;
    this.winScoreKeepingGroup2Plus = winScoreKeepingGroup2Plus;
    this.winScoreKeepingGroup2TenScoreText = winScoreKeepingGroup2TenScoreText;
    this.winScoreKeepingScore = winScoreKeepingScore;
    this.winScoreKeepingStart = winScoreKeepingStart;
    this.winScoreKeepingTimer = winScoreKeepingTimer;
    this.winScoreKeepingTimerText = winScoreKeepingTimerText;
    this.winScoreKeepingTitle = winScoreKeepingTitle;
    this.winScoreKeepingVs = winScoreKeepingVs;
  }

  /**
   * Declares LinearLayout instead of the View that ViewBinding requires, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ComponentWinScoreKeepingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentWinScoreKeepingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind must receive; parent still supplies layout params. Attaching happens afterwards
    // through addView, which is called on parent, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.component_win_score_keeping_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child with findViewById on rootView, which searches rootView itself and its
   * descendants, in field order. It also accepts a root inflated elsewhere, as long as every ID is
   * present and the root is a LinearLayout.
   */
  @NonNull
  public static ComponentWinScoreKeepingViewBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing and reports its resource name.
    int id;
    // Any failed lookup leaves this labelled block with break missingId, skipping the return and
    // landing at the throw. id is set before each lookup, so it names the view that came back
    // null. For example, if win_score_keeping_timer is absent, the first 20 lookups succeed, id
    // holds that timer ID when the break happens, and the thrown message ends with its resource
    // name.
    missingId: {
      id = R.id.win_score_keeping_group1;
      RoundEditText winScoreKeepingGroup1 = rootView.findViewById(id);
      if (winScoreKeepingGroup1 == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group1_football_point;
      ImageView winScoreKeepingGroup1FootballPoint = rootView.findViewById(id);
      if (winScoreKeepingGroup1FootballPoint == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group1_football_point_text;
      TextView winScoreKeepingGroup1FootballPointText = rootView.findViewById(id);
      if (winScoreKeepingGroup1FootballPointText == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group1_minus;
      RoundTextView winScoreKeepingGroup1Minus = rootView.findViewById(id);
      if (winScoreKeepingGroup1Minus == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group1_mistakes;
      ImageView winScoreKeepingGroup1Mistakes = rootView.findViewById(id);
      if (winScoreKeepingGroup1Mistakes == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group1_mistakes_text;
      TextView winScoreKeepingGroup1MistakesText = rootView.findViewById(id);
      if (winScoreKeepingGroup1MistakesText == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group1_one_score_text;
      TextView winScoreKeepingGroup1OneScoreText = rootView.findViewById(id);
      if (winScoreKeepingGroup1OneScoreText == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group1_plus;
      RoundTextView winScoreKeepingGroup1Plus = rootView.findViewById(id);
      if (winScoreKeepingGroup1Plus == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group1_ten_score_text;
      TextView winScoreKeepingGroup1TenScoreText = rootView.findViewById(id);
      if (winScoreKeepingGroup1TenScoreText == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group2;
      RoundEditText winScoreKeepingGroup2 = rootView.findViewById(id);
      if (winScoreKeepingGroup2 == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group2_football_point;
      ImageView winScoreKeepingGroup2FootballPoint = rootView.findViewById(id);
      if (winScoreKeepingGroup2FootballPoint == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group2_football_point_text;
      TextView winScoreKeepingGroup2FootballPointText = rootView.findViewById(id);
      if (winScoreKeepingGroup2FootballPointText == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group2_minus;
      RoundTextView winScoreKeepingGroup2Minus = rootView.findViewById(id);
      if (winScoreKeepingGroup2Minus == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group2_mistakes;
      ImageView winScoreKeepingGroup2Mistakes = rootView.findViewById(id);
      if (winScoreKeepingGroup2Mistakes == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group2_mistakes_text;
      TextView winScoreKeepingGroup2MistakesText = rootView.findViewById(id);
      if (winScoreKeepingGroup2MistakesText == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group2_one_score_text;
      TextView winScoreKeepingGroup2OneScoreText = rootView.findViewById(id);
      if (winScoreKeepingGroup2OneScoreText == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group2_plus;
      RoundTextView winScoreKeepingGroup2Plus = rootView.findViewById(id);
      if (winScoreKeepingGroup2Plus == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group2_ten_score_text;
      TextView winScoreKeepingGroup2TenScoreText = rootView.findViewById(id);
      if (winScoreKeepingGroup2TenScoreText == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_score;
      ImageView winScoreKeepingScore = rootView.findViewById(id);
      if (winScoreKeepingScore == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_start;
      RoundTextView winScoreKeepingStart = rootView.findViewById(id);
      if (winScoreKeepingStart == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_timer;
      ImageView winScoreKeepingTimer = rootView.findViewById(id);
      if (winScoreKeepingTimer == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_timer_text;
      TextView winScoreKeepingTimerText = rootView.findViewById(id);
      if (winScoreKeepingTimerText == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_title;
      TextView winScoreKeepingTitle = rootView.findViewById(id);
      if (winScoreKeepingTitle == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_vs;
      TextView winScoreKeepingVs = rootView.findViewById(id);
      if (winScoreKeepingVs == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. If rootView is not a LinearLayout, the cast
      // throws ClassCastException instead of the NullPointerException below.
      return new ComponentWinScoreKeepingViewBinding((LinearLayout) rootView,
          winScoreKeepingGroup1, winScoreKeepingGroup1FootballPoint,
          winScoreKeepingGroup1FootballPointText, winScoreKeepingGroup1Minus,
          winScoreKeepingGroup1Mistakes, winScoreKeepingGroup1MistakesText,
          winScoreKeepingGroup1OneScoreText, winScoreKeepingGroup1Plus,
          winScoreKeepingGroup1TenScoreText, winScoreKeepingGroup2,
          winScoreKeepingGroup2FootballPoint, winScoreKeepingGroup2FootballPointText,
          winScoreKeepingGroup2Minus, winScoreKeepingGroup2Mistakes,
          winScoreKeepingGroup2MistakesText, winScoreKeepingGroup2OneScoreText,
          winScoreKeepingGroup2Plus, winScoreKeepingGroup2TenScoreText, winScoreKeepingScore,
          winScoreKeepingStart, winScoreKeepingTimer, winScoreKeepingTimerText,
          winScoreKeepingTitle, winScoreKeepingVs);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string. The label and
    // this local can both be called missingId because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decrypted text followed by the missing view's resource name.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
