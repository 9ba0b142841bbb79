/*
 * Binds the tool_view_born_baby_list layout to a ConstraintLayout root and eleven child fields:
 * add, three bg, three img and three text views, and recycler. inflate creates the tree and
 * delegates to bind. bind checks the children one at a time in declaration order and builds the
 * binding only when none is missing. The root is a plain ConstraintLayout, while the child add is
 * a RoundConstraintLayout, so each field's declared type must match the view class in the layout
 * XML.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewBornBabyListBinding implements ViewBinding {
  /**
   * The layout root, kept separate from the eleven children and handed out through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout add;

  @NonNull
  public final RoundTextView bg1;

  @NonNull
  public final RoundTextView bg2;

  @NonNull
  public final RoundTextView bg3;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  private ToolViewBornBabyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout add, @NonNull RoundTextView bg1, @NonNull RoundTextView bg2,
      @NonNull RoundTextView bg3, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull RecyclerView recycler, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.add = add;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.recycler = recycler;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewBornBabyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent and no attachment, for example when the caller adds the
    // view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewBornBabyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater size the root with the parent's layout parameters
    // while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.tool_view_born_baby_list, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before binding, so the view is already in the parent
      // when bind runs; a null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewBornBabyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so at a break the variable names the failing
      // view. If bg2 and text3 are both absent, only bg2 is reported.
      id = R.id.add;
      RoundConstraintLayout add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.bg1;
      RoundTextView bg1 = rootView.findViewById(id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      RoundTextView bg2 = rootView.findViewById(id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg3;
      RoundTextView bg3 = rootView.findViewById(id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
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

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      // All eleven lookups succeeded by this point. The cast fails with ClassCastException if the
      // root element is not a ConstraintLayout.
      return new ToolViewBornBabyListBinding((ConstraintLayout) rootView, add, bg1, bg2, bg3, img1,
          img2, img3, recycler, text1, text2, text3);
    }
    // Resources.getResourceName converts the int id into a readable name. That name is
    // concatenated after the decrypted message prefix to form the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
