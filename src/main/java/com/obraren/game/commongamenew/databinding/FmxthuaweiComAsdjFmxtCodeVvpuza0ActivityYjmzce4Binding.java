/*
 * Gives one layout resource a typed holder whose fields are its LinearLayout root and a TextView.
 * Either inflate overload builds the tree and passes it to bind, which resolves tv_text once.
 * Success yields the final two-field holder; a missing view ends in an exception that names the
 * id.
 */
package com.obraren.game.commongamenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraren.game.commongamenew.R;

import unnamed.StringCipher;

public final class FmxthuaweiComAsdjFmxtCodeVvpuza0ActivityYjmzce4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private FmxthuaweiComAsdjFmxtCodeVvpuza0ActivityYjmzce4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmxthuaweiComAsdjFmxtCodeVvpuza0ActivityYjmzce4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmxthuaweiComAsdjFmxtCodeVvpuza0ActivityYjmzce4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached ensures the returned view is the layout root; the optional attach step
    // follows separately.
    View root = inflater.inflate(R.layout.fmxthuawei_com_gallavex_fmxt_code_vvpuza0_activity_yjmzce4, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmxthuaweiComAsdjFmxtCodeVvpuza0ActivityYjmzce4Binding bind(@NonNull View rootView) {
    // Throws with the resource name of the view that could not be found.
    int id;
    // Breaking out of this labeled block carries the missing id to the shared throw below; a found
    // view returns from within.
    missingId: {
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        id = R.id.tv_text;
        break missingId;
      }
      return new FmxthuaweiComAsdjFmxtCodeVvpuza0ActivityYjmzce4Binding((LinearLayout) rootView, tvText);
    }
    // getResourceName converts the failed id into its full resource name for the exception text.
    String missingId = StringCipher.decryptString("")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
