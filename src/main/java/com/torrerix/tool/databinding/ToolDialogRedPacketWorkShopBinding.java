/*
 * Inflates or binds the tool_dialog_red_packet_work_shop layout, exposing its ConstraintLayout
 * root and three TextViews under the ids cancel_tv, certain_tv and title. Each inflate overload
 * hands the new view tree to bind, which resolves the three ids in that order and constructs the
 * binding once all are found.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogRedPacketWorkShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView certainTv;

  @NonNull
  public final TextView title;

  private ToolDialogRedPacketWorkShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView certainTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.certainTv = certainTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogRedPacketWorkShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogRedPacketWorkShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_dialog_red_packet_work_shop, parent, false);
    // Attachment is done here rather than by the inflater so the returned root stays the layout's
    // own root; this branch requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogRedPacketWorkShopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.certain_tv;
      TextView certainTv = rootView.findViewById(id);
      if (certainTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        // A missing title is detected only after cancel_tv and certain_tv were found, so id here
        // is R.id.title, and that is the name put in the exception.
        break missingId;
      }

      return new ToolDialogRedPacketWorkShopBinding((ConstraintLayout) rootView, cancelTv,
          certainTv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id back into its package:type/entry name, so the exception
    // says which view the layout lacks.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
