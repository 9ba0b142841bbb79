/*
 * Binds the layout tool_activity_happy_record_pee to seven typed view references, among them a
 * RecyclerView and two RoundTextViews named rnd1Text and rnd2Text. Both inflate overloads inflate
 * that layout and then call bind. bind searches the root's subtree for each id in turn and throws
 * as soon as one is absent, so a returned binding has every field set. getRoot hands back the root
 * unchanged for the caller to show or attach.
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

public final class ToolActivityHappyRecordPeeBinding implements ViewBinding {
  /**
   * The root given to bind, stored as a ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundEditText extraInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView rnd1Text;

  @NonNull
  public final RoundTextView rnd2Text;

  @NonNull
  public final RoundTextView saveButton;

  @NonNull
  public final RoundTextView timeButton;

  private ToolActivityHappyRecordPeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundEditText extraInput,
      @NonNull RecyclerView recyclerView, @NonNull RoundTextView rnd1Text,
      @NonNull RoundTextView rnd2Text, @NonNull RoundTextView saveButton,
      @NonNull RoundTextView timeButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.extraInput = extraInput;
    this.recyclerView = recyclerView;
    this.rnd1Text = rnd1Text;
    this.rnd2Text = rnd2Text;
    this.saveButton = saveButton;
    this.timeButton = timeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityHappyRecordPeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityHappyRecordPeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A supplied parent still shapes the root's layout params,
    // and adding it is left to the explicit check below.
    View root = inflater.inflate(R.layout.tool_activity_happy_record_pee, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so callers
    // must pair true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityHappyRecordPeeBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block; its id names it in the exception.
    int id;
    // Each id is assigned before its lookup, so on a break id is the first of back, extra,
    // recycler, rnd1, rnd2, save and time that was not found. For example, missing rnd1 and time
    // reports rnd1.
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.extra;
      RoundEditText extraInput = rootView.findViewById(id);
      if (extraInput == null) {
        break missingId;
      }

      // The RecyclerView found here is exposed bare. Adapter and layout manager setup happen
      // outside this binding.
      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rnd1;
      RoundTextView rnd1Text = rootView.findViewById(id);
      if (rnd1Text == null) {
        break missingId;
      }

      id = R.id.rnd2;
      RoundTextView rnd2Text = rootView.findViewById(id);
      if (rnd2Text == null) {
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

      // Only reachable with all seven views non-null. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new ToolActivityHappyRecordPeeBinding((ConstraintLayout) rootView, backButton,
          extraInput, recyclerView, rnd1Text, rnd2Text, saveButton, timeButton);
    }
    // Converts the failing int id to its full resource name so that the exception points at a
    // layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat  (missingId));
  }
}
