/*
 * Gives typed access to fourteen child views of tool_activity_close_show and to its
 * ConstraintLayout root. The views are an edit field, a RecyclerView, four rounded text views,
 * four plain views, a title and three images. inflate and bind follow one path: inflate produces
 * the root, and bind resolves every child by id in a fixed order before calling the private
 * constructor. If any lookup fails, no binding is created and a NullPointerException carries the
 * missing view's resource name.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityCloseShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * button is filled from R.id.btn rather than an id of the same name, so renaming either the
   * field or the layout id also means changing bind.
   */
  @NonNull
  public final ImageView button;

  @NonNull
  public final RoundEditText edit;

  /**
   * Likewise empty is filled from R.id.emp; bind, not the field name, decides which view lands
   * here.
   */
  @NonNull
  public final ImageView empty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView text1;

  @NonNull
  public final RoundTextView text2;

  @NonNull
  public final RoundTextView text3;

  @NonNull
  public final RoundTextView text4;

  @NonNull
  public final TextView title;

  /**
   * view1 to view4 are typed as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Parameter order must match the argument order in bind; several parameters share a type, so a
   * swapped pair there would compile and quietly bind the wrong view.
   */
  private ToolActivityCloseShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btn, @NonNull RoundEditText edit, @NonNull ImageView emp,
      @NonNull RecyclerView recycler, @NonNull RoundTextView text1, @NonNull RoundTextView text2,
      @NonNull RoundTextView text3, @NonNull RoundTextView text4, @NonNull TextView title,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.back = back;
    this.button = btn;
    this.edit = edit;
    this.empty = emp;
    this.recycler = recycler;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.title = title;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Returns the view that bind searched; on the inflate path this is the freshly inflated layout,
   * not the optional parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityCloseShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityCloseShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent; attaching is left to the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_activity_close_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityCloseShowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id in `id`.
    int id;
    // Lookups stop at the first failure, so if both edit and title are missing only edit is
    // reported; later views are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn;
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recycler;
      // findViewById searches rootView and all its descendants, so these children may sit at any
      // depth inside the layout.
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text1;
      RoundTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      RoundTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      RoundTextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      RoundTextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      return new ToolActivityCloseShowBinding((ConstraintLayout) rootView, back, button, edit,
          empty, recycler, text1, text2, text3, text4, title, view1, view2, view3, view4);
    }
    // Example: with every view up to text2 present and text3 absent, id is R.id.text3 here and the
    // message ends with its package:id/text3 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
