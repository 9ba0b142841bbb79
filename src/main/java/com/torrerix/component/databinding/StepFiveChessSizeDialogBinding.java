/*
 * Binds the seven child views of R.layout.step_five_chess_size_dialog, four size views, a cancel
 * image, a container and a text view, to final typed fields. Either inflate overload builds the
 * tree and calls bind, which looks each child up by id and either returns a complete binding or
 * throws naming the first missing id.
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

public final class StepFiveChessSizeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView size13;

  @NonNull
  public final RoundTextView size15;

  @NonNull
  public final RoundTextView size19;

  /**
   * size9 comes after size19 here and in the lookups, but constructor arguments and fields are
   * matched by position, so the order must stay consistent across the constructor, its call in
   * bind and the assignments.
   */
  @NonNull
  public final RoundTextView size9;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RoundTextView container;

  /**
   * Bound to the view with id textView81.
   */
  @NonNull
  public final TextView text81;

  private StepFiveChessSizeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView chessSize13, @NonNull RoundTextView chessSize15,
      @NonNull RoundTextView chessSize19, @NonNull RoundTextView chessSize9,
      @NonNull ImageView chessSizeCancel, @NonNull RoundTextView chessSizeContainer,
      @NonNull TextView textView81) {
    this.root = rootView;
    this.size13 = chessSize13;
    this.size15 = chessSize15;
    this.size19 = chessSize19;
    this.size9 = chessSize9;
    this.cancel = chessSizeCancel;
    this.container = chessSizeContainer;
    this.text81 = textView81;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static StepFiveChessSizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepFiveChessSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is supplied, it is used only for the root's layout parameters; attachToRoot
    // stays false, so bind receives the layout's root, not the parent.
    View root = inflater.inflate(R.layout.step_five_chess_size_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; otherwise this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepFiveChessSizeDialogBinding bind(@NonNull View rootView) {
    // Each child view is looked up by id; the first missing one is reported by its resource name.
    int id;
    // Lookups run in this order and stop at the first null; if chess_size_9 is missing, the three
    // earlier size views were found, and id names chess_size_9 when control reaches the throw.
    missingId: {
      id = R.id.chess_size_13;
      RoundTextView chessSize13 = rootView.findViewById(id);
      if (chessSize13 == null) {
        break missingId;
      }

      id = R.id.chess_size_15;
      RoundTextView chessSize15 = rootView.findViewById(id);
      if (chessSize15 == null) {
        break missingId;
      }

      id = R.id.chess_size_19;
      RoundTextView chessSize19 = rootView.findViewById(id);
      if (chessSize19 == null) {
        break missingId;
      }

      id = R.id.chess_size_9;
      RoundTextView chessSize9 = rootView.findViewById(id);
      if (chessSize9 == null) {
        break missingId;
      }

      id = R.id.chess_size_cancel;
      ImageView chessSizeCancel = rootView.findViewById(id);
      if (chessSizeCancel == null) {
        break missingId;
      }

      id = R.id.chess_size_container;
      RoundTextView chessSizeContainer = rootView.findViewById(id);
      if (chessSizeContainer == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = rootView.findViewById(id);
      if (textView81 == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a ConstraintLayout for this cast to succeed.
      return new StepFiveChessSizeDialogBinding((ConstraintLayout) rootView, chessSize13,
          chessSize15, chessSize19, chessSize9, chessSizeCancel, chessSizeContainer, textView81);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with the resource name of the missing id.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
