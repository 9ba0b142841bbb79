/*
 * Binds the tool_view_pregnancy_diet_plan layout: it keeps the ConstraintLayout root and twelve
 * typed child views, among them two RecyclerViews, an edit field and two plain Views. inflate
 * creates the view tree detached from any parent, optionally adds it to a parent, and hands the
 * root to bind. bind performs twelve findViewById lookups in a fixed order and returns a populated
 * instance only if none of them is null. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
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
import com.torrerix.component.view.RoundEditText;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewPregnancyDietPlanBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. Every public field below is a view found by searching
   * from this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final TextView collect;

  /**
   * Declared as plain View, so a view of any class carrying the collectView id satisfies the
   * lookup. The same holds for hotView.
   */
  @NonNull
  public final View collectView;

  @NonNull
  public final RoundConstraintLayout container1;

  @NonNull
  public final RoundConstraintLayout container2;

  @NonNull
  public final RecyclerView dietRecycler;

  @NonNull
  public final RoundEditText edit;

  @NonNull
  public final ImageView emp;

  @NonNull
  public final TextView hot;

  @NonNull
  public final View hotView;

  @NonNull
  public final RecyclerView monthRecycler;

  @NonNull
  public final TextView text;

  /**
   * Only bind calls this private constructor, and it does so after all twelve lookups returned
   * non-null views.
   */
  private ToolViewPregnancyDietPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btn, @NonNull TextView collect, @NonNull View collectView,
      @NonNull RoundConstraintLayout container1, @NonNull RoundConstraintLayout container2,
      @NonNull RecyclerView dietRecycler, @NonNull RoundEditText edit, @NonNull ImageView emp,
      @NonNull TextView hot, @NonNull View hotView, @NonNull RecyclerView monthRecycler,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.btn = btn;
    this.collect = collect;
    this.collectView = collectView;
    this.container1 = container1;
    this.container2 = container2;
    this.dietRecycler = dietRecycler;
    this.edit = edit;
    this.emp = emp;
    this.hot = hot;
    this.hotView = hotView;
    this.monthRecycler = monthRecycler;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewPregnancyDietPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewPregnancyDietPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout-param purposes only. Attaching happens separately, so the
    // returned View is the layout root either way. attachToParent true requires a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.tool_view_pregnancy_diet_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewPregnancyDietPlanBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The order of the lookups decides which id is reported when several are missing. For example,
    // if both edit and hot are absent, the block breaks at edit, the seventh lookup, so id equals
    // R.id.edit and hot is never searched for.
    missingId: {
      id = R.id.btn;
      // The generic findViewById casts its result to the declared type on assignment. A wrongly
      // typed view under this id throws ClassCastException instead of reaching the null check.
      ImageView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.collect;
      TextView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.collectView;
      // A View-typed variable accepts whatever view has this id, so only its absence, not its
      // class, can fail here.
      View collectView = rootView.findViewById(id);
      if (collectView == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundConstraintLayout container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundConstraintLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.dietRecycler;
      RecyclerView dietRecycler = rootView.findViewById(id);
      if (dietRecycler == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emp = rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.hot;
      TextView hot = rootView.findViewById(id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.hotView;
      View hotView = rootView.findViewById(id);
      if (hotView == null) {
        break missingId;
      }

      id = R.id.monthRecycler;
      RecyclerView monthRecycler = rootView.findViewById(id);
      if (monthRecycler == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Runs only when all twelve checks passed. The cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new ToolViewPregnancyDietPlanBinding((ConstraintLayout) rootView, btn, collect,
          collectView, container1, container2, dietRecycler, edit, emp, hot, hotView,
          monthRecycler, text);
    }
    // The name of the first missing id, which is the value left in id by the break, is appended to
    // the value from StringCipher.decryptString to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
