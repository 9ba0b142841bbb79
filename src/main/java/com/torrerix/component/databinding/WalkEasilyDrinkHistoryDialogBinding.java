/*
 * Holds typed references to the two child views of the walk_easily_drink_history_dialog layout and
 * to its ConstraintLayout root. Inflating leads into bind, which looks up both children by id
 * before the private constructor runs. If either child is missing, bind throws a
 * NullPointerException that carries that view's resource name.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class WalkEasilyDrinkHistoryDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView historyContainer;

  @NonNull
  public final ImageView historyDec;

  private WalkEasilyDrinkHistoryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView historyContainer, @NonNull ImageView historyDec) {
    this.rootView = rootView;
    this.historyContainer = historyContainer;
    this.historyDec = historyDec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkEasilyDrinkHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkEasilyDrinkHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only shapes the layout parameters, then adds the
    // root by hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.walk_easily_drink_history_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkEasilyDrinkHistoryDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // history_container is checked first, so if both views are missing, only its name is reported.
    missingId: {
      id = R.id.history_container;
      RoundTextView historyContainer = rootView.findViewById(id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.history_dec;
      ImageView historyDec = rootView.findViewById(id);
      if (historyDec == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws a ClassCastException.
      return new WalkEasilyDrinkHistoryDialogBinding((ConstraintLayout) rootView, historyContainer,
          historyDec);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
