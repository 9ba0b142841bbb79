/*
 * Gives typed access to the red packet edit layout, built from R.layout.tool_view_red_packet_edit,
 * as twenty-one public child references plus the ConstraintLayout root. Callers either inflate
 * through one of the overloads or call bind on a view they already have. Both paths end in bind,
 * which resolves each child by id in a fixed order and calls the private constructor only after
 * every lookup succeeds. So no instance exists with a child missing. The fields are final and set
 * once, and they point into the view tree under the root, so holding the binding keeps that tree
 * reachable.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewRedPacketEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView bgEt;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView bgTv;

  @NonNull
  public final RoundImageView cover;

  @NonNull
  public final ImageView deleteCover;

  @NonNull
  public final RoundTextView dialogCancel;

  @NonNull
  public final RoundTextView dialogCancelBg;

  @NonNull
  public final RoundTextView dialogSave;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility or elevation applies to
   * every view it references in the layout.
   */
  @NonNull
  public final Group group;

  /**
   * A nested RoundConstraintLayout, separate from rootView. bind still finds it, and anything
   * inside it, because findViewById searches the whole subtree under rootView.
   */
  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RoundEditText nameEt;

  @NonNull
  public final ImageView nameIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RoundEditText otherEt;

  @NonNull
  public final ImageView otherIv;

  @NonNull
  public final TextView otherTv;

  @NonNull
  public final RoundTextView save;

  @NonNull
  public final RoundTextView timeDateEt;

  @NonNull
  public final ImageView timeIv;

  @NonNull
  public final RoundTextView timeTimeEt;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so instances come only from bind once all twenty-one lookups returned non-null. Each
   * argument is stored unchanged in the matching field.
   */
  private ToolViewRedPacketEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView bgEt, @NonNull ImageView bgIv, @NonNull TextView bgTv,
      @NonNull RoundImageView cover, @NonNull ImageView deleteCover,
      @NonNull RoundTextView dialogCancel, @NonNull RoundTextView dialogCancelBg,
      @NonNull RoundTextView dialogSave, @NonNull Group group,
      @NonNull RoundConstraintLayout layout, @NonNull RoundEditText nameEt,
      @NonNull ImageView nameIv, @NonNull TextView nameTv, @NonNull RoundEditText otherEt,
      @NonNull ImageView otherIv, @NonNull TextView otherTv, @NonNull RoundTextView save,
      @NonNull RoundTextView timeDateEt, @NonNull ImageView timeIv,
      @NonNull RoundTextView timeTimeEt, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.bgEt = bgEt;
    this.bgIv = bgIv;
    this.bgTv = bgTv;
    this.cover = cover;
    this.deleteCover = deleteCover;
    this.dialogCancel = dialogCancel;
    this.dialogCancelBg = dialogCancelBg;
    this.dialogSave = dialogSave;
    this.group = group;
    this.layout = layout;
    this.nameEt = nameEt;
    this.nameIv = nameIv;
    this.nameTv = nameTv;
    this.otherEt = otherEt;
    this.otherIv = otherIv;
    this.otherTv = otherTv;
    this.save = save;
    this.timeDateEt = timeDateEt;
    this.timeIv = timeIv;
    this.timeTimeEt = timeTimeEt;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewRedPacketEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout_ attributes have no container; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewRedPacketEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true the inflater would return the parent, and bind
    // would search the parent instead of this layout. When attachToParent is true, parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.tool_view_red_packet_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewRedPacketEditBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the order below and stop at the first null. For example, if both bg_et and
    // time_tv were absent, id would still hold R.id.bg_et, and only that name would appear in the
    // exception.
    missingId: {
      id = R.id.bg_et;
      RoundTextView bgEt = rootView.findViewById(id);
      if (bgEt == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = rootView.findViewById(id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.bg_tv;
      TextView bgTv = rootView.findViewById(id);
      if (bgTv == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.delete_cover;
      ImageView deleteCover = rootView.findViewById(id);
      if (deleteCover == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      RoundTextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_bg;
      RoundTextView dialogCancelBg = rootView.findViewById(id);
      if (dialogCancelBg == null) {
        break missingId;
      }

      id = R.id.dialog_save;
      RoundTextView dialogSave = rootView.findViewById(id);
      if (dialogSave == null) {
        break missingId;
      }

      // The Group is found like any other child because it sits in the view tree as a View, even
      // though it renders nothing.
      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name_et;
      RoundEditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_iv;
      ImageView nameIv = rootView.findViewById(id);
      if (nameIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.other_et;
      RoundEditText otherEt = rootView.findViewById(id);
      if (otherEt == null) {
        break missingId;
      }

      id = R.id.other_iv;
      ImageView otherIv = rootView.findViewById(id);
      if (otherIv == null) {
        break missingId;
      }

      id = R.id.other_tv;
      TextView otherTv = rootView.findViewById(id);
      if (otherTv == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.time_date_et;
      RoundTextView timeDateEt = rootView.findViewById(id);
      if (timeDateEt == null) {
        break missingId;
      }

      id = R.id.time_iv;
      ImageView timeIv = rootView.findViewById(id);
      if (timeIv == null) {
        break missingId;
      }

      id = R.id.time_time_et;
      RoundTextView timeTimeEt = rootView.findViewById(id);
      if (timeTimeEt == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only with every reference non-null. The cast requires the layout's top element to
      // be a ConstraintLayout; any other type throws ClassCastException.
      return new ToolViewRedPacketEditBinding((ConstraintLayout) rootView, bgEt, bgIv, bgTv, cover,
          deleteCover, dialogCancel, dialogCancelBg, dialogSave, group, layout, nameEt, nameIv,
          nameTv, otherEt, otherIv, otherTv, save, timeDateEt, timeIv, timeTimeEt, timeTv);
    }
    // Runs only after a break. getResourceName converts the failing numeric id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
