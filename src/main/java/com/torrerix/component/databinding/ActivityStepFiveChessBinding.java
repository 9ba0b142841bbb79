/*
 * Holds typed references to the sixteen child views of one board-game screen layout, plus its
 * ConstraintLayout root, so an activity can reach them without repeated lookups. The inflate
 * overloads inflate the layout, attach it to the parent only on request, and pass the root to
 * bind. bind resolves each id in a fixed order and stops at the first absent one, throwing with
 * that view's resource name. All references are final and set once, so the holder reflects the
 * tree as it was when bound.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.ChessBoardView;

import unnamed.StringCipher;

/**
 * Instances come only from bind, through the private constructor, so a returned binding never has
 * a null field.
 */
public final class ActivityStepFiveChessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backPeople;

  @NonNull
  public final ImageView backPeopleChess1;

  @NonNull
  public final ImageView backPeopleChess2;

  @NonNull
  public final TextView backPeopleColor1;

  @NonNull
  public final TextView backPeopleColor2;

  @NonNull
  public final TextView backPeopleText1;

  @NonNull
  public final TextView backPeopleText2;

  /**
   * board is the one custom view type here; findViewById's result is cast on assignment, so the
   * view under that id must be a ChessBoardView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ChessBoardView board;

  @NonNull
  public final ImageView lose;

  @NonNull
  public final ImageView newGame;

  @NonNull
  public final ImageView regret;

  @NonNull
  public final TextView timer;

  @NonNull
  public final ImageView timerClock;

  @NonNull
  public final ImageView timerContainer;

  @NonNull
  public final TextView title;

  /**
   * Each parameter uses an id-style name and is stored under a shorter field name, e.g.
   * stepFiveChessNew becomes newGame and stepFiveChessBorad becomes board. bind must pass
   * arguments in exactly this order, because many neighbouring parameters share a type (ImageView
   * or TextView), and a swap would still compile but wire the wrong views.
   */
  private ActivityStepFiveChessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView stepFiveChessBack, @NonNull ImageView stepFiveChessBackPeople,
      @NonNull ImageView stepFiveChessBackPeopleChess1,
      @NonNull ImageView stepFiveChessBackPeopleChess2,
      @NonNull TextView stepFiveChessBackPeopleColor1,
      @NonNull TextView stepFiveChessBackPeopleColor2,
      @NonNull TextView stepFiveChessBackPeopleText1,
      @NonNull TextView stepFiveChessBackPeopleText2, @NonNull ChessBoardView stepFiveChessBorad,
      @NonNull ImageView stepFiveChessLose, @NonNull ImageView stepFiveChessNew,
      @NonNull ImageView stepFiveChessRegret, @NonNull TextView stepFiveChessTimer,
      @NonNull ImageView stepFiveChessTimerClock, @NonNull ImageView stepFiveChessTimerContainer,
      @NonNull TextView stepFiveChessTitle) {
    this.rootView = rootView;
    this.back = stepFiveChessBack;
    this.backPeople = stepFiveChessBackPeople;
    this.backPeopleChess1 = stepFiveChessBackPeopleChess1;
    this.backPeopleChess2 = stepFiveChessBackPeopleChess2;
    this.backPeopleColor1 = stepFiveChessBackPeopleColor1;
    this.backPeopleColor2 = stepFiveChessBackPeopleColor2;
    this.backPeopleText1 = stepFiveChessBackPeopleText1;
    this.backPeopleText2 = stepFiveChessBackPeopleText2;
    this.board = stepFiveChessBorad;
    this.lose = stepFiveChessLose;
    this.newGame = stepFiveChessNew;
    this.regret = stepFiveChessRegret;
    this.timer = stepFiveChessTimer;
    this.timerClock = stepFiveChessTimerClock;
    this.timerContainer = stepFiveChessTimerContainer;
    this.title = stepFiveChessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepFiveChessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepFiveChessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attaching is left to the next lines.
    View root = inflater.inflate(R.layout.activity_step_five_chess, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepFiveChessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow field order. Only the first absent id is reported, so a layout missing both
      // back and title reports back and says nothing of title.
      id = R.id.step_five_chess_back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.step_five_chess_back_people;
      ImageView backPeople = rootView.findViewById(id);
      if (backPeople == null) {
        break missingId;
      }

      id = R.id.step_five_chess_back_people_chess1;
      ImageView backPeopleChess1 = rootView.findViewById(id);
      if (backPeopleChess1 == null) {
        break missingId;
      }

      id = R.id.step_five_chess_back_people_chess2;
      ImageView backPeopleChess2 = rootView.findViewById(id);
      if (backPeopleChess2 == null) {
        break missingId;
      }

      id = R.id.step_five_chess_back_people_color1;
      TextView backPeopleColor1 = rootView.findViewById(id);
      if (backPeopleColor1 == null) {
        break missingId;
      }

      id = R.id.step_five_chess_back_people_color2;
      TextView backPeopleColor2 = rootView.findViewById(id);
      if (backPeopleColor2 == null) {
        break missingId;
      }

      id = R.id.step_five_chess_back_people_text1;
      TextView backPeopleText1 = rootView.findViewById(id);
      if (backPeopleText1 == null) {
        break missingId;
      }

      id = R.id.step_five_chess_back_people_text2;
      TextView backPeopleText2 = rootView.findViewById(id);
      if (backPeopleText2 == null) {
        break missingId;
      }

      // The id spelled step_five_chess_borad fills the board field; renaming that id in the layout
      // removes this R constant and needs a matching change here.
      id = R.id.step_five_chess_borad;
      ChessBoardView board = rootView.findViewById(id);
      if (board == null) {
        break missingId;
      }

      id = R.id.step_five_chess_lose;
      ImageView lose = rootView.findViewById(id);
      if (lose == null) {
        break missingId;
      }

      // The id step_five_chess_new fills the newGame field.
      id = R.id.step_five_chess_new;
      ImageView newGame = rootView.findViewById(id);
      if (newGame == null) {
        break missingId;
      }

      id = R.id.step_five_chess_regret;
      ImageView regret = rootView.findViewById(id);
      if (regret == null) {
        break missingId;
      }

      id = R.id.step_five_chess_timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.step_five_chess_timer_clock;
      ImageView timerClock = rootView.findViewById(id);
      if (timerClock == null) {
        break missingId;
      }

      id = R.id.step_five_chess_timer_container;
      ImageView timerContainer = rootView.findViewById(id);
      if (timerContainer == null) {
        break missingId;
      }

      id = R.id.step_five_chess_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All sixteen children were found; the cast still needs the layout root to be a
      // ConstraintLayout.
      return new ActivityStepFiveChessBinding((ConstraintLayout) rootView, back, backPeople,
          backPeopleChess1, backPeopleChess2, backPeopleColor1, backPeopleColor2, backPeopleText1,
          backPeopleText2, board, lose, newGame, regret, timer, timerClock, timerContainer, title);
    }
    // Example: if all views up to regret are found but timer is absent, id holds
    // R.id.step_five_chess_timer and the message ends with its full name in
    // package:id/step_five_chess_timer form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
