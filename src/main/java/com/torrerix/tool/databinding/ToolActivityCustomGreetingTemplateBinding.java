/*
 * Connects the views of the custom greeting template layout to typed fields. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up the back image, the cards
 * view and the title by id, then either wraps them with the root in a new instance or throws,
 * naming the first id it could not find. All fields are final, so an instance stays tied to the
 * one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;
import com.torrerix.tool.view.CustomizeGreetingCardsView;

import unnamed.StringCipher;

public final class ToolActivityCustomGreetingTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomizeGreetingCardsView cardsView;

  @NonNull
  public final TextView title;

  private ToolActivityCustomGreetingTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull CustomizeGreetingCardsView cardsView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.cardsView = cardsView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityCustomGreetingTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityCustomGreetingTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; when
    // attachToParent is true, the addView call below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tool_activity_custom_greeting_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityCustomGreetingTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed: if
    // back is found but cards_view is not, the exception names cards_view and title is never
    // searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cards_view;
      CustomizeGreetingCardsView cardsView = rootView.findViewById(id);
      if (cardsView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails this cast even when
      // all three views exist.
      return new ToolActivityCustomGreetingTemplateBinding((ConstraintLayout) rootView, back,
          cardsView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
