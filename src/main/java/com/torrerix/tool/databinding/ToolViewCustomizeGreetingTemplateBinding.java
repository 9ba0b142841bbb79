/*
 * Binds tool_view_customize_greeting_template, whose root is a RoundConstraintLayout holding one
 * RecyclerView under id recycler. inflate passes the inflated root to bind, which returns a
 * binding only if that RecyclerView is found and otherwise throws a NullPointerException naming
 * the id.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewCustomizeGreetingTemplateBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind after the recycler lookup has succeeded.
   */
  private ToolViewCustomizeGreetingTemplateBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recyclerView = recycler;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewCustomizeGreetingTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewCustomizeGreetingTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, while attachment is left to the addView below, so bind
    // gets the layout root.
    View root = inflater.inflate(R.layout.tool_view_customize_greeting_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewCustomizeGreetingTemplateBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the exception can only ever name the recycler id.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a RoundConstraintLayout; any other root type causes a ClassCastException
      // here.
      return new ToolViewCustomizeGreetingTemplateBinding((RoundConstraintLayout) rootView,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
