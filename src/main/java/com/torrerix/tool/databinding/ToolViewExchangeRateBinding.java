/*
 * Gives typed access to the tool_view_exchange_rate layout. Its root is a RoundConstraintLayout,
 * so getRoot returns that type rather than a plain ConstraintLayout. bind locates an ImageView, an
 * editable RoundEditText, a RoundTextView and three TextViews. The inflate overloads feed their
 * freshly inflated view into the same bind path.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewExchangeRateBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Holds the editable RoundEditText found under R.id.input.
   */
  @NonNull
  public final RoundEditText inputImageView;

  @NonNull
  public final RoundTextView outputTextView;

  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final TextView secondaryTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameter names mirror the layout ids, while the fields use longer names: icon, input, output,
   * text1, text2 and title become iconImageView, inputImageView, outputTextView, primaryTextView,
   * secondaryTextView and titleTextView.
   */
  private ToolViewExchangeRateBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull RoundEditText input,
      @NonNull RoundTextView output, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView title) {
    this.rootView = rootView;
    this.iconImageView = icon;
    this.inputImageView = input;
    this.outputTextView = output;
    this.primaryTextView = text1;
    this.secondaryTextView = text2;
    this.titleTextView = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewExchangeRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout params suited to it. With
    // attach false, the inflater returns the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.tool_view_exchange_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewExchangeRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.input;
      RoundEditText inputImageView = rootView.findViewById(id);
      if (inputImageView == null) {
        break missingId;
      }

      id = R.id.output;
      RoundTextView outputTextView = rootView.findViewById(id);
      if (outputTextView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView primaryTextView = rootView.findViewById(id);
      if (primaryTextView == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView secondaryTextView = rootView.findViewById(id);
      if (secondaryTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast needs the bound root to be a RoundConstraintLayout; any other root type fails
      // here with a ClassCastException even though all six children were found.
      return new ToolViewExchangeRateBinding((RoundConstraintLayout) rootView, iconImageView,
          inputImageView, outputTextView, primaryTextView, secondaryTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
