/*
 * Gives typed access to eight views of the layout tool_activity_happy_story2, among them two
 * RoundTextViews bound to ids container1 and container2, an image view bound to emp, and a
 * RecyclerView. Both inflate overloads inflate that layout and then call bind. bind resolves the
 * ids add, back, container1, container2, date, emp, people and recycler in that order and throws
 * on the first one missing. The private constructor therefore only ever receives non-null views,
 * which the caller reads through public final fields and getRoot.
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

public final class ToolActivityHappyStory2Binding implements ViewBinding {
  /**
   * Root passed to bind, cast to ConstraintLayout there and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addButton;

  @NonNull
  public final ImageView backButton;

  /**
   * Bound to id container1. The field is a RoundTextView, so container views here offer
   * RoundTextView methods only.
   */
  @NonNull
  public final RoundTextView firstContainer;

  @NonNull
  public final RoundTextView secondContainer;

  @NonNull
  public final TextView dateText;

  /**
   * Bound to id emp and held as an ImageView. bind fails if the layout lacks that id.
   */
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView peopleText;

  @NonNull
  public final RecyclerView recyclerView;

  private ToolActivityHappyStory2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addButton, @NonNull ImageView backButton,
      @NonNull RoundTextView firstContainer, @NonNull RoundTextView secondContainer,
      @NonNull TextView dateText, @NonNull ImageView emptyImage, @NonNull TextView peopleText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.backButton = backButton;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.dateText = dateText;
    this.emptyImage = emptyImage;
    this.peopleText = peopleText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityHappyStory2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: null parent and false, so the root is neither parented nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityHappyStory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root detached while letting a non-null parent supply layout
    // params. Attachment is handled separately below.
    View root = inflater.inflate(R.layout.tool_activity_happy_story2, parent, false);
    // When true, parent must be non-null, since addView is called on it with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityHappyStory2Binding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block; its id names it in the exception.
    int id;
    // Unlike the record bindings, the search starts at add rather than back. So a layout missing
    // both add and back reports add.
    missingId: {
      id = R.id.add;
      RoundTextView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // container1 and container2 are checked consecutively. With both absent, only container1
      // appears in the exception.
      id = R.id.container1;
      RoundTextView firstContainer = rootView.findViewById(id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView secondContainer = rootView.findViewById(id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.people;
      TextView peopleText = rootView.findViewById(id);
      if (peopleText == null) {
        break missingId;
      }

      // recycler is looked up last, so a missing RecyclerView is reported only when all seven
      // other views were found.
      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // All eight locals are non-null at this point. A root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ToolActivityHappyStory2Binding((ConstraintLayout) rootView, addButton, backButton,
          firstContainer, secondContainer, dateText, emptyImage, peopleText, recyclerView);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat  (missingId));
  }
}
