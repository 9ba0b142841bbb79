/*
 * Binds the tool_item_happy_record_task layout to typed fields. A ConstraintLayout root holds a
 * RoundConstraintLayout container, two ImageViews, a SlideLayout and two TextViews. Both inflate
 * overloads end in bind, which resolves the six ids in the order container, del, icon,
 * slideLayout, text, type. bind stops at the first miss, so a layout lacking several of these
 * views reports only the earliest one.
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
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemHappyRecordTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final SlideLayout slideLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView typeText;

  /**
   * Fields are renamed from their ids: deleteImage comes from R.id.del, iconImage from R.id.icon,
   * textView from R.id.text and typeText from R.id.type.
   */
  private ToolItemHappyRecordTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull ImageView del, @NonNull ImageView icon,
      @NonNull SlideLayout slideLayout, @NonNull TextView text, @NonNull TextView type) {
    this.rootView = rootView;
    this.container = container;
    this.deleteImage = del;
    this.iconImage = icon;
    this.slideLayout = slideLayout;
    this.textView = text;
    this.typeText = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemHappyRecordTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemHappyRecordTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent type
    // while leaving it detached. Attaching happens through addView only on request, with a
    // non-null parent.
    View root = inflater.inflate(R.layout.tool_item_happy_record_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemHappyRecordTaskBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all its descendants, so these views may sit at any depth,
    // for example inside the SlideLayout. Each step stores its id first, so the code after the
    // block can name whichever lookup returned null.
    missingId: {
      id = R.id.container;
      RoundConstraintLayout container = (RoundConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = (ImageView) rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.slideLayout;
      SlideLayout slideLayout = (SlideLayout) rootView.findViewById(id);
      if (slideLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout even though container is a RoundConstraintLayout. A
      // root of another type makes this cast throw ClassCastException.
      return new ToolItemHappyRecordTaskBinding((ConstraintLayout) rootView, container, del, icon,
          slideLayout, text, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing id, in package:type/entry form.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
