/*
 * Binds the tool_activity_growth_imprints_record layout to five typed view fields plus its
 * ConstraintLayout root. inflate creates the tree and may attach it to a parent, then hands it to
 * bind. bind looks up add, back, emp, recycler and title in that order and returns a binding only
 * if all are present. Otherwise it throws a NullPointerException naming the first missing id.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityGrowthImprintsRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final ImageView back;

  /**
   * Typed as a plain ImageView. Only the reference is held, and this class sets no image or
   * visibility on it.
   */
  @NonNull
  public final ImageView emp;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private ToolActivityGrowthImprintsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView add, @NonNull ImageView back, @NonNull ImageView emp,
      @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.emp = emp;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityGrowthImprintsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityGrowthImprintsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; a non-null parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.tool_activity_growth_imprints_record, parent, false);
    // Attaching after inflating keeps the return value the inflated root itself, which bind needs.
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityGrowthImprintsRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on any break it identifies the view that was
    // missing.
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

      id = R.id.emp;
      ImageView emp = rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ToolActivityGrowthImprintsRecordBinding((ConstraintLayout) rootView, add, back,
          emp, recycler, title);
    }
    // If, say, recycler is absent, id equals R.id.recycler here, and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
