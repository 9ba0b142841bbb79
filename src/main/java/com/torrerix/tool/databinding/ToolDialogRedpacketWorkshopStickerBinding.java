/*
 * Gives typed access to the views of the tool_dialog_redpacket_workshop_sticker layout: two image
 * views and a RecyclerView. Both inflate overloads end in bind. bind looks up each child once and
 * passes them to the private constructor. A returned binding therefore always holds non-null
 * views. If a layout lacks one of the ids, bind throws instead of returning a partial object.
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

public final class ToolDialogRedpacketWorkshopStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView clickView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final RecyclerView recyclerView;

  private ToolDialogRedpacketWorkshopStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clickView, @NonNull ImageView closeView,
      @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.clickView = clickView;
    this.closeView = closeView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolDialogRedpacketWorkshopStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogRedpacketWorkshopStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so a non-null parent only supplies layout
    // params. Attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tool_dialog_redpacket_workshop_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogRedpacketWorkshopStickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order click, close, recycler, and id always holds the id being tried. For
    // example, with click and close present but recycler absent, the block breaks with id equal to
    // R.id.recycler.
    missingId: {
      id = R.id.click;
      ImageView clickView = rootView.findViewById(id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ToolDialogRedpacketWorkshopStickerBinding((ConstraintLayout) rootView, clickView,
          closeView, recyclerView);
    }
    // Converts the failing numeric id into its package:type/entry resource name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
