/*
 * Wraps the tool_activity_view_contianer layout, whose one looked-up child is a
 * CustomGreetingView, under a ConstraintLayout root. The inflate methods inflate the layout and
 * pass its root to bind. bind returns an instance or throws when the greeting_view id is absent.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;
import com.torrerix.tool.view.CustomGreetingView;

import unnamed.StringCipher;

public final class ToolActivityViewContianerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomGreetingView greetingView;

  private ToolActivityViewContianerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomGreetingView greetingView) {
    this.rootView = rootView;
    this.greetingView = greetingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityViewContianerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityViewContianerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView itself, so bind always receives the layout
    // root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tool_activity_view_contianer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityViewContianerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so that the throw below can report which id was missing.
      id = R.id.greeting_view;
      CustomGreetingView greetingView = (CustomGreetingView) rootView.findViewById(id);
      if (greetingView == null) {
        break missingId;
      }

      return new ToolActivityViewContianerBinding((ConstraintLayout) rootView, greetingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
