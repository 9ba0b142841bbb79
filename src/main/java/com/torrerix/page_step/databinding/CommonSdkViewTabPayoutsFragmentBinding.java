/*
 * Binds the common_sdk_view_tab_payouts_fragment layout to seven children, among them a
 * RoundTextView, a RedPacketFlyView and a RoundConstraintLayout. Both inflate overloads end in
 * bind, which searches the ids in declaration order and stops at the first one not found. The
 * fields are filled only from successful lookups, so holding a binding means all seven views
 * exist. Callers reach views through the binding instead of calling findViewById again.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;
import com.torrerix.page_step.view.RedPacketFlyView;

import unnamed.StringCipher;

public final class CommonSdkViewTabPayoutsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTips;

  @NonNull
  public final RoundTextView crashOut;

  @NonNull
  public final ImageView customer;

  @NonNull
  public final RedPacketFlyView flyView;

  /**
   * Found by R.id.layout and typed as RoundConstraintLayout; the step fragment binding looks up
   * the same id as a ConstraintLayout, and each binding resolves it within its own root.
   */
  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView redPackIv;

  private CommonSdkViewTabPayoutsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTips, @NonNull RoundTextView crashOut, @NonNull ImageView customer,
      @NonNull RedPacketFlyView flyView, @NonNull RoundConstraintLayout layout,
      @NonNull TextView money, @NonNull ImageView redPackIv) {
    this.rootView = rootView;
    this.addTips = addTips;
    this.crashOut = crashOut;
    this.customer = customer;
    this.flyView = flyView;
    this.layout = layout;
    this.money = money;
    this.redPackIv = redPackIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkViewTabPayoutsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkViewTabPayoutsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate addView so it happens once,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.common_sdk_view_tab_payouts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkViewTabPayoutsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view id that was not found when the block is left early.
    int id;
    missingId: {
      id = R.id.add_tips;
      TextView addTips = rootView.findViewById(id);
      if (addTips == null) {
        break missingId;
      }

      id = R.id.crash_out;
      RoundTextView crashOut = rootView.findViewById(id);
      if (crashOut == null) {
        break missingId;
      }

      id = R.id.customer;
      ImageView customer = rootView.findViewById(id);
      if (customer == null) {
        break missingId;
      }

      // Example: if add_tips, crash_out and customer are found but flyView is not, the break
      // leaves id at R.id.flyView, and layout, money and redPack_iv are not searched.
      id = R.id.flyView;
      RedPacketFlyView flyView = rootView.findViewById(id);
      if (flyView == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.redPack_iv;
      ImageView redPackIv = rootView.findViewById(id);
      if (redPackIv == null) {
        break missingId;
      }

      return new CommonSdkViewTabPayoutsFragmentBinding((ConstraintLayout) rootView, addTips,
          crashOut, customer, flyView, layout, money, redPackIv);
    }
    // Resolves the id left by the break into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
