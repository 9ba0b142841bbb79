/*
 * Inflates or binds the tool_dialog_red_packet_workshop_effects layout, holding its
 * ConstraintLayout root plus two ImageViews under click and close and a RecyclerView under
 * recycler. Both inflate overloads defer to bind, which resolves those three ids in order. It
 * builds the binding through the private constructor when all exist and otherwise throws with the
 * first missing id's name.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogRedPacketWorkshopEffectsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView click;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recycler;

  private ToolDialogRedPacketWorkshopEffectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView click, @NonNull ImageView close, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.click = click;
    this.close = close;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogRedPacketWorkshopEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogRedPacketWorkshopEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_dialog_red_packet_workshop_effects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogRedPacketWorkshopEffectsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.click;
      ImageView click = rootView.findViewById(id);
      if (click == null) {
        // Breaking at the first lookup leaves id at R.id.click, so a layout without click is
        // reported as click even if close and recycler are also absent.
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout, and this same view
      // is what getRoot later returns.
      return new ToolDialogRedPacketWorkshopEffectsBinding((ConstraintLayout) rootView, click,
          close, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
