/*
 * Gives typed access to the tool_item_vaccine_record_knowledge layout, whose root is a
 * RoundConstraintLayout holding TextViews with ids content and title. The inflate overloads create
 * the tree and hand its root to bind, which finds both TextViews once and throws if either is
 * absent. getRoot returns the RoundConstraintLayout type rather than a plain View.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemVaccineRecordKnowledgeBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private ToolItemVaccineRecordKnowledgeBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView content, @NonNull TextView title) {
    this.root = rootView;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolItemVaccineRecordKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemVaccineRecordKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is added to it separately when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.tool_item_vaccine_record_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemVaccineRecordKnowledgeBinding bind(@NonNull View rootView) {
    int id;
    // content is checked before title, and id keeps whichever was tried last, so the exception
    // names the first one missing.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // If the root is any type other than RoundConstraintLayout, this cast throws
      // ClassCastException.
      return new ToolItemVaccineRecordKnowledgeBinding((RoundConstraintLayout) rootView, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
				.concat(missingId));
  }
}
