/*
 * Inflates or wraps the tool_activity_happy_record_food layout and exposes its back image, two
 * text inputs, recycler, save button and time button. inflate builds the view tree and hands it to
 * bind, which resolves six ids in a fixed order before calling the private constructor. The first
 * id that resolves to null ends the lookups and is reported by resource name in a
 * NullPointerException, so a caller either gets a fully filled binding or an exception.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityHappyRecordFoodBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires the passed view to be a ConstraintLayout and throws
   * ClassCastException otherwise.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backView;

  /**
   * The two RoundEditText fields come from the ids extra and name.
   */
  @NonNull
  public final RoundEditText extraEditText;

  @NonNull
  public final RoundEditText nameEditText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView saveButton;

  @NonNull
  public final RoundTextView timeButton;

  private ToolActivityHappyRecordFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull RoundEditText extraEditText,
      @NonNull RoundEditText nameEditText, @NonNull RecyclerView recyclerView,
      @NonNull RoundTextView saveButton, @NonNull RoundTextView timeButton) {
    this.root = rootView;
    this.backView = backView;
    this.extraEditText = extraEditText;
    this.nameEditText = nameEditText;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.timeButton = timeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolActivityHappyRecordFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityHappyRecordFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the addView call below, only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.tool_activity_happy_record_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityHappyRecordFoodBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    // Order of checks is back, extra, name, recycler, save, time, alphabetical by id name; with
    // save and time both missing, save is named in the exception.
    missingId: {
      id = R.id.back;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.extra;
      // Assignment casts the found view to RoundEditText, so a wrong view class under this id
      // throws ClassCastException, not the missing-id exception.
      RoundEditText extraEditText = rootView.findViewById(id);
      if (extraEditText == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText nameEditText = rootView.findViewById(id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.time;
      RoundTextView timeButton = rootView.findViewById(id);
      if (timeButton == null) {
        break missingId;
      }

      return new ToolActivityHappyRecordFoodBinding((ConstraintLayout) rootView, backView,
          extraEditText, nameEditText, recyclerView, saveButton, timeButton);
    }
    // id still holds the value that broke out of the block, so the message ends with that id's
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
