/*
 * Binds the create-happy layout, whose ConstraintLayout root holds three ImageViews found by the
 * ids diy, history and unFinish. inflate loads tool_view_create_happy, adds it to a parent when
 * asked, and passes it to bind. bind either returns a binding with all three images set or throws
 * a NullPointerException that names the first id it could not find.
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

public final class ToolViewCreateHappyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView diyImage;

  @NonNull
  public final ImageView historyImage;

  @NonNull
  public final ImageView unFinishImage;

  private ToolViewCreateHappyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView diyImage, @NonNull ImageView historyImage,
      @NonNull ImageView unFinishImage) {
    this.rootView = rootView;
    this.diyImage = diyImage;
    this.historyImage = historyImage;
    this.unFinishImage = unFinishImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewCreateHappyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewCreateHappyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the next line does the attaching.
    View root = inflater.inflate(R.layout.tool_view_create_happy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewCreateHappyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // findViewById searches the root and its descendants. Each null result jumps past the
    // constructor with id still set to the failing lookup. Example: if unFinish is missing after
    // diy and history are found, id is left at R.id.unFinish.
    missingId: {
      id = R.id.diy;
      ImageView diyImage = rootView.findViewById(id);
      if (diyImage == null) {
        break missingId;
      }

      id = R.id.history;
      ImageView historyImage = rootView.findViewById(id);
      if (historyImage == null) {
        break missingId;
      }

      id = R.id.unFinish;
      ImageView unFinishImage = rootView.findViewById(id);
      if (unFinishImage == null) {
        break missingId;
      }

      return new ToolViewCreateHappyBinding((ConstraintLayout) rootView, diyImage, historyImage,
          unFinishImage);
    }
    // getResourceName turns the int id back into its readable name for the exception text.
    String missingId = StringCipher.decrypt("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
