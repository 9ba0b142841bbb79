/*
 * Binds the views of the tool_item_growth_imprints_record layout to typed fields: a slide layout,
 * a rounded container, several text views and a rounded edit button. inflate creates the tree and
 * passes the root to bind. bind looks up eight children by id in order and builds the binding only
 * when every one is found. Otherwise it throws, naming the first missing id.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemGrowthImprintsRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant container, distinct from rootView, which bind casts to ConstraintLayout.
   */
  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView detailed;

  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final TextView name;

  /**
   * A SlideLayout from the com.d.lib.slidelayout library, found by the id slide like the other
   * children.
   */
  @NonNull
  public final SlideLayout slide;

  @NonNull
  public final TextView text;

  private ToolItemGrowthImprintsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull TextView date, @NonNull TextView del,
      @NonNull TextView detailed, @NonNull RoundTextView edit, @NonNull TextView name,
      @NonNull SlideLayout slide, @NonNull TextView text) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.del = del;
    this.detailed = detailed;
    this.edit = edit;
    this.name = name;
    this.slide = slide;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemGrowthImprintsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemGrowthImprintsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation plus optional addView keeps the record root as the return value and gives
    // it parent-based layout params when parent is not null.
    View root = inflater.inflate(R.layout.tool_item_growth_imprints_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemGrowthImprintsRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Eight lookups from container to text; a missing del, for instance, exits after date has been
    // found and before detailed is searched.
    missingId: {
      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.detailed;
      TextView detailed = rootView.findViewById(id);
      if (detailed == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.slide;
      SlideLayout slide = rootView.findViewById(id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Every local is non-null here; the root cast to ConstraintLayout must also hold, or
      // ClassCastException replaces the missing-view error.
      return new ToolItemGrowthImprintsRecordBinding((ConstraintLayout) rootView, container, date,
          del, detailed, edit, name, slide, text);
    }
    // The resource name of the first absent view is appended to the exception message so the
    // layout mismatch can be located.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
