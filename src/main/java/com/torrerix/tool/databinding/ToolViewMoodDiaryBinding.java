/*
 * Binds the tool_view_mood_diary layout's four child views, add, emp, recycler and title, to typed
 * fields. Inflation goes through bind, which looks each one up by id and throws, naming the first
 * missing one; the root must be a ConstraintLayout.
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

public final class ToolViewMoodDiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final ImageView emp;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * Private; bind builds instances only once all four lookups have succeeded.
   */
  private ToolViewMoodDiaryBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView add,
      @NonNull ImageView emp, @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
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
  public static ToolViewMoodDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewMoodDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater set the root's LayoutParams, while attachToRoot false
    // keeps the root detached until the explicit addView.
    View root = inflater.inflate(R.layout.tool_view_mood_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewMoodDiaryBinding bind(@NonNull View rootView) {
    // Held outside the labeled block so the id of a failed lookup survives the break. If title
    // alone is missing, id is R.id.title at that point.
    int id;
    missingId: {
      id = R.id.add;
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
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

      return new ToolViewMoodDiaryBinding((ConstraintLayout) rootView, add, emp, recycler, title);
    }
    // The exception message ends with the missing view's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
		.concat(missingId));
  }
}
