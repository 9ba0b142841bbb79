/*
 * Binds the sixteen child views of the jl_zero_purchase_first_dialog layout to typed fields,
 * several of them round-cornered view types from the component library. Each inflate overload
 * builds the tree from the layout resource and passes its root to bind. bind fetches each child by
 * id in a fixed order and builds the binding only when every lookup succeeds. At the first id that
 * finds nothing, it stops and throws an exception carrying that id's resource name. The root is
 * kept private and returned by getRoot.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

/**
 * All seventeen fields are final and assigned only by the private constructor, which bind alone
 * calls, so every field of an instance is non-null.
 */
public final class JlZeroPurchaseFirstDialogBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it and every other field
   * lies inside it.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundConstraintLayout dialogLayout;

  @NonNull
  public final TextView fen1Text;

  @NonNull
  public final TextView fen2Text;

  @NonNull
  public final RoundTextView hourText;

  @NonNull
  public final RoundImageView iconOne;

  @NonNull
  public final RoundImageView iconTwo;

  @NonNull
  public final ImageView lightImage;

  @NonNull
  public final ImageView light2Image;

  @NonNull
  public final RoundTextView minuteText;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final RoundTextView secondText;

  @NonNull
  public final ImageView star1Image;

  @NonNull
  public final ImageView star2Image;

  @NonNull
  public final TextView statementText;

  @NonNull
  public final ImageView topIconTwo;

  private JlZeroPurchaseFirstDialogBinding(@NonNull ConstraintLayout root,
      @NonNull RoundConstraintLayout dialogLayout, @NonNull TextView fen1Text,
      @NonNull TextView fen2Text, @NonNull RoundTextView hourText, @NonNull RoundImageView iconOne,
      @NonNull RoundImageView iconTwo, @NonNull ImageView lightImage,
      @NonNull ImageView light2Image, @NonNull RoundTextView minuteText,
      @NonNull TextView regionText, @NonNull TextView rewardText, @NonNull RoundTextView secondText,
      @NonNull ImageView star1Image, @NonNull ImageView star2Image, @NonNull TextView statementText,
      @NonNull ImageView topIconTwo) {
    this.root = root;
    this.dialogLayout = dialogLayout;
    this.fen1Text = fen1Text;
    this.fen2Text = fen2Text;
    this.hourText = hourText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.lightImage = lightImage;
    this.light2Image = light2Image;
    this.minuteText = minuteText;
    this.regionText = regionText;
    this.rewardText = rewardText;
    this.secondText = secondText;
    this.star1Image = star1Image;
    this.star2Image = star2Image;
    this.statementText = statementText;
    this.topIconTwo = topIconTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static JlZeroPurchaseFirstDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached root to place
    // wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlZeroPurchaseFirstDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root instead of parent, yet
    // still lets a non-null parent supply layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.jl_zero_purchase_first_dialog, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlZeroPurchaseFirstDialogBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dialog_layout;
      // findViewById matches rootView itself or any descendant; a null result breaks out with id
      // still set to dialog_layout.
      RoundConstraintLayout dialogLayout = rootView.findViewById(id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.fen1;
      TextView fen1Text = rootView.findViewById(id);
      if (fen1Text == null) {
        break missingId;
      }

      id = R.id.fen2;
      TextView fen2Text = rootView.findViewById(id);
      if (fen2Text == null) {
        break missingId;
      }

      id = R.id.hour;
      // findViewById is generic, so this assignment casts the result to RoundTextView; a view with
      // this id but another type throws ClassCastException here rather than yielding null.
      RoundTextView hourText = rootView.findViewById(id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.iv_1;
      // iv_1 and iv_2 are looked up separately, and either one missing aborts the whole bind.
      RoundImageView iconOne = rootView.findViewById(id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.iv_2;
      RoundImageView iconTwo = rootView.findViewById(id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.light;
      ImageView lightImage = rootView.findViewById(id);
      if (lightImage == null) {
        break missingId;
      }

      id = R.id.light2;
      ImageView light2Image = rootView.findViewById(id);
      if (light2Image == null) {
        break missingId;
      }

      id = R.id.minute;
      RoundTextView minuteText = rootView.findViewById(id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.region;
      TextView regionText = rootView.findViewById(id);
      if (regionText == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView rewardText = rootView.findViewById(id);
      if (rewardText == null) {
        break missingId;
      }

      // second is checked after hour and minute, so if several are absent only hour is reported.
      id = R.id.second;
      RoundTextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1Image = rootView.findViewById(id);
      if (star1Image == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2Image = rootView.findViewById(id);
      if (star2Image == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statementText = rootView.findViewById(id);
      if (statementText == null) {
        break missingId;
      }

      // top_iv2 is the sixteenth and last lookup; passing it means every field below is non-null.
      id = R.id.top_iv2;
      ImageView topIconTwo = rootView.findViewById(id);
      if (topIconTwo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the inflated root is some
      // other ViewGroup.
      return new JlZeroPurchaseFirstDialogBinding((ConstraintLayout) rootView, dialogLayout,
          fen1Text, fen2Text, hourText, iconOne, iconTwo, lightImage, light2Image, minuteText,
          regionText, rewardText, secondText, star1Image, star2Image, statementText, topIconTwo);
    }
    // Turns the id left in id into its full package:type/entry resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the decoded prefix followed by the missing view's resource name.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
