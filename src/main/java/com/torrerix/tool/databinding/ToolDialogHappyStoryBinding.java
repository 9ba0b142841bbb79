/*
 * Binds the story dialog layout: a ConstraintLayout root with four RoundTextViews and two
 * RoundEditText inputs. The inflate overloads create the view tree and delegate to bind. bind
 * resolves the six ids in a fixed order and either constructs the binding or throws naming the
 * first absent id. A caller must use one binding per inflated tree; the fields point into that
 * tree only.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogHappyStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView date;

  @NonNull
  public final RoundTextView finish;

  @NonNull
  public final RoundEditText nameInput;

  @NonNull
  public final RoundEditText peopleInput;

  @NonNull
  public final RoundTextView yesButton;

  private ToolDialogHappyStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull RoundTextView date, @NonNull RoundTextView finish,
      @NonNull RoundEditText nameInput, @NonNull RoundEditText peopleInput,
      @NonNull RoundTextView yesButton) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.finish = finish;
    this.nameInput = nameInput;
    this.peopleInput = peopleInput;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogHappyStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogHappyStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the layout's root attributes turn into layout
    // params without the parent being returned by inflate.
    View root = inflater.inflate(R.layout.tool_dialog_happy_story, parent, false);
    if (attachToParent) {
      // addView runs only here, so a null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogHappyStoryBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is overwritten before each lookup, so after any break it still names the
    // view whose lookup returned null. For example, with name missing, it holds the name id even
    // though container, date and finish were found.
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      RoundTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.finish;
      RoundTextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.people;
      RoundEditText peopleInput = rootView.findViewById(id);
      if (peopleInput == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root of the layout is a ConstraintLayout.
      return new ToolDialogHappyStoryBinding((ConstraintLayout) rootView, container, date, finish,
          nameInput, peopleInput, yesButton);
    }
    // The NullPointerException carries the resource name of the missing id at the end of its
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
