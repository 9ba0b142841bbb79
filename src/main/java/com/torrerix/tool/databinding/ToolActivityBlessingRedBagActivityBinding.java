/*
 * Binds the views of layout tool_activity_blessing_red_bag_activity to typed final fields. inflate
 * creates the layout, optionally adds it to a parent, and passes the root to bind; bind checks
 * eleven views by id in a fixed order and constructs the binding only when every one is present. A
 * missing view ends bind with a NullPointerException naming the first absent id.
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

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityBlessingRedBagActivityBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView downLoad;

  /**
   * img and img1 to img4 are five separate RoundImageViews, each found by its own id, so the
   * layout must define all five.
   */
  @NonNull
  public final RoundImageView img;

  @NonNull
  public final RoundImageView img1;

  @NonNull
  public final RoundImageView img2;

  @NonNull
  public final RoundImageView img3;

  @NonNull
  public final RoundImageView img4;

  @NonNull
  public final RoundTextView review;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes only views it has already found, so the fields are
   * never null.
   */
  private ToolActivityBlessingRedBagActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView downLoad, @NonNull RoundImageView img,
      @NonNull RoundImageView img1, @NonNull RoundImageView img2, @NonNull RoundImageView img3,
      @NonNull RoundImageView img4, @NonNull RoundTextView review, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.downLoad = downLoad;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.review = review;
    this.text1 = text1;
    this.text2 = text2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityBlessingRedBagActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true a non-null parent is required, since parent.addView is called on it
   * without a check.
   */
  @NonNull
  public static ToolActivityBlessingRedBagActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root instead of the parent, which
    // is the view bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.tool_activity_blessing_red_bag_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id before searching, so when one fails, the code after the block sees
   * that id. For example, if back and downLoad are found but img is not, the exception names
   * R.id.img and the later views are never looked up.
   */
  @NonNull
  public static ToolActivityBlessingRedBagActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.downLoad;
      RoundTextView downLoad = rootView.findViewById(id);
      if (downLoad == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      RoundImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      RoundImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      RoundImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      RoundImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.review;
      RoundTextView review = rootView.findViewById(id);
      if (review == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ToolActivityBlessingRedBagActivityBinding((ConstraintLayout) rootView, back,
          downLoad, img, img1, img2, img3, img4, review, text1, text2, title);
    }
    // The break path only: getResourceName turns the failed id into a name of the form
    // package:id/entry, which is appended to the StringCipher.decryptString text in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
