/*
 * Holds typed references to the eleven child views of the education_item_table_table layout and to
 * its ConstraintLayout root. A caller either inflates that layout, optionally attaching it to a
 * parent, or hands an already inflated root to bind. Both paths end in bind, which checks the ids
 * in a fixed order and stops at the first one that is absent.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemTableTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RoundLinearLayout, while llPeopleContainer is a plain LinearLayout. Each lookup type in bind
   * must match the view class in the XML, or the assignment from findViewById throws
   * ClassCastException.
   */
  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final LinearLayout llPeopleContainer;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView tableNumber;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.view1 and R.id.view2.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private EducationItemTableTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLinearLayout container, @NonNull RoundTextView edit,
      @NonNull LinearLayout llPeopleContainer, @NonNull TextView size,
      @NonNull TextView tableNumber, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.container = container;
    this.edit = edit;
    this.llPeopleContainer = llPeopleContainer;
    this.size = size;
    this.tableNumber = tableNumber;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind was given, not a copy, so changes made through
    // the root or through a field show up in the same tree.
    return rootView;
  }

  @NonNull
  public static EducationItemTableTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemTableTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater create layout params that suit it, and attach stays
    // false so the layout root comes back. Attaching is then done explicitly below, and only on
    // request.
    View root = inflater.inflate(R.layout.education_item_table_table, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemTableTableBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The order of these lookups decides which id is reported when several are missing, because
    // the earliest one wins. For example, with both size and text3 absent, the error names size.
    missingId: {
      id = R.id.container;
      RoundLinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.llPeopleContainer;
      LinearLayout llPeopleContainer = rootView.findViewById(id);
      if (llPeopleContainer == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.tableNumber;
      TextView tableNumber = rootView.findViewById(id);
      if (tableNumber == null) {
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

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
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

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new EducationItemTableTableBinding((ConstraintLayout) rootView, container, edit,
          llPeopleContainer, size, tableNumber, text1, text2, text3, text4, view1, view2);
    }
    // id holds whichever lookup broke out of the block above. getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
