/*
 * Binds the nineteen child views of the jl_zero_purchase_second_dialog layout to typed fields.
 * These fields cover plain views, layouts and round-cornered component-library views. Either
 * inflate overload creates the tree from the layout resource and then hands its root to bind. bind
 * fetches every child by id in a fixed order and constructs the binding only when all are present.
 * At the first id with no matching view, it throws an exception whose message ends with that id's
 * resource name. The root stays private and is reached through getRoot.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

/**
 * Immutable holder: each field is final and set only by the private constructor, and only bind
 * calls that constructor, after all nineteen lookups have returned a view.
 */
public final class JlZeroPurchaseSecondDialogBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it, and every public field
   * was found within it.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView accelerateSpellOutText;

  /**
   * Typed as plain View, so the bg lookup accepts a view of any class and can only fail by being
   * absent.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final RoundTextView brandText;

  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final TextView brandStatementText;

  @NonNull
  public final TextView brandStatement2Text;

  @NonNull
  public final TextView dailyPriceText;

  /**
   * Bound from dialog_layout, the same id the first zero-purchase dialog binds, there too as a
   * RoundConstraintLayout.
   */
  @NonNull
  public final RoundConstraintLayout dialogLayout;

  @NonNull
  public final ImageView headHot1Image;

  @NonNull
  public final ImageView headHot2Image;

  @NonNull
  public final ImageView headHot3Image;

  /**
   * Bound from the id named layout and typed ConstraintLayout, so a view with that id of another
   * class fails at the cast in bind.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RoundTextView productAllowanceText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final RoundConstraintLayout spellOutLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView topImage;

  private JlZeroPurchaseSecondDialogBinding(@NonNull ConstraintLayout root,
      @NonNull RoundTextView accelerateSpellOutText, @NonNull View backgroundView,
      @NonNull RoundTextView brandText, @NonNull LinearLayout brandLayout,
      @NonNull TextView brandStatementText, @NonNull TextView brandStatement2Text,
      @NonNull TextView dailyPriceText, @NonNull RoundConstraintLayout dialogLayout,
      @NonNull ImageView headHot1Image, @NonNull ImageView headHot2Image,
      @NonNull ImageView headHot3Image, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView numberText, @NonNull TextView priceText,
      @NonNull RoundTextView productAllowanceText, @NonNull ImageView productImage,
      @NonNull RoundConstraintLayout spellOutLayout, @NonNull TextView titleText,
      @NonNull ImageView topImage) {
    this.root = root;
    this.accelerateSpellOutText = accelerateSpellOutText;
    this.backgroundView = backgroundView;
    this.brandText = brandText;
    this.brandLayout = brandLayout;
    this.brandStatementText = brandStatementText;
    this.brandStatement2Text = brandStatement2Text;
    this.dailyPriceText = dailyPriceText;
    this.dialogLayout = dialogLayout;
    this.headHot1Image = headHot1Image;
    this.headHot2Image = headHot2Image;
    this.headHot3Image = headHot3Image;
    this.contentLayout = contentLayout;
    this.numberText = numberText;
    this.priceText = priceText;
    this.productAllowanceText = productAllowanceText;
    this.productImage = productImage;
    this.spellOutLayout = spellOutLayout;
    this.titleText = titleText;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static JlZeroPurchaseSecondDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root detached and
    // without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlZeroPurchaseSecondDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout's root rather than parent, while a
    // non-null parent still provides layout params; attaching is done by hand just after.
    View root = inflater.inflate(R.layout.jl_zero_purchase_second_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlZeroPurchaseSecondDialogBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.accelerate_spell_out;
      // Each lookup sets id first, so after any break it still holds the id that found nothing;
      // here that would be accelerate_spell_out.
      RoundTextView accelerateSpellOutText = rootView.findViewById(id);
      if (accelerateSpellOutText == null) {
        break missingId;
      }

      id = R.id.bg;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.brand;
      // findViewById is generic and casts its result to the declared type here; a brand view of a
      // different class raises ClassCastException rather than returning null.
      RoundTextView brandText = rootView.findViewById(id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.brand_layout;
      LinearLayout brandLayout = rootView.findViewById(id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.brand_statement;
      TextView brandStatementText = rootView.findViewById(id);
      if (brandStatementText == null) {
        break missingId;
      }

      id = R.id.brand_statement2;
      TextView brandStatement2Text = rootView.findViewById(id);
      if (brandStatement2Text == null) {
        break missingId;
      }

      id = R.id.daily_price;
      TextView dailyPriceText = rootView.findViewById(id);
      if (dailyPriceText == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      RoundConstraintLayout dialogLayout = rootView.findViewById(id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.head_hot1;
      // The three head_hot images are checked one by one in order; if all were absent, only
      // head_hot1 would be reported.
      ImageView headHot1Image = rootView.findViewById(id);
      if (headHot1Image == null) {
        break missingId;
      }

      id = R.id.head_hot2;
      ImageView headHot2Image = rootView.findViewById(id);
      if (headHot2Image == null) {
        break missingId;
      }

      id = R.id.head_hot3;
      ImageView headHot3Image = rootView.findViewById(id);
      if (headHot3Image == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberText = rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.product_allowance;
      RoundTextView productAllowanceText = rootView.findViewById(id);
      if (productAllowanceText == null) {
        break missingId;
      }

      id = R.id.product_iv;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.spell_out_layout;
      RoundConstraintLayout spellOutLayout = rootView.findViewById(id);
      if (spellOutLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // top_iv is the nineteenth and final lookup; passing it means every constructor argument
      // below is non-null.
      id = R.id.top_iv;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the inflated root is a different
      // ViewGroup.
      return new JlZeroPurchaseSecondDialogBinding((ConstraintLayout) rootView,
          accelerateSpellOutText, backgroundView, brandText, brandLayout, brandStatementText,
          brandStatement2Text, dailyPriceText, dialogLayout, headHot1Image, headHot2Image,
          headHot3Image, contentLayout, numberText, priceText, productAllowanceText, productImage,
          spellOutLayout, titleText, topImage);
    }
    // Converts the failing id into its full package:type/entry resource name so the error
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the decoded prefix followed by that name.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
