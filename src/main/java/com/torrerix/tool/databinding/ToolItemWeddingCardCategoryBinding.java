/*
 * Gives typed access to the three children of the tool_item_wedding_card_category layout, whose
 * root must be a ConstraintLayout. inflate builds the tree and calls bind, which checks gotoInfo,
 * label and templateList in that order. bind throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemWeddingCardCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Filled from R.id.gotoInfo; the field adds a Layout suffix that the id lacks.
   */
  @NonNull
  public final LinearLayout gotoInfoLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView templateList;

  private ToolItemWeddingCardCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout gotoInfo, @NonNull TextView label,
      @NonNull RecyclerView templateList) {
    this.rootLayout = rootView;
    this.gotoInfoLayout = gotoInfo;
    this.label = label;
    this.templateList = templateList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolItemWeddingCardCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters are generated from a container and the root is
    // returned detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemWeddingCardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_wedding_card_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemWeddingCardCategoryBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so a break leaves it pointing at the view that was missing; with
    // only templateList absent, id ends as R.id.templateList.
    int id;
    missingId: {
      id = R.id.gotoInfo;
      LinearLayout gotoInfo = rootView.findViewById(id);
      if (gotoInfo == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.templateList;
      RecyclerView templateList = rootView.findViewById(id);
      if (templateList == null) {
        break missingId;
      }

      return new ToolItemWeddingCardCategoryBinding((ConstraintLayout) rootView, gotoInfo, label,
          templateList);
    }
    // Runs only after a break; getResourceName maps the saved id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
