/*
 * Gives typed access to the wheel dialog's views: a background image, a close image, an inner
 * ConstraintLayout, a TurnWheelBgView and a RecyclerView. inflate builds the hierarchy from the
 * wheel layout and passes it to bind, which checks the five ids in order and either builds the
 * binding or throws naming the first id it cannot find.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;
import com.torrerix.page_step.view.TurnWheelBgView;

import unnamed.StringCipher;

public final class CommonSdkStepDialogWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Custom view from this module, drawn behind or around the wheel; the binding only stores it.
   */
  @NonNull
  public final TurnWheelBgView turn;

  @NonNull
  public final RecyclerView wheelRecycler;

  /**
   * Reached only from bind, after all five lookups have returned non-null.
   */
  private CommonSdkStepDialogWheelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView close, @NonNull ConstraintLayout layout, @NonNull TurnWheelBgView turn,
      @NonNull RecyclerView wheelRecycler) {
    this.root = rootView;
    this.bg = bg;
    this.close = close;
    this.layout = layout;
    this.turn = turn;
    this.wheelRecycler = wheelRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonSdkStepDialogWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepDialogWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the inflated root, not the parent, is returned; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_wheel, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogWheelBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block and is reported by id.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.turn;
      TurnWheelBgView turn = rootView.findViewById(id);
      if (turn == null) {
        break missingId;
      }

      id = R.id.wheel_recycler;
      RecyclerView wheelRecycler = rootView.findViewById(id);
      if (wheelRecycler == null) {
        break missingId;
      }

      // Both the root and the layout field are ConstraintLayouts; the cast fails with
      // ClassCastException if the layout's root has another type.
      return new CommonSdkStepDialogWheelBinding((ConstraintLayout) rootView, bg, close, layout,
          turn, wheelRecycler);
    }
    // id is left at the missing view's id, so if wheel_recycler is absent the message names
    // wheel_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
