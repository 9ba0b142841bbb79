/*
 * Binds the sign-in dialog layout, common_sdk_step_dialog_sign_in, into one holder. The holder has
 * a close icon, two RoundConstraintLayout containers, a RoundTextView sign_in, a LinearLayout
 * top_layout, and seven included sub-layouts, first to seven. Each included sub-layout is wrapped
 * in its own CommonSdkStepIncludeSignInBinding. inflate builds the tree and calls bind, which
 * resolves the ids one at a time. bind either returns a complete binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkStepDialogSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * The seven include fields are declared in alphabetical order, not counting order: first, five,
   * four, second, seven, six, third. The constructor and bind keep that same order.
   */
  @NonNull
  public final CommonSdkStepIncludeSignInBinding first;

  @NonNull
  public final CommonSdkStepIncludeSignInBinding five;

  @NonNull
  public final CommonSdkStepIncludeSignInBinding four;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RoundConstraintLayout layoutSign;

  @NonNull
  public final CommonSdkStepIncludeSignInBinding second;

  @NonNull
  public final CommonSdkStepIncludeSignInBinding seven;

  @NonNull
  public final RoundTextView signIn;

  @NonNull
  public final CommonSdkStepIncludeSignInBinding six;

  @NonNull
  public final CommonSdkStepIncludeSignInBinding third;

  @NonNull
  public final LinearLayout topLayout;

  private CommonSdkStepDialogSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull CommonSdkStepIncludeSignInBinding first,
      @NonNull CommonSdkStepIncludeSignInBinding five,
      @NonNull CommonSdkStepIncludeSignInBinding four, @NonNull RoundConstraintLayout layout,
      @NonNull RoundConstraintLayout layoutSign,
      @NonNull CommonSdkStepIncludeSignInBinding second,
      @NonNull CommonSdkStepIncludeSignInBinding seven, @NonNull RoundTextView signIn,
      @NonNull CommonSdkStepIncludeSignInBinding six,
      @NonNull CommonSdkStepIncludeSignInBinding third, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.close = close;
    this.first = first;
    this.five = five;
    this.four = four;
    this.layout = layout;
    this.layoutSign = layoutSign;
    this.second = second;
    this.seven = seven;
    this.signIn = signIn;
    this.six = six;
    this.third = third;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. The root is added to it by addView
   * when attachToParent is true, then bound.
   */
  @NonNull
  public static CommonSdkStepDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogSignInBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Ids are checked in alphabetical order of their names, from close to top_layout. When several
    // views are missing, the first in that order is the one named in the exception, because each
    // step sets id before its lookup.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.first;
      // The include root is fetched as a plain View and tested for null before it goes to
      // CommonSdkStepIncludeSignInBinding.bind. A missing include is therefore reported here under
      // its own id, first.
      View first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }
      // The nested bind runs before the next id is checked. Exceptions from it are not caught in
      // this method, so they pass straight to the caller. Its result stays in a local until the
      // constructor call below.
      CommonSdkStepIncludeSignInBinding binding_first = CommonSdkStepIncludeSignInBinding.bind(first);

      id = R.id.five;
      View five = rootView.findViewById(id);
      if (five == null) {
        break missingId;
      }
      CommonSdkStepIncludeSignInBinding binding_five = CommonSdkStepIncludeSignInBinding.bind(five);

      id = R.id.four;
      View four = rootView.findViewById(id);
      if (four == null) {
        break missingId;
      }
      CommonSdkStepIncludeSignInBinding binding_four = CommonSdkStepIncludeSignInBinding.bind(four);

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_sign;
      RoundConstraintLayout layoutSign = rootView.findViewById(id);
      if (layoutSign == null) {
        break missingId;
      }

      id = R.id.second;
      View second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }
      CommonSdkStepIncludeSignInBinding binding_second = CommonSdkStepIncludeSignInBinding.bind(second);

      id = R.id.seven;
      View seven = rootView.findViewById(id);
      if (seven == null) {
        break missingId;
      }
      CommonSdkStepIncludeSignInBinding binding_seven = CommonSdkStepIncludeSignInBinding.bind(seven);

      id = R.id.sign_in;
      RoundTextView signIn = rootView.findViewById(id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.six;
      View six = rootView.findViewById(id);
      if (six == null) {
        break missingId;
      }
      CommonSdkStepIncludeSignInBinding binding_six = CommonSdkStepIncludeSignInBinding.bind(six);

      id = R.id.third;
      View third = rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }
      CommonSdkStepIncludeSignInBinding binding_third = CommonSdkStepIncludeSignInBinding.bind(third);

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's alphabetical parameter order. All seven include
      // bindings share one type, so swapping two of them here would still compile and would
      // silently wire the wrong sub-layout to a field.
      return new CommonSdkStepDialogSignInBinding((ConstraintLayout) rootView, close,
          binding_first, binding_five, binding_four, layout, layoutSign, binding_second,
          binding_seven, signIn, binding_six, binding_third, topLayout);
    }
    // Reached only through a break. getResourceName converts the failing id into its resource name
    // for the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringCipher.decryptString("").concat(missingId));
  }
}
