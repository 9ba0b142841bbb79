/*
 * Binds the vaccine record knowledge layout to a back ImageView and two RecyclerViews, recycler
 * and type, under a ConstraintLayout root. inflate creates the tree from
 * R.layout.tool_activity_vaccine_record_knowledge and hands it to bind, which looks up the three
 * views by id and builds the unchangeable instance, throwing if any is missing.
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

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityVaccineRecordKnowledgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView type;

  private ToolActivityVaccineRecordKnowledgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView recycler, @NonNull RecyclerView type) {
    this.rootView = rootView;
    this.back = back;
    this.recycler = recycler;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityVaccineRecordKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityVaccineRecordKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes layout params; attachToParent true then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.tool_activity_vaccine_record_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityVaccineRecordKnowledgeBinding bind(@NonNull View rootView) {
    int id;
    // back, recycler and type are searched in that order; a break leaves id at the first one not
    // found.
    missingId: {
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

      id = R.id.type;
      RecyclerView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      return new ToolActivityVaccineRecordKnowledgeBinding((ConstraintLayout) rootView, back,
          recycler, type);
    }
    // Builds the error from the resource name of that id, so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
