/*
 * Connects the save-money adult layout to typed view references. Either inflate method builds the
 * layout and passes its root to bind, or a caller hands an existing view tree straight to bind.
 * bind looks up twelve child views by id in a fixed order. Only when all twelve are found does it
 * pass them, with the root, to the private constructor, so a returned binding never holds a null
 * field. Each field is set once, and the views are the same objects that live in the caller's view
 * tree.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivitySaveMoneyCanAdultBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which meets the ViewBinding contract while
   * returning the concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final ImageView empty1;

  @NonNull
  public final ImageView empty2;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundTextView passWord;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RoundCircleView stroke;

  @NonNull
  public final RoundCircleView stroke1;

  /**
   * Private so that every instance comes from bind, which has already checked each of these
   * arguments for null.
   */
  private ToolActivitySaveMoneyCanAdultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView add, @NonNull RoundTextView container1,
      @NonNull RoundTextView container2, @NonNull ImageView empty1, @NonNull ImageView empty2,
      @NonNull ImageView img2, @NonNull TextView name, @NonNull RoundTextView passWord,
      @NonNull RecyclerView recycler1, @NonNull RecyclerView recycler2,
      @NonNull RoundCircleView stroke, @NonNull RoundCircleView stroke1) {
    this.rootView = rootView;
    this.add = add;
    this.container1 = container1;
    this.container2 = container2;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.img2 = img2;
    this.name = name;
    this.passWord = passWord;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.stroke = stroke;
    this.stroke1 = stroke1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivitySaveMoneyCanAdultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivitySaveMoneyCanAdultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent is still used by LayoutInflater to
    // build the root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.tool_activity_save_money_can_adult, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ToolActivitySaveMoneyCanAdultBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its id names it in the exception.
    int id;
    // Lookups run in field-declaration order. If both container1 and empty2 were absent, the block
    // would exit at container1, and only that name would reach the exception.
    missingId: {
      id = R.id.add;
      // findViewById searches the root and all its descendants. Its generic result is cast at this
      // assignment, so a view of another type under the same id fails with ClassCastException
      // rather than returning null.
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.empty1;
      ImageView empty1 = rootView.findViewById(id);
      if (empty1 == null) {
        break missingId;
      }

      id = R.id.empty2;
      ImageView empty2 = rootView.findViewById(id);
      if (empty2 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.passWord;
      RoundTextView passWord = rootView.findViewById(id);
      if (passWord == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recycler1 = rootView.findViewById(id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = rootView.findViewById(id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.stroke;
      RoundCircleView stroke = rootView.findViewById(id);
      if (stroke == null) {
        break missingId;
      }

      id = R.id.stroke1;
      RoundCircleView stroke1 = rootView.findViewById(id);
      if (stroke1 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // fails here with ClassCastException, even after all twelve lookups have succeeded.
      return new ToolActivitySaveMoneyCanAdultBinding((ConstraintLayout) rootView, add, container1,
          container2, empty1, empty2, img2, name, passWord, recycler1, recycler2, stroke, stroke1);
    }
    // This line is reached only through a break, so id holds the first missing view's id.
    // getResourceName turns that id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The decrypted prefix is joined to the resource name. Throwing NullPointerException matches
    // the null lookup that caused the failure.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
