/*
 * Inflates or wraps the tool_activity_happy_photo_detail layout and keeps references to its add
 * button, back image, edit button, placeholder image, permission text, recycler and title views.
 * The two inflate overloads funnel into bind, and bind alone calls the private constructor after
 * all seven lookups succeed, so no public field is ever null on a built instance. A missing id
 * stops bind at the first failure and turns into a NullPointerException carrying that id's
 * resource name.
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

import com.torrerix.component.view.AddButtonView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityHappyPhotoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AddButtonView addButton;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final RoundTextView editButton;

  @NonNull
  public final ImageView nullImageView;

  @NonNull
  public final TextView permissionTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so the non-null guarantee on the fields rests on bind having checked each one first.
   */
  private ToolActivityHappyPhotoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddButtonView addButton, @NonNull ImageView backView,
      @NonNull RoundTextView editButton, @NonNull ImageView nullImageView,
      @NonNull TextView permissionTextView, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView) {
    this.root = rootView;
    this.addButton = addButton;
    this.backView = backView;
    this.editButton = editButton;
    this.nullImageView = nullImageView;
    this.permissionTextView = permissionTextView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolActivityHappyPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the detached case: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityHappyPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; adding it happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_activity_happy_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityHappyPhotoDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    // Seven lookups run in alphabetical order of id name, from add_bt to title; if null_iv and
    // recycler are both absent, null_iv is the one reported.
    missingId: {
      id = R.id.add_bt;
      // The found view is cast to the declared type on assignment, so a view with the right id but
      // another class throws ClassCastException instead of taking the missing-id path.
      AddButtonView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullImageView = rootView.findViewById(id);
      if (nullImageView == null) {
        break missingId;
      }

      id = R.id.permission_tv;
      TextView permissionTextView = rootView.findViewById(id);
      if (permissionTextView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ToolActivityHappyPhotoDetailBinding((ConstraintLayout) rootView, addButton,
          backView, editButton, nullImageView, permissionTextView, recyclerView, titleView);
    }
    // Reached only through a break, so id holds the id that failed; the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
