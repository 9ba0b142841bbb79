/*
 * Gives typed access to a story layout: a ConstraintLayout root, three image views, two text views
 * and a recycler. Each inflate overload inflates the layout resource and hands the resulting root
 * to bind, which checks each child id in order. bind returns a binding only when all six are found
 * and otherwise throws with the missing id's name.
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

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewHappyStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView change;

  @NonNull
  public final ImageView container;

  @NonNull
  public final ImageView emp;

  @NonNull
  public final TextView happyName;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView text;

  private ToolViewHappyStoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView change,
      @NonNull ImageView container, @NonNull ImageView emp, @NonNull TextView happyName,
      @NonNull RecyclerView recycler, @NonNull TextView text) {
    this.rootView = rootView;
    this.change = change;
    this.container = container;
    this.emp = emp;
    this.happyName = happyName;
    this.recycler = recycler;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewHappyStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewHappyStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root, not the parent, is returned and
    // passed to bind. Attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.tool_view_happy_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewHappyStoryBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the code after the labeled block knows which
    // child failed.
    int id;
    missingId: {
      id = R.id.change;
      ImageView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.container;
      ImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emp = rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      // The resource id keeps the layout's underscore name happy_name, while the field uses
      // happyName.
      id = R.id.happy_name;
      TextView happyName = rootView.findViewById(id);
      if (happyName == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ToolViewHappyStoryBinding((ConstraintLayout) rootView, change, container, emp,
          happyName, recycler, text);
    }
    // Builds the exception text from the id's resource name, so the message points to the layout
    // entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
