/*
 * Gives typed, ready-made references to the views of the tool_view_floating_window layout so
 * callers avoid repeated lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind resolves thirty-four child ids beneath that root in a fixed order and hands them all
 * to the private constructor. Six of those ids are included layouts, wrapped in nested clock
 * bindings rather than kept as plain views. An instance never changes after construction, and
 * binding stops with an exception at the first id it cannot resolve.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.databinding.ComponentViewTvClockBinding;
import com.torrerix.component.view.NoScrollRecyclerView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * assigned exactly once.
 */
public final class ToolViewFloatingWindowBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. bind casts the view it receives to ConstraintLayout, so a root of
   * another type never produces an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView c1;

  @NonNull
  public final RoundTextView c2;

  @NonNull
  public final TextView con1;

  @NonNull
  public final TextView con2;

  @NonNull
  public final TextView floatingAdd;

  @NonNull
  public final LinearLayout floatingClock;

  @NonNull
  public final TextView floatingClockBt;

  @NonNull
  public final TextView floatingCountBt;

  @NonNull
  public final TextView floatingCustom;

  @NonNull
  public final RoundTextView floatingDate;

  @NonNull
  public final Group floatingGroup;

  @NonNull
  public final ImageView floatingIv;

  @NonNull
  public final RoundConstraintLayout floatingLayout;

  @NonNull
  public final RoundConstraintLayout floatingPreview;

  @NonNull
  public final NoScrollRecyclerView floatingRecycler;

  @NonNull
  public final LinearLayout floatingSelect;

  @NonNull
  public final SeekBar floatingSize;

  @NonNull
  public final RoundConstraintLayout floatingSizeLayout;

  @NonNull
  public final TextView floatingSizeTv;

  @NonNull
  public final RoundTextView floatingStart;

  @NonNull
  public final RoundTextView floatingTime;

  @NonNull
  public final SeekBar floatingTransparent;

  @NonNull
  public final TextView floatingTransparentTv;

  @NonNull
  public final TextView floatingTv;

  @NonNull
  public final TextView floatingTv1;

  @NonNull
  public final TextView floatingTv3;

  @NonNull
  public final TextView floatingTv4;

  @NonNull
  public final TextView floatingTv5;

  /**
   * Nested binding for an included layout. Its inner views are reached through this object, not
   * through fields of this class. number2 to number6 follow the same pattern.
   */
  @NonNull
  public final ComponentViewTvClockBinding number1;

  @NonNull
  public final ComponentViewTvClockBinding number2;

  @NonNull
  public final ComponentViewTvClockBinding number3;

  @NonNull
  public final ComponentViewTvClockBinding number4;

  @NonNull
  public final ComponentViewTvClockBinding number5;

  @NonNull
  public final ComponentViewTvClockBinding number6;

  /**
   * Only stores its arguments. All null checks happen in bind, the sole caller, so every field is
   * non-null once an instance exists.
   */
  private ToolViewFloatingWindowBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView c1,
      @NonNull RoundTextView c2, @NonNull TextView con1, @NonNull TextView con2,
      @NonNull TextView floatingAdd, @NonNull LinearLayout floatingClock,
      @NonNull TextView floatingClockBt, @NonNull TextView floatingCountBt,
      @NonNull TextView floatingCustom, @NonNull RoundTextView floatingDate,
      @NonNull Group floatingGroup, @NonNull ImageView floatingIv,
      @NonNull RoundConstraintLayout floatingLayout,
      @NonNull RoundConstraintLayout floatingPreview,
      @NonNull NoScrollRecyclerView floatingRecycler, @NonNull LinearLayout floatingSelect,
      @NonNull SeekBar floatingSize, @NonNull RoundConstraintLayout floatingSizeLayout,
      @NonNull TextView floatingSizeTv, @NonNull RoundTextView floatingStart,
      @NonNull RoundTextView floatingTime, @NonNull SeekBar floatingTransparent,
      @NonNull TextView floatingTransparentTv, @NonNull TextView floatingTv,
      @NonNull TextView floatingTv1, @NonNull TextView floatingTv3, @NonNull TextView floatingTv4,
      @NonNull TextView floatingTv5, @NonNull ComponentViewTvClockBinding number1,
      @NonNull ComponentViewTvClockBinding number2, @NonNull ComponentViewTvClockBinding number3,
      @NonNull ComponentViewTvClockBinding number4, @NonNull ComponentViewTvClockBinding number5,
      @NonNull ComponentViewTvClockBinding number6) {
    this.rootView = rootView;
    this.c1 = c1;
    this.c2 = c2;
    this.con1 = con1;
    this.con2 = con2;
    this.floatingAdd = floatingAdd;
    this.floatingClock = floatingClock;
    this.floatingClockBt = floatingClockBt;
    this.floatingCountBt = floatingCountBt;
    this.floatingCustom = floatingCustom;
    this.floatingDate = floatingDate;
    this.floatingGroup = floatingGroup;
    this.floatingIv = floatingIv;
    this.floatingLayout = floatingLayout;
    this.floatingPreview = floatingPreview;
    this.floatingRecycler = floatingRecycler;
    this.floatingSelect = floatingSelect;
    this.floatingSize = floatingSize;
    this.floatingSizeLayout = floatingSizeLayout;
    this.floatingSizeTv = floatingSizeTv;
    this.floatingStart = floatingStart;
    this.floatingTime = floatingTime;
    this.floatingTransparent = floatingTransparent;
    this.floatingTransparentTv = floatingTransparentTv;
    this.floatingTv = floatingTv;
    this.floatingTv1 = floatingTv1;
    this.floatingTv3 = floatingTv3;
    this.floatingTv4 = floatingTv4;
    this.floatingTv5 = floatingTv5;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.number6 = number6;
  }

  /**
   * Returns the exact view that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from. The caller must
   * supply them when adding the root somewhere.
   */
  @NonNull
  public static ToolViewFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ToolViewFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false builds layout params for the parent's type
    // without attaching. Passing true would make inflate return parent instead of the new root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.tool_view_floating_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true and bind throws, the new root has already been added to parent
    // and stays there.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, not only one produced by inflate. findViewById searches
   * rootView and all its descendants, so each id must resolve somewhere in that subtree.
   */
  @NonNull
  public static ToolViewFloatingWindowBinding bind(@NonNull View rootView) {
    // The first view id not found in the layout is reported in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw, with id still holding the id that failed. For example, if floating_add and
    // floating_iv were both absent, only floating_add would be reported, because it is checked
    // first.
    missingId: {
      // The order of these checks only decides which id is reported. Every one of the ids below
      // must be present for binding to succeed.
      id = R.id.c1;
      RoundTextView c1 = rootView.findViewById(id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c2;
      RoundTextView c2 = rootView.findViewById(id);
      if (c2 == null) {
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

      id = R.id.floating_add;
      TextView floatingAdd = rootView.findViewById(id);
      if (floatingAdd == null) {
        break missingId;
      }

      id = R.id.floating_clock;
      LinearLayout floatingClock = rootView.findViewById(id);
      if (floatingClock == null) {
        break missingId;
      }

      id = R.id.floating_clock_bt;
      TextView floatingClockBt = rootView.findViewById(id);
      if (floatingClockBt == null) {
        break missingId;
      }

      id = R.id.floating_count_bt;
      TextView floatingCountBt = rootView.findViewById(id);
      if (floatingCountBt == null) {
        break missingId;
      }

      id = R.id.floating_custom;
      TextView floatingCustom = rootView.findViewById(id);
      if (floatingCustom == null) {
        break missingId;
      }

      id = R.id.floating_date;
      RoundTextView floatingDate = rootView.findViewById(id);
      if (floatingDate == null) {
        break missingId;
      }

      id = R.id.floating_group;
      Group floatingGroup = rootView.findViewById(id);
      if (floatingGroup == null) {
        break missingId;
      }

      id = R.id.floating_iv;
      ImageView floatingIv = rootView.findViewById(id);
      if (floatingIv == null) {
        break missingId;
      }

      id = R.id.floating_layout;
      RoundConstraintLayout floatingLayout = rootView.findViewById(id);
      if (floatingLayout == null) {
        break missingId;
      }

      id = R.id.floating_preview;
      RoundConstraintLayout floatingPreview = rootView.findViewById(id);
      if (floatingPreview == null) {
        break missingId;
      }

      id = R.id.floating_recycler;
      NoScrollRecyclerView floatingRecycler = rootView.findViewById(id);
      if (floatingRecycler == null) {
        break missingId;
      }

      id = R.id.floating_select;
      LinearLayout floatingSelect = rootView.findViewById(id);
      if (floatingSelect == null) {
        break missingId;
      }

      id = R.id.floating_size;
      SeekBar floatingSize = rootView.findViewById(id);
      if (floatingSize == null) {
        break missingId;
      }

      id = R.id.floating_size_layout;
      RoundConstraintLayout floatingSizeLayout = rootView.findViewById(id);
      if (floatingSizeLayout == null) {
        break missingId;
      }

      id = R.id.floating_size_tv;
      TextView floatingSizeTv = rootView.findViewById(id);
      if (floatingSizeTv == null) {
        break missingId;
      }

      id = R.id.floating_start;
      RoundTextView floatingStart = rootView.findViewById(id);
      if (floatingStart == null) {
        break missingId;
      }

      id = R.id.floating_time;
      RoundTextView floatingTime = rootView.findViewById(id);
      if (floatingTime == null) {
        break missingId;
      }

      id = R.id.floating_transparent;
      SeekBar floatingTransparent = rootView.findViewById(id);
      if (floatingTransparent == null) {
        break missingId;
      }

      id = R.id.floating_transparent_tv;
      TextView floatingTransparentTv = rootView.findViewById(id);
      if (floatingTransparentTv == null) {
        break missingId;
      }

      id = R.id.floating_tv;
      TextView floatingTv = rootView.findViewById(id);
      if (floatingTv == null) {
        break missingId;
      }

      id = R.id.floating_tv1;
      TextView floatingTv1 = rootView.findViewById(id);
      if (floatingTv1 == null) {
        break missingId;
      }

      id = R.id.floating_tv3;
      TextView floatingTv3 = rootView.findViewById(id);
      if (floatingTv3 == null) {
        break missingId;
      }

      id = R.id.floating_tv4;
      TextView floatingTv4 = rootView.findViewById(id);
      if (floatingTv4 == null) {
        break missingId;
      }

      id = R.id.floating_tv5;
      TextView floatingTv5 = rootView.findViewById(id);
      if (floatingTv5 == null) {
        break missingId;
      }

      // For an included layout, only its root is null-checked here, as a plain View. Resolving the
      // views inside it is left to the nested bind call, which runs before number2 is looked up.
      id = R.id.number1;
      View number1 = rootView.findViewById(id);
      if (number1 == null) {
        break missingId;
      }
      ComponentViewTvClockBinding binding_number1 = ComponentViewTvClockBinding.bind(number1);

      id = R.id.number2;
      View number2 = rootView.findViewById(id);
      if (number2 == null) {
        break missingId;
      }
      ComponentViewTvClockBinding binding_number2 = ComponentViewTvClockBinding.bind(number2);

      id = R.id.number3;
      View number3 = rootView.findViewById(id);
      if (number3 == null) {
        break missingId;
      }
      ComponentViewTvClockBinding binding_number3 = ComponentViewTvClockBinding.bind(number3);

      id = R.id.number4;
      View number4 = rootView.findViewById(id);
      if (number4 == null) {
        break missingId;
      }
      ComponentViewTvClockBinding binding_number4 = ComponentViewTvClockBinding.bind(number4);

      id = R.id.number5;
      View number5 = rootView.findViewById(id);
      if (number5 == null) {
        break missingId;
      }
      ComponentViewTvClockBinding binding_number5 = ComponentViewTvClockBinding.bind(number5);

      id = R.id.number6;
      View number6 = rootView.findViewById(id);
      if (number6 == null) {
        break missingId;
      }
      ComponentViewTvClockBinding binding_number6 = ComponentViewTvClockBinding.bind(number6);

      // The cast is not checked earlier, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all thirty-four lookups have succeeded.
      return new ToolViewFloatingWindowBinding((ConstraintLayout) rootView, c1, c2, con1, con2,
          floatingAdd, floatingClock, floatingClockBt, floatingCountBt, floatingCustom,
          floatingDate, floatingGroup, floatingIv, floatingLayout, floatingPreview,
          floatingRecycler, floatingSelect, floatingSize, floatingSizeLayout, floatingSizeTv,
          floatingStart, floatingTime, floatingTransparent, floatingTransparentTv, floatingTv,
          floatingTv1, floatingTv3, floatingTv4, floatingTv5, binding_number1, binding_number2,
          binding_number3, binding_number4, binding_number5, binding_number6);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message identifies the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message ends with that resource name.
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
