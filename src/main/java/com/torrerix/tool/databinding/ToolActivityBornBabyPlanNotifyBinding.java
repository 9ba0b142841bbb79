/*
 * Binds the add button, back icon and RecyclerView of the tool_activity_born_baby_plan_notify
 * layout into final fields, with the root exposed through getRoot. The inflate overloads create
 * the layout and pass its root to bind, which can also be called directly on an existing view.
 * bind looks up the three ids in order and builds the binding only when all exist. Otherwise it
 * throws a NullPointerException naming the first one missing.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityBornBabyPlanNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recycler;

  private ToolActivityBornBabyPlanNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView add, @NonNull ImageView back, @NonNull RecyclerView recycler) {
    this.root = rootView;
    this.add = add;
    this.back = back;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolActivityBornBabyPlanNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityBornBabyPlanNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.tool_activity_born_baby_plan_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityBornBabyPlanNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the id just tried. For example, if recycler is
    // missing, add and back succeed and id is left at R.id.recycler.
    missingId: {
      id = R.id.add;
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's top view to be a
      // ConstraintLayout.
      return new ToolActivityBornBabyPlanNotifyBinding((ConstraintLayout) rootView, add, back,
          recycler);
    }
    // getResourceName turns the remembered id into its resource name so the exception identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
