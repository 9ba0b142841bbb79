/*
 * Wraps an inflated dialog layout and holds typed references to its nine child views, so callers
 * reach them without searching the tree again. Both inflate overloads build the tree from
 * R.layout.dialog_step_five_chess_final_pve and pass its root to bind, which resolves every child
 * by id and constructs the binding only when all nine are found. The fields are final, so each
 * reference stays fixed for the life of the binding and points into the tree returned by getRoot.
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

public final class DialogStepFiveChessFinalPveBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView again;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView exist;

  @NonNull
  public final TextView existText;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView title;

  /**
   * Holds the view with id five_chess_pve_final_title1, not the one bound to title.
   */
  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundTextView container;

  /**
   * Only bind calls this, and only after every lookup returned non-null.
   */
  private DialogStepFiveChessFinalPveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView fiveChessPveFinalAgain, @NonNull TextView fiveChessPveFinalContent,
      @NonNull ImageView fiveChessPveFinalExist, @NonNull TextView fiveChessPveFinalExistText,
      @NonNull TextView fiveChessPveFinalTime, @NonNull ImageView fiveChessPveFinalTitle,
      @NonNull ImageView fiveChessPveFinalTitle1, @NonNull TextView fiveChessPveFinalTitleText,
      @NonNull RoundTextView fiveStepPVEFinalContainer) {
    this.root = rootView;
    this.again = fiveChessPveFinalAgain;
    this.content = fiveChessPveFinalContent;
    this.exist = fiveChessPveFinalExist;
    this.existText = fiveChessPveFinalExistText;
    this.time = fiveChessPveFinalTime;
    this.title = fiveChessPveFinalTitle;
    this.titleIcon = fiveChessPveFinalTitle1;
    this.titleText = fiveChessPveFinalTitleText;
    this.container = fiveStepPVEFinalContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogStepFiveChessFinalPveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container, and since attachToParent
    // is false nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepFiveChessFinalPveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters for the root; attachToRoot stays
    // false so the returned View is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_step_five_chess_final_pve, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepFiveChessFinalPveBinding bind(@NonNull View rootView) {
    // Each child view is looked up by id; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and leaving id set to the id
    // that was not found: if five_chess_pve_final_time is absent, id holds that id when the throw
    // below runs.
    missingId: {
      id = R.id.five_chess_pve_final_again;
      RoundTextView fiveChessPveFinalAgain = rootView.findViewById(id);
      if (fiveChessPveFinalAgain == null) {
        break missingId;
      }

      id = R.id.five_chess_pve_final_content;
      TextView fiveChessPveFinalContent = rootView.findViewById(id);
      if (fiveChessPveFinalContent == null) {
        break missingId;
      }

      id = R.id.five_chess_pve_final_exist;
      ImageView fiveChessPveFinalExist = rootView.findViewById(id);
      if (fiveChessPveFinalExist == null) {
        break missingId;
      }

      id = R.id.five_chess_pve_final_exist_text;
      TextView fiveChessPveFinalExistText = rootView.findViewById(id);
      if (fiveChessPveFinalExistText == null) {
        break missingId;
      }

      id = R.id.five_chess_pve_final_time;
      TextView fiveChessPveFinalTime = rootView.findViewById(id);
      if (fiveChessPveFinalTime == null) {
        break missingId;
      }

      id = R.id.five_chess_pve_final_title;
      ImageView fiveChessPveFinalTitle = rootView.findViewById(id);
      if (fiveChessPveFinalTitle == null) {
        break missingId;
      }

      id = R.id.five_chess_pve_final_title1;
      ImageView fiveChessPveFinalTitle1 = rootView.findViewById(id);
      if (fiveChessPveFinalTitle1 == null) {
        break missingId;
      }

      id = R.id.five_chess_pve_final_title_text;
      TextView fiveChessPveFinalTitleText = rootView.findViewById(id);
      if (fiveChessPveFinalTitleText == null) {
        break missingId;
      }

      id = R.id.five_step_PVE_final_container;
      RoundTextView fiveStepPVEFinalContainer = rootView.findViewById(id);
      if (fiveStepPVEFinalContainer == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new DialogStepFiveChessFinalPveBinding((ConstraintLayout) rootView,
          fiveChessPveFinalAgain, fiveChessPveFinalContent, fiveChessPveFinalExist,
          fiveChessPveFinalExistText, fiveChessPveFinalTime, fiveChessPveFinalTitle,
          fiveChessPveFinalTitle1, fiveChessPveFinalTitleText, fiveStepPVEFinalContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name, so a crash log names the
    // missing view.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
