/*
 * Gives typed, non-null access to the thirteen child views of the
 * tool_activity_fu_meng_red_bag_task_detailed layout and to its ConstraintLayout root. Both
 * inflate overloads build the view tree and then pass its root to bind. bind finds every child by
 * id and feeds the results to the private constructor, and it can also be called on a tree that
 * already exists. All fields are final and set once, so a binding never changes after bind
 * returns.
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

public final class ToolActivityFuMengRedBagTaskDetailedBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot, whose return type is narrowed from View to
   * ConstraintLayout; it is the same object that bind received.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Like every public view field here, this is never null in a built instance, because bind throws
   * instead of constructing when a lookup fails.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundImageView bigImg;

  @NonNull
  public final TextView detailed;

  @NonNull
  public final RoundTextView go;

  @NonNull
  public final RoundImageView img1;

  @NonNull
  public final RoundImageView img2;

  @NonNull
  public final RoundImageView img3;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundTextView rnd1;

  @NonNull
  public final RoundTextView rnd2;

  @NonNull
  public final RoundTextView rnd3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument.
   */
  private ToolActivityFuMengRedBagTaskDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundImageView bigImg, @NonNull TextView detailed,
      @NonNull RoundTextView go, @NonNull RoundImageView img1, @NonNull RoundImageView img2,
      @NonNull RoundImageView img3, @NonNull TextView name, @NonNull RoundTextView rnd1,
      @NonNull RoundTextView rnd2, @NonNull RoundTextView rnd3, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.root = rootView;
    this.back = back;
    this.bigImg = bigImg;
    this.detailed = detailed;
    this.go = go;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.name = name;
    this.rnd1 = rnd1;
    this.rnd2 = rnd2;
    this.rnd3 = rnd3;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolActivityFuMengRedBagTaskDetailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityFuMengRedBagTaskDetailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so inflate returns the layout root rather
    // than the parent; a non-null parent still lets the inflater give the root layout params
    // suited to that parent.
    View root = inflater.inflate(R.layout.tool_activity_fu_meng_red_bag_task_detailed, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityFuMengRedBagTaskDetailedBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id still in "id".
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are absent the exception names the
      // earliest: with both img2 and text1 gone, id holds R.id.img2 when the block is left.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bigImg;
      RoundImageView bigImg = rootView.findViewById(id);
      if (bigImg == null) {
        break missingId;
      }

      id = R.id.detailed;
      TextView detailed = rootView.findViewById(id);
      if (detailed == null) {
        break missingId;
      }

      id = R.id.go;
      RoundTextView go = rootView.findViewById(id);
      if (go == null) {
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

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rnd1;
      RoundTextView rnd1 = rootView.findViewById(id);
      if (rnd1 == null) {
        break missingId;
      }

      id = R.id.rnd2;
      RoundTextView rnd2 = rootView.findViewById(id);
      if (rnd2 == null) {
        break missingId;
      }

      id = R.id.rnd3;
      RoundTextView rnd3 = rootView.findViewById(id);
      if (rnd3 == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException here even though every child was found.
      return new ToolActivityFuMengRedBagTaskDetailedBinding((ConstraintLayout) rootView, back,
          bigImg, detailed, go, img1, img2, img3, name, rnd1, rnd2, rnd3, text1, text2);
    }
    // Reachable only through a break; getResourceName turns the stored int id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
