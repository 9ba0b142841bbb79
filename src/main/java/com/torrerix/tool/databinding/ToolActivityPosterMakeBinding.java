/*
 * Binds the tool_activity_poster_make layout to thirteen typed child views: four StokedEditText
 * inputs, three RoundTextView buttons, rounded image, circle and container views, a
 * ConstraintLayout Group, a back image and a title. inflate produces the tree and delegates to
 * bind. bind resolves the views in alphabetical id order, from address to title, and returns a
 * binding only when all of them exist. The private constructor stores each reference in a final
 * field, so the view set is fixed for the binding's lifetime.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;
import com.torrerix.tool.view.StokedEditText;

import unnamed.StringCipher;

public final class ToolActivityPosterMakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * StokedEditText is declared in com.torrerix.tool.view; the four fields of this type all come
   * from separate ids: address, content, name and time.
   */
  @NonNull
  public final StokedEditText addressInput;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RoundCircleView bgCircle;

  @NonNull
  public final RoundConstraintLayout containerLayout;

  @NonNull
  public final StokedEditText contentInput;

  @NonNull
  public final RoundTextView deleteButton;

  @NonNull
  public final RoundTextView deleteMiddleButton;

  @NonNull
  public final RoundTextView downLoadButton;

  /**
   * A ConstraintLayout Group is a helper view, so it needs an id and is located like the other
   * children.
   */
  @NonNull
  public final Group groupView;

  @NonNull
  public final RoundImageView middleImage;

  @NonNull
  public final StokedEditText nameInput;

  @NonNull
  public final StokedEditText timeInput;

  @NonNull
  public final TextView titleView;

  private ToolActivityPosterMakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull StokedEditText addressInput, @NonNull ImageView backImage,
      @NonNull RoundCircleView bgCircle, @NonNull RoundConstraintLayout containerLayout,
      @NonNull StokedEditText contentInput, @NonNull RoundTextView deleteButton,
      @NonNull RoundTextView deleteMiddleButton, @NonNull RoundTextView downLoadButton,
      @NonNull Group groupView, @NonNull RoundImageView middleImage,
      @NonNull StokedEditText nameInput, @NonNull StokedEditText timeInput,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.backImage = backImage;
    this.bgCircle = bgCircle;
    this.containerLayout = containerLayout;
    this.contentInput = contentInput;
    this.deleteButton = deleteButton;
    this.deleteMiddleButton = deleteMiddleButton;
    this.downLoadButton = downLoadButton;
    this.groupView = groupView;
    this.middleImage = middleImage;
    this.nameInput = nameInput;
    this.timeInput = timeInput;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityPosterMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no container layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityPosterMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout parameters. Attaching happens afterwards, so bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.tool_activity_poster_make, parent, false);
    // parent must be non-null when this is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityPosterMakeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // findViewById searches the whole subtree of rootView, so nested children such as the inputs
      // inside container are still found. If several views are missing, only the first in this
      // order is reported.
      id = R.id.address;
      StokedEditText addressInput = rootView.findViewById(id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.bg;
      RoundCircleView bgCircle = rootView.findViewById(id);
      if (bgCircle == null) {
        break missingId;
      }

      id = R.id.container;
      RoundConstraintLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.content;
      StokedEditText contentInput = rootView.findViewById(id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.delete;
      RoundTextView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_middle;
      RoundTextView deleteMiddleButton = rootView.findViewById(id);
      if (deleteMiddleButton == null) {
        break missingId;
      }

      id = R.id.downLoad;
      RoundTextView downLoadButton = rootView.findViewById(id);
      if (downLoadButton == null) {
        break missingId;
      }

      // group is found like any other child even though a Group draws nothing itself; its absence
      // fails the binding just as a missing visible view would.
      id = R.id.group;
      Group groupView = rootView.findViewById(id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.middle_iv;
      RoundImageView middleImage = rootView.findViewById(id);
      if (middleImage == null) {
        break missingId;
      }

      id = R.id.name;
      StokedEditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.time;
      StokedEditText timeInput = rootView.findViewById(id);
      if (timeInput == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Swapping two views of the same
      // type, such as the StokedEditText inputs, would compile but bind the wrong fields.
      return new ToolActivityPosterMakeBinding((ConstraintLayout) rootView, addressInput, backImage,
          bgCircle, containerLayout, contentInput, deleteButton, deleteMiddleButton, downLoadButton,
          groupView, middleImage, nameInput, timeInput, titleView);
    }
    // Only a break reaches this point. id still holds the failed lookup, for example
    // R.id.delete_middle when only that button is absent, and its resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
