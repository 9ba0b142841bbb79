/*
 * Inflates or binds the tool_dialog_red_packet_work_shop_draw layout and keeps typed references to
 * its ConstraintLayout root and thirteen child views: four ImageViews, six RoundTextViews, a
 * CustomSeekBar, a RecyclerView and a TextView. Both inflate overloads end in bind, which looks up
 * the thirteen ids one after another in a fixed order and stops at the first that returns null.
 * Only when every lookup succeeds does it call the private constructor, so a binding never holds a
 * null view. A layout missing any id yields a NullPointerException naming that id.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;
import com.torrerix.tool.view.CustomSeekBar;

import unnamed.StringCipher;

public final class ToolDialogRedPacketWorkShopDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView click;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RoundTextView eraser;

  @NonNull
  public final ImageView eraserIv;

  @NonNull
  public final RoundTextView paint;

  @NonNull
  public final ImageView paintIv;

  @NonNull
  public final CustomSeekBar progress;

  @NonNull
  public final RecyclerView recycler;

  /**
   * selectEraser and selectEraserBg come from two distinct ids, select_eraser and
   * select_eraser_bg, and the same holds for the paint pair, so each view in a pair is a separate
   * object.
   */
  @NonNull
  public final RoundTextView selectEraser;

  @NonNull
  public final RoundTextView selectEraserBg;

  @NonNull
  public final RoundTextView selectPaint;

  @NonNull
  public final RoundTextView selectPaintBg;

  @NonNull
  public final TextView sizeTv;

  /**
   * Parameters follow the same order as the lookups in bind; all were already checked non-null
   * there, so the constructor only stores them.
   */
  private ToolDialogRedPacketWorkShopDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView click, @NonNull ImageView close, @NonNull RoundTextView eraser,
      @NonNull ImageView eraserIv, @NonNull RoundTextView paint, @NonNull ImageView paintIv,
      @NonNull CustomSeekBar progress, @NonNull RecyclerView recycler,
      @NonNull RoundTextView selectEraser, @NonNull RoundTextView selectEraserBg,
      @NonNull RoundTextView selectPaint, @NonNull RoundTextView selectPaintBg,
      @NonNull TextView sizeTv) {
    this.rootView = rootView;
    this.click = click;
    this.close = close;
    this.eraser = eraser;
    this.eraserIv = eraserIv;
    this.paint = paint;
    this.paintIv = paintIv;
    this.progress = progress;
    this.recycler = recycler;
    this.selectEraser = selectEraser;
    this.selectEraserBg = selectEraserBg;
    this.selectPaint = selectPaint;
    this.selectPaintBg = selectPaintBg;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogRedPacketWorkShopDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is created detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogRedPacketWorkShopDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own root even when parent
    // is given; the branch below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_dialog_red_packet_work_shop_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogRedPacketWorkShopDrawBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.click;
      ImageView click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.eraser;
      RoundTextView eraser = rootView.findViewById(id);
      if (eraser == null) {
        break missingId;
      }

      id = R.id.eraser_iv;
      ImageView eraserIv = rootView.findViewById(id);
      if (eraserIv == null) {
        break missingId;
      }

      id = R.id.paint;
      RoundTextView paint = rootView.findViewById(id);
      if (paint == null) {
        break missingId;
      }

      id = R.id.paint_iv;
      ImageView paintIv = rootView.findViewById(id);
      if (paintIv == null) {
        break missingId;
      }

      id = R.id.progress;
      // The lookup is typed as CustomSeekBar, and findViewById's generic return casts the found
      // view. A view of another type under this id therefore throws ClassCastException rather than
      // breaking out.
      CustomSeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.select_eraser;
      RoundTextView selectEraser = rootView.findViewById(id);
      if (selectEraser == null) {
        break missingId;
      }

      id = R.id.select_eraser_bg;
      RoundTextView selectEraserBg = rootView.findViewById(id);
      if (selectEraserBg == null) {
        break missingId;
      }

      id = R.id.select_paint;
      RoundTextView selectPaint = rootView.findViewById(id);
      if (selectPaint == null) {
        break missingId;
      }

      id = R.id.select_paint_bg;
      RoundTextView selectPaintBg = rootView.findViewById(id);
      if (selectPaintBg == null) {
        break missingId;
      }

      id = R.id.size_tv;
      TextView sizeTv = rootView.findViewById(id);
      if (sizeTv == null) {
        // Last of the thirteen lookups: if size_tv is the only id absent, the twelve before it
        // succeed and id is left at R.id.size_tv for the message.
        break missingId;
      }

      return new ToolDialogRedPacketWorkShopDrawBinding((ConstraintLayout) rootView, click, close,
          eraser, eraserIv, paint, paintIv, progress, recycler, selectEraser, selectEraserBg,
          selectPaint, selectPaintBg, sizeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the message ends with the resource name that getResourceName
    // returns for the id that failed.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
