/*
 * Binds the education_dialog_top_genius_game layout, a ConstraintLayout root with seven children:
 * four TextViews, two RoundTextViews and an ImageView. inflate creates the view tree and passes
 * its root to bind, which resolves every child by id before constructing the binding. A missing
 * child stops bind with a NullPointerException naming that child's resource. The public final
 * fields then give callers direct access to the children.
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

public final class EducationDialogTopGeniusGameBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the view it receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backText;

  @NonNull
  public final RoundTextView containerButton;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundTextView restartButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from the lookup order in bind, so a new child must be added in both
   * places, matching argument positions here.
   */
  private EducationDialogTopGeniusGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backText, @NonNull RoundTextView containerButton,
      @NonNull TextView dialogText, @NonNull ImageView imageView,
      @NonNull RoundTextView restartButton, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backText = backText;
    this.containerButton = containerButton;
    this.dialogText = dialogText;
    this.imageView = imageView;
    this.restartButton = restartButton;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogTopGeniusGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogTopGeniusGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; the addView below performs the attach, and bind sees the
    // inflated root in both cases.
    View root = inflater.inflate(R.layout.education_dialog_top_genius_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogTopGeniusGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Children are looked up in resource-id order, with dialogText first; with several ids
      // missing, the earliest one in this sequence is the one reported.
      id = R.id.fuck;
      TextView dialogText = rootView.findViewById(id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_back;
      TextView backText = rootView.findViewById(id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_container;
      // Both RoundTextView children are resolved by their own ids; findViewById only searches
      // inside rootView, so ids reused in other layouts do not clash.
      RoundTextView containerButton = rootView.findViewById(id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_img;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_restart;
      RoundTextView restartButton = rootView.findViewById(id);
      if (restartButton == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // Arguments are reordered to the constructor's order: backText first, then containerButton,
      // dialogText and the rest.
      return new EducationDialogTopGeniusGameBinding((ConstraintLayout) rootView, backText,
          containerButton, dialogText, imageView, restartButton, timeText, titleText);
    }
    // id still holds the id of the lookup that broke out; its full resource name is appended to
    // the text from StringCipher.decryptString.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
                            .concat(missingId));
  }
}
