/*
 * Binds the tool_item_happiness_photo_date layout: a ConstraintLayout root holding a FlexboxLayout
 * and a TextView. The inflate overloads hand their root to bind, which finds both children by id
 * and throws before construction if either is absent, so both public fields are always set.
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

import com.google.android.flexbox.FlexboxLayout;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemHappinessPhotoDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout container;

  @NonNull
  public final TextView dateText;

  private ToolItemHappinessPhotoDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout container, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.container = container;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemHappinessPhotoDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemHappinessPhotoDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params on the root; the addView
    // below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_item_happiness_photo_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemHappinessPhotoDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      FlexboxLayout container = (FlexboxLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Checked after container, so when both children are missing the message names container.
      id = R.id.date;
      TextView dateText = (TextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      return new ToolItemHappinessPhotoDateBinding((ConstraintLayout) rootView, container,
          dateText);
    }
    // id still holds the id whose lookup returned null, and its resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decryptString("")
            .concat(missingId));
  }
}
