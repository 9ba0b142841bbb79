/*
 * Gives typed access to the views of the common_sdk_base_dialog_scroll_turn layout. Both inflate
 * overloads inflate that layout and hand the root to bind. bind can also be called directly on a
 * view inflated elsewhere. It looks up ten child ids in a fixed order and builds the object only
 * when every lookup succeeds; otherwise it throws, naming the first id it could not find. The
 * object then holds the root and each child in final fields.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;
import com.robinhood.ticker.TickerView;

import unnamed.StringCipher;

public final class CommonSdkBaseDialogScrollTurnBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out only through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView fingerUrl;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final ImageView redPackUrl;

  @NonNull
  public final RoundTextView reward;

  @NonNull
  public final TextView title;

  @NonNull
  public final TickerView turnTv;

  @NonNull
  public final TextView unit;

  /**
   * Private, so bind is the only way to build one, and bind passes in only views it has already
   * checked for null.
   */
  private CommonSdkBaseDialogScrollTurnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView fingerUrl, @NonNull ConstraintLayout layout,
      @NonNull TextView loadingTv, @NonNull HorizontalProgressView progress,
      @NonNull ImageView redPackUrl, @NonNull RoundTextView reward, @NonNull TextView title,
      @NonNull TickerView turnTv, @NonNull TextView unit) {
    this.rootView = rootView;
    this.close = close;
    this.fingerUrl = fingerUrl;
    this.layout = layout;
    this.loadingTv = loadingTv;
    this.progress = progress;
    this.redPackUrl = redPackUrl;
    this.reward = reward;
    this.title = title;
    this.turnTv = turnTv;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkBaseDialogScrollTurnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkBaseDialogScrollTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive the root's layout params
    // from parent; attaching is done on the next lines instead, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.common_sdk_base_dialog_scroll_turn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkBaseDialogScrollTurnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every step sets id before its lookup, so a break leaves id naming the failed view: if close
    // is found but fingerUrl is not, id stays R.id.fingerUrl and the return below is skipped.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fingerUrl;
      ImageView fingerUrl = rootView.findViewById(id);
      if (fingerUrl == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = rootView.findViewById(id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.progress;
      HorizontalProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.redPackUrl;
      ImageView redPackUrl = rootView.findViewById(id);
      if (redPackUrl == null) {
        break missingId;
      }

      id = R.id.reward;
      RoundTextView reward = rootView.findViewById(id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.turn_tv;
      TickerView turnTv = rootView.findViewById(id);
      if (turnTv == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new CommonSdkBaseDialogScrollTurnBinding((ConstraintLayout) rootView, close, fingerUrl,
          layout, loadingTv, progress, redPackUrl, reward, title, turnTv, unit);
    }
    // getResourceName returns the package:type/entry form, which the thrown message ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
