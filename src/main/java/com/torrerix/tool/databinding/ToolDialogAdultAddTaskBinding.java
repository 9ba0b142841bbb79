/*
 * Gives typed access to the ten views of the tool_dialog_adult_add_task layout, so callers can
 * skip repeated findViewById lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each view by id, casts it to its declared type and hands all of them
 * to the private constructor. A binding is only produced after every lookup succeeds, so its final
 * fields are never null. If any view is absent, bind throws rather than returning a partial
 * binding.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogAdultAddTaskBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addButton;

  @NonNull
  public final RoundCircleView container;

  @NonNull
  public final RoundTextView dateView;

  @NonNull
  public final RoundTextView disView;

  @NonNull
  public final RoundEditText levelInput;

  @NonNull
  public final RoundEditText nameInput;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final RoundTextView titleView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ToolDialogAdultAddTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addButton, @NonNull RoundCircleView container,
      @NonNull RoundTextView dateView, @NonNull RoundTextView disView,
      @NonNull RoundEditText levelInput, @NonNull RoundEditText nameInput, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull RoundTextView titleView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.container = container;
    this.dateView = dateView;
    this.disView = disView;
    this.levelInput = levelInput;
    this.nameInput = nameInput;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogAdultAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogAdultAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params, yet it returns the layout root itself rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.tool_dialog_adult_add_task, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must not be
    // null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order, and findViewById searches the root and its descendants;
   * each result is cast to the field's type, so a view with a matching id but a different class
   * raises ClassCastException instead of taking the null branch.
   */
  @NonNull
  public static ToolDialogAdultAddTaskBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it still holds the id that
      // failed; for example, if R.id.date is absent after add and container were found, id stays
      // R.id.date and the message names that resource.
      id = R.id.add;
      RoundTextView addButton = (RoundTextView) rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.container;
      RoundCircleView container = (RoundCircleView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      RoundTextView dateView = (RoundTextView) rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.dis;
      RoundTextView disView = (RoundTextView) rootView.findViewById(id);
      if (disView == null) {
        break missingId;
      }

      id = R.id.level;
      RoundEditText levelInput = (RoundEditText) rootView.findViewById(id);
      if (levelInput == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText nameInput = (RoundEditText) rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.title;
      RoundTextView titleView = (RoundTextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ToolDialogAdultAddTaskBinding((ConstraintLayout) rootView, addButton, container,
          dateView, disView, levelInput, nameInput, text1, text2, text3, titleView);
    }
    // Reached only through a break, so id is the first missing view's id in lookup order;
    // getResourceName turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.decryptString result followed by the resource name, so a
    // missing view fails at bind time rather than on first use of a field.
    throw new NullPointerException(StringCipher.decryptString("")
                                                .concat(missingId));
  }
}
