/*
 * Binds the list-item layout that holds a RoundCircleView check box and two text views, count and
 * name, under a RoundConstraintLayout root. The inflate overloads create the view tree and hand it
 * to bind. bind resolves the three children by id in a fixed order and either builds the binding
 * or throws naming the first id it could not find.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemBornBabyList2Binding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundCircleView checkBoxView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView nameView;

  private ToolItemBornBabyList2Binding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundCircleView checkBox, @NonNull TextView count, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkBoxView = checkBox;
    this.countView = count;
    this.nameView = name;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemBornBabyList2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id already set, skipping the
    // return, so the throw below knows which view was absent. For example, with count missing,
    // checkBox passes, id becomes R.id.count, the break fires, and name is never looked up.
    missingId: {
      id = R.id.checkBox;
      RoundCircleView checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ToolItemBornBabyList2Binding((RoundConstraintLayout) rootView, checkBox, count,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }

  @NonNull
  public static ToolItemBornBabyList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemBornBabyList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately so that the returned view, and the one given to bind, is the item root and
    // not the parent.
    View root = inflater.inflate(R.layout.tool_item_born_baby_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
