/*
 * Binds tool_dialog_floating_custom, whose root is a LinearLayout rather than a ConstraintLayout.
 * Most of its 25 public fields are plain views, but number1 to number6 are
 * ComponentViewSmallNumberBinding objects. Each is built by handing the matching child to that
 * class's own bind. inflate creates the tree and passes its root to bind, which looks up 25 ids in
 * declaration order. The first id not found aborts the whole bind with a NullPointerException that
 * names it.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.databinding.ComponentViewSmallNumberBinding;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogFloatingCustomBinding implements ViewBinding {
  /**
   * This field is private and typed as LinearLayout; callers reach it only through getRoot, whose
   * return type matches.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView circle1;

  @NonNull
  public final RoundTextView circle2;

  @NonNull
  public final TextView con1;

  @NonNull
  public final TextView con2;

  @NonNull
  public final TextView dialogFloatBgTv;

  @NonNull
  public final ImageView dialogFloatClose;

  @NonNull
  public final TextView dialogFloatPermission;

  @NonNull
  public final RecyclerView dialogFloatRecyclerBg;

  @NonNull
  public final RecyclerView dialogFloatRecyclerTextColor;

  @NonNull
  public final RoundTextView dialogFloatSave;

  @NonNull
  public final SeekBar dialogFloatSeekbar;

  @NonNull
  public final TextView dialogFloatTextColorTv;

  @NonNull
  public final TextView dialogFloatTitle;

  @NonNull
  public final TextView dialogFloatTransparent;

  @NonNull
  public final TextView dialogFloatTransparentTv;

  @NonNull
  public final ImageView floatingBg;

  @NonNull
  public final LinearLayout floatingClock;

  @NonNull
  public final RoundConstraintLayout floatingPreview;

  @NonNull
  public final TextView itemFloatBorder;

  /**
   * This holds a nested binding object rather than a View, so code that wants the underlying view
   * must go through that binding.
   */
  @NonNull
  public final ComponentViewSmallNumberBinding number1;

  @NonNull
  public final ComponentViewSmallNumberBinding number2;

  @NonNull
  public final ComponentViewSmallNumberBinding number3;

  @NonNull
  public final ComponentViewSmallNumberBinding number4;

  @NonNull
  public final ComponentViewSmallNumberBinding number5;

  @NonNull
  public final ComponentViewSmallNumberBinding number6;

  /**
   * The parameter order must match the argument order in bind. Many neighbouring parameters share
   * a type (TextView, RecyclerView, the six number bindings), so a swap would still compile and
   * wire the wrong view to a field.
   */
  private ToolDialogFloatingCustomBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView circle1, @NonNull RoundTextView circle2, @NonNull TextView con1,
      @NonNull TextView con2, @NonNull TextView dialogFloatBgTv,
      @NonNull ImageView dialogFloatClose, @NonNull TextView dialogFloatPermission,
      @NonNull RecyclerView dialogFloatRecyclerBg,
      @NonNull RecyclerView dialogFloatRecyclerTextColor,
      @NonNull RoundTextView dialogFloatSave, @NonNull SeekBar dialogFloatSeekbar,
      @NonNull TextView dialogFloatTextColorTv, @NonNull TextView dialogFloatTitle,
      @NonNull TextView dialogFloatTransparent, @NonNull TextView dialogFloatTransparentTv,
      @NonNull ImageView floatingBg, @NonNull LinearLayout floatingClock,
      @NonNull RoundConstraintLayout floatingPreview, @NonNull TextView itemFloatBorder,
      @NonNull ComponentViewSmallNumberBinding number1,
      @NonNull ComponentViewSmallNumberBinding number2,
      @NonNull ComponentViewSmallNumberBinding number3,
      @NonNull ComponentViewSmallNumberBinding number4,
      @NonNull ComponentViewSmallNumberBinding number5,
      @NonNull ComponentViewSmallNumberBinding number6) {
    this.rootView = rootView;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.con1 = con1;
    this.con2 = con2;
    this.dialogFloatBgTv = dialogFloatBgTv;
    this.dialogFloatClose = dialogFloatClose;
    this.dialogFloatPermission = dialogFloatPermission;
    this.dialogFloatRecyclerBg = dialogFloatRecyclerBg;
    this.dialogFloatRecyclerTextColor = dialogFloatRecyclerTextColor;
    this.dialogFloatSave = dialogFloatSave;
    this.dialogFloatSeekbar = dialogFloatSeekbar;
    this.dialogFloatTextColorTv = dialogFloatTextColorTv;
    this.dialogFloatTitle = dialogFloatTitle;
    this.dialogFloatTransparent = dialogFloatTransparent;
    this.dialogFloatTransparentTv = dialogFloatTransparentTv;
    this.floatingBg = floatingBg;
    this.floatingClock = floatingClock;
    this.floatingPreview = floatingPreview;
    this.itemFloatBorder = itemFloatBorder;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.number6 = number6;
  }

  /**
   * getRoot uses LinearLayout as a covariant return type, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogFloatingCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogFloatingCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that inflate returns the layout root; attaching is done afterwards,
    // so bind always receives that root.
    View root = inflater.inflate(R.layout.tool_dialog_floating_custom, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogFloatingCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each step stores the id before looking it up, so after a break id is the first one missing.
    // With circle1 and circle2 found but con1 absent, id ends as R.id.con1 and no later lookup
    // runs.
    missingId: {
      id = R.id.circle1;
      RoundTextView circle1 = rootView.findViewById(id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      RoundTextView circle2 = rootView.findViewById(id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.con1;
      TextView con1 = rootView.findViewById(id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.con2;
      TextView con2 = rootView.findViewById(id);
      if (con2 == null) {
        break missingId;
      }

      // Resource ids use names such as dialogFloat_bgTv while the fields drop the underscores, so
      // the id to search for is not always spelled like the field.
      id = R.id.dialogFloat_bgTv;
      TextView dialogFloatBgTv = rootView.findViewById(id);
      if (dialogFloatBgTv == null) {
        break missingId;
      }

      id = R.id.dialogFloat_close;
      ImageView dialogFloatClose = rootView.findViewById(id);
      if (dialogFloatClose == null) {
        break missingId;
      }

      id = R.id.dialogFloat_permission;
      TextView dialogFloatPermission = rootView.findViewById(id);
      if (dialogFloatPermission == null) {
        break missingId;
      }

      id = R.id.dialogFloat_recycler_bg;
      RecyclerView dialogFloatRecyclerBg = rootView.findViewById(id);
      if (dialogFloatRecyclerBg == null) {
        break missingId;
      }

      id = R.id.dialogFloat_recycler_textColor;
      RecyclerView dialogFloatRecyclerTextColor = rootView.findViewById(id);
      if (dialogFloatRecyclerTextColor == null) {
        break missingId;
      }

      id = R.id.dialogFloat_save;
      RoundTextView dialogFloatSave = rootView.findViewById(id);
      if (dialogFloatSave == null) {
        break missingId;
      }

      id = R.id.dialogFloat_seekbar;
      SeekBar dialogFloatSeekbar = rootView.findViewById(id);
      if (dialogFloatSeekbar == null) {
        break missingId;
      }

      id = R.id.dialogFloat_textColorTv;
      TextView dialogFloatTextColorTv = rootView.findViewById(id);
      if (dialogFloatTextColorTv == null) {
        break missingId;
      }

      id = R.id.dialogFloat_title;
      TextView dialogFloatTitle = rootView.findViewById(id);
      if (dialogFloatTitle == null) {
        break missingId;
      }

      id = R.id.dialogFloat_transparent;
      TextView dialogFloatTransparent = rootView.findViewById(id);
      if (dialogFloatTransparent == null) {
        break missingId;
      }

      id = R.id.dialogFloat_transparentTv;
      TextView dialogFloatTransparentTv = rootView.findViewById(id);
      if (dialogFloatTransparentTv == null) {
        break missingId;
      }

      id = R.id.floating_bg;
      ImageView floatingBg = rootView.findViewById(id);
      if (floatingBg == null) {
        break missingId;
      }

      id = R.id.floating_clock;
      LinearLayout floatingClock = rootView.findViewById(id);
      if (floatingClock == null) {
        break missingId;
      }

      id = R.id.floating_preview;
      // floatingPreview is a RoundConstraintLayout from the com.torrerix.component.view package,
      // found by id like the plain views; its own children are not bound here.
      RoundConstraintLayout floatingPreview = rootView.findViewById(id);
      if (floatingPreview == null) {
        break missingId;
      }

      id = R.id.itemFloat_border;
      TextView itemFloatBorder = rootView.findViewById(id);
      if (itemFloatBorder == null) {
        break missingId;
      }

      id = R.id.number1;
      // This is looked up as a plain View because the number children are wrapped by a separate
      // binding class; only the null check happens here.
      View number1 = rootView.findViewById(id);
      if (number1 == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found. If a later id such as number4
      // is missing, the bindings already made for number1 to number3 are dropped when the
      // exception is thrown. Any exception thrown inside this nested bind propagates out of this
      // method unchanged.
      ComponentViewSmallNumberBinding binding_number1 = ComponentViewSmallNumberBinding.bind(number1);

      id = R.id.number2;
      View number2 = rootView.findViewById(id);
      if (number2 == null) {
        break missingId;
      }
      ComponentViewSmallNumberBinding binding_number2 = ComponentViewSmallNumberBinding.bind(number2);

      id = R.id.number3;
      View number3 = rootView.findViewById(id);
      if (number3 == null) {
        break missingId;
      }
      ComponentViewSmallNumberBinding binding_number3 = ComponentViewSmallNumberBinding.bind(number3);

      id = R.id.number4;
      View number4 = rootView.findViewById(id);
      if (number4 == null) {
        break missingId;
      }
      ComponentViewSmallNumberBinding binding_number4 = ComponentViewSmallNumberBinding.bind(number4);

      id = R.id.number5;
      View number5 = rootView.findViewById(id);
      if (number5 == null) {
        break missingId;
      }
      ComponentViewSmallNumberBinding binding_number5 = ComponentViewSmallNumberBinding.bind(number5);

      id = R.id.number6;
      View number6 = rootView.findViewById(id);
      if (number6 == null) {
        break missingId;
      }
      // This is the last lookup; getting past it means all 25 children were found.
      ComponentViewSmallNumberBinding binding_number6 = ComponentViewSmallNumberBinding.bind(number6);

      // The arguments follow the constructor's parameter order exactly, with the nested bindings
      // passed in place of the raw number views. The cast throws ClassCastException unless
      // rootView is a LinearLayout.
      return new ToolDialogFloatingCustomBinding((LinearLayout) rootView, circle1, circle2, con1,
          con2, dialogFloatBgTv, dialogFloatClose, dialogFloatPermission, dialogFloatRecyclerBg,
          dialogFloatRecyclerTextColor, dialogFloatSave, dialogFloatSeekbar, dialogFloatTextColorTv,
          dialogFloatTitle, dialogFloatTransparent, dialogFloatTransparentTv, floatingBg,
          floatingClock, floatingPreview, itemFloatBorder, binding_number1, binding_number2,
          binding_number3, binding_number4, binding_number5, binding_number6);
    }
    // Reached only after a break; getResourceName gives the package:type/entry name for id, which
    // becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
