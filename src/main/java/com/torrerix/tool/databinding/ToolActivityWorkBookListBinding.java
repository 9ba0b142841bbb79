/*
 * Binds the work-book list screen's inflated layout to thirteen typed child views, among them a
 * RecyclerView and two ConstraintLayout Group helpers. Both inflate methods inflate the layout
 * unattached, optionally add the root to a parent, and then call bind. bind finds every child by
 * id in a fixed order and either returns a fully populated binding or throws naming the first
 * absent id. All fields are final and set once by the private constructor, so a binding that
 * exists holds a non-null view for every field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityWorkBookListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RoundCircleView background;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RoundTextView deleteButton;

  @NonNull
  public final RoundTextView deleteMiddleButton;

  @NonNull
  public final RoundTextView downloadButton;

  /**
   * A ConstraintLayout Group is a helper view whose visibility is applied to the views it
   * references; this class only looks it up and stores it like any other child.
   */
  @NonNull
  public final Group actionGroup;

  @NonNull
  public final Group listGroup;

  @NonNull
  public final RoundImageView middleImage;

  @NonNull
  public final ImageView emptyImage;

  /**
   * Stored as found; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final TextView titleText;

  private ToolActivityWorkBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull RoundCircleView background,
      @NonNull TextView cancelText, @NonNull RoundTextView deleteButton,
      @NonNull RoundTextView deleteMiddleButton, @NonNull RoundTextView downloadButton,
      @NonNull Group actionGroup, @NonNull Group listGroup, @NonNull RoundImageView middleImage,
      @NonNull ImageView emptyImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView selectAllText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.background = background;
    this.cancelText = cancelText;
    this.deleteButton = deleteButton;
    this.deleteMiddleButton = deleteMiddleButton;
    this.downloadButton = downloadButton;
    this.actionGroup = actionGroup;
    this.listGroup = listGroup;
    this.middleImage = middleImage;
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.selectAllText = selectAllText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityWorkBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityWorkBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns this layout's root; attaching, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.tool_activity_work_book_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityWorkBookListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view missing from the layout.
    int id;
    // Each id is stored in id before its lookup, so a break leaves the failing id behind. If
    // R.id.group_list is missing, the seven lookups through group succeed, id becomes
    // R.id.group_list, and the exception names it; middle_iv and the later ids are never looked
    // up.
    missingId: {
      id = R.id.back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bg;
      RoundCircleView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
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
      RoundTextView downloadButton = rootView.findViewById(id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.group;
      // The assignment casts the found view to Group, so a view with this id of another class
      // fails with a ClassCastException instead of being treated as missing.
      Group actionGroup = rootView.findViewById(id);
      if (actionGroup == null) {
        break missingId;
      }

      id = R.id.group_list;
      Group listGroup = rootView.findViewById(id);
      if (listGroup == null) {
        break missingId;
      }

      id = R.id.middle_iv;
      RoundImageView middleImage = rootView.findViewById(id);
      if (middleImage == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Typed as RecyclerView, so a view with this id must be a RecyclerView or a subclass of it
      // for the cast to pass.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAllText = rootView.findViewById(id);
      if (selectAllText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root itself must be a
      // ConstraintLayout for this cast.
      return new ToolActivityWorkBookListBinding((ConstraintLayout) rootView, backIcon, background,
          cancelText, deleteButton, deleteMiddleButton, downloadButton, actionGroup, listGroup,
          middleImage, emptyImage, recyclerView, selectAllText, titleText);
    }
    // Reached only through a break, with id still naming the failed lookup; getResourceName turns
    // it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
