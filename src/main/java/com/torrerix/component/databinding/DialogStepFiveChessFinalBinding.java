/*
 * Binds the layout R.layout.dialog_step_five_chess_final to seven typed child views on a
 * ConstraintLayout root. inflate creates the hierarchy and passes its root to bind. bind looks up
 * each view by ID in field order and builds the binding through the private constructor only after
 * all seven are found. A missing view raises NullPointerException naming that view, and the final
 * fields keep the same views for the binding's lifetime.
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
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class DialogStepFiveChessFinalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView fiveChessPvpFinalAgain;

  @NonNull
  public final ImageView fiveChessPvpFinalExist;

  @NonNull
  public final TextView fiveChessPvpFinalExistText;

  @NonNull
  public final TextView fiveChessPvpFinalTime;

  @NonNull
  public final TextView fiveChessPvpFinalTitle;

  @NonNull
  public final TextView fiveChessPvpFinalWinner;

  /**
   * Its ID, five_step_PVP_final_container, has uppercase letters and a different prefix from the
   * other six, and bind looks it up last.
   */
  @NonNull
  public final RoundTextView fiveStepPVPFinalContainer;

  /**
   * Called only from bind, with non-null views. Four TextView parameters sit next to each other,
   * so reordering them would compile yet bind the wrong text view to a field.
   */
  private DialogStepFiveChessFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView fiveChessPvpFinalAgain, @NonNull ImageView fiveChessPvpFinalExist,
      @NonNull TextView fiveChessPvpFinalExistText, @NonNull TextView fiveChessPvpFinalTime,
      @NonNull TextView fiveChessPvpFinalTitle, @NonNull TextView fiveChessPvpFinalWinner,
      @NonNull RoundTextView fiveStepPVPFinalContainer) {
    this.rootView = rootView;
    this.fiveChessPvpFinalAgain = fiveChessPvpFinalAgain;
    this.fiveChessPvpFinalExist = fiveChessPvpFinalExist;
    this.fiveChessPvpFinalExistText = fiveChessPvpFinalExistText;
    this.fiveChessPvpFinalTime = fiveChessPvpFinalTime;
    this.fiveChessPvpFinalTitle = fiveChessPvpFinalTitle;
    this.fiveChessPvpFinalWinner = fiveChessPvpFinalWinner;
    this.fiveStepPVPFinalContainer = fiveStepPVPFinalContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and is not attached to
   * anything.
   */
  @NonNull
  public static DialogStepFiveChessFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepFiveChessFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the dialog's own root, which bind needs. Attaching
    // happens only through addView on parent, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_step_five_chess_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepFiveChessFinalBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing and reports its resource name.
    int id;
    // A failed lookup breaks to the throw, with id naming that view. For example, if
    // five_chess_pvp_final_time is missing, three lookups succeed, the fourth returns null, and
    // the message names five_chess_pvp_final_time.
    missingId: {
      id = R.id.five_chess_pvp_final_again;
      RoundTextView fiveChessPvpFinalAgain = rootView.findViewById(id);
      if (fiveChessPvpFinalAgain == null) {
        break missingId;
      }

      id = R.id.five_chess_pvp_final_exist;
      ImageView fiveChessPvpFinalExist = rootView.findViewById(id);
      if (fiveChessPvpFinalExist == null) {
        break missingId;
      }

      id = R.id.five_chess_pvp_final_exist_text;
      TextView fiveChessPvpFinalExistText = rootView.findViewById(id);
      if (fiveChessPvpFinalExistText == null) {
        break missingId;
      }

      id = R.id.five_chess_pvp_final_time;
      TextView fiveChessPvpFinalTime = rootView.findViewById(id);
      if (fiveChessPvpFinalTime == null) {
        break missingId;
      }

      id = R.id.five_chess_pvp_final_title;
      TextView fiveChessPvpFinalTitle = rootView.findViewById(id);
      if (fiveChessPvpFinalTitle == null) {
        break missingId;
      }

      id = R.id.five_chess_pvp_final_winner;
      TextView fiveChessPvpFinalWinner = rootView.findViewById(id);
      if (fiveChessPvpFinalWinner == null) {
        break missingId;
      }

      id = R.id.five_step_PVP_final_container;
      RoundTextView fiveStepPVPFinalContainer = rootView.findViewById(id);
      if (fiveStepPVPFinalContainer == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogStepFiveChessFinalBinding((ConstraintLayout) rootView,
          fiveChessPvpFinalAgain, fiveChessPvpFinalExist, fiveChessPvpFinalExistText,
          fiveChessPvpFinalTime, fiveChessPvpFinalTitle, fiveChessPvpFinalWinner,
          fiveStepPVPFinalContainer);
    }
    // Converts the failed numeric ID into its package:type/name form, which is appended to the
    // decrypted text to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
