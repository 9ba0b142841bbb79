/*
 * Holds the three image views of the workshop layout under a plain ConstraintLayout root. Callers
 * reach it through inflate or bind. bind resolves the custom, edit and work images in that order
 * and throws on the first one missing, so a built instance always has all three set.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewRedpacketWorkshopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView customIv;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final ImageView workIv;

  private ToolViewRedpacketWorkshopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customIv, @NonNull ImageView editIv, @NonNull ImageView workIv) {
    this.root = rootView;
    this.customIv = customIv;
    this.editIv = editIv;
    this.workIv = workIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolViewRedpacketWorkshopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes, and the caller must attach
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewRedpacketWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_view_redpacket_workshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewRedpacketWorkshopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_iv;
      ImageView customIv = rootView.findViewById(id);
      if (customIv == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      ImageView editIv = rootView.findViewById(id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.work_iv;
      ImageView workIv = rootView.findViewById(id);
      if (workIv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding any other view that
      // happens to contain these ids fails here with ClassCastException.
      return new ToolViewRedpacketWorkshopBinding((ConstraintLayout) rootView, customIv, editIv,
          workIv);
    }
    // The full package:type/entry name is appended to the StringCipher result, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
