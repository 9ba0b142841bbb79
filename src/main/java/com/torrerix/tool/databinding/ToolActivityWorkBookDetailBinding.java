/*
 * Binds the work-book detail screen's inflated layout to six typed child views plus its
 * ConstraintLayout root. Both inflate methods delegate to bind, which looks up each child by id in
 * order. It builds the binding only when all six are present and throws otherwise. The final
 * fields are assigned once in the private constructor and point at the same views for the
 * binding's lifetime.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityWorkBookDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RoundCircleView background;

  @NonNull
  public final RoundTextView deleteButton;

  @NonNull
  public final RoundTextView downloadButton;

  @NonNull
  public final RoundImageView middleImage;

  @NonNull
  public final TextView titleText;

  private ToolActivityWorkBookDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull RoundCircleView background,
      @NonNull RoundTextView deleteButton, @NonNull RoundTextView downloadButton,
      @NonNull RoundImageView middleImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.background = background;
    this.deleteButton = deleteButton;
    this.downloadButton = downloadButton;
    this.middleImage = middleImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityWorkBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityWorkBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets the flag decide below, so the returned binding always
    // wraps this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.tool_activity_work_book_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityWorkBookDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view missing from the layout.
    int id;
    // The lookups stop at the first missing id. If R.id.delete is absent, back and bg are found,
    // id becomes R.id.delete, the break skips the remaining three lookups, and the thrown message
    // names delete.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants, and the assignment casts the result to
      // the declared type, so a view of the wrong class fails here rather than returning null.
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bg;
      RoundCircleView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.delete;
      RoundTextView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.downLoad;
      RoundTextView downloadButton = rootView.findViewById(id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.middle_iv;
      RoundImageView middleImage = rootView.findViewById(id);
      if (middleImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root must also be a ConstraintLayout
      // for the cast to succeed.
      return new ToolActivityWorkBookDetailBinding((ConstraintLayout) rootView, backIcon,
          background, deleteButton, downloadButton, middleImage, titleText);
    }
    // id still holds the id of the lookup that broke out, so its resource name identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
