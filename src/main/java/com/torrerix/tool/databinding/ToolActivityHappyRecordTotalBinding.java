/*
 * Binds the layout tool_activity_happy_record_total, the largest view set among these bindings. It
 * holds back, last and next image views, a date text, two RecyclerViews, seven text views
 * (weekText1 to weekText7) and the LinearLayout bound to id week. inflate produces the root and
 * always delegates to bind. bind finds all fourteen children by id in a fixed order and constructs
 * the binding only when every one is present. The caller gets the views through public final
 * fields and the root through getRoot.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityHappyRecordTotalBinding implements ViewBinding {
  /**
   * Root view as passed to bind. It is reachable only via getRoot and is typed by the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView dateText;

  /**
   * A second RecyclerView, separate from recyclerView. They come from different ids, dateRecycler
   * and recycler, so the two must not be swapped.
   */
  @NonNull
  public final RecyclerView dateRecyclerView;

  @NonNull
  public final ImageView lastButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * weekText1 to weekText7 map in order to ids text1 to text7. The field number always equals the
   * id number.
   */
  @NonNull
  public final TextView weekText1;

  @NonNull
  public final TextView weekText2;

  @NonNull
  public final TextView weekText3;

  @NonNull
  public final TextView weekText4;

  @NonNull
  public final TextView weekText5;

  @NonNull
  public final TextView weekText6;

  @NonNull
  public final TextView weekText7;

  /**
   * Bound to id week, looked up last of all. A missing week layout is reported only when every
   * earlier view was found.
   */
  @NonNull
  public final LinearLayout weekLayout;

  private ToolActivityHappyRecordTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView dateText,
      @NonNull RecyclerView dateRecyclerView, @NonNull ImageView lastButton,
      @NonNull ImageView nextButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView weekText1, @NonNull TextView weekText2, @NonNull TextView weekText3,
      @NonNull TextView weekText4, @NonNull TextView weekText5, @NonNull TextView weekText6,
      @NonNull TextView weekText7, @NonNull LinearLayout weekLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dateText = dateText;
    this.dateRecyclerView = dateRecyclerView;
    this.lastButton = lastButton;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.weekText1 = weekText1;
    this.weekText2 = weekText2;
    this.weekText3 = weekText3;
    this.weekText4 = weekText4;
    this.weekText5 = weekText5;
    this.weekText6 = weekText6;
    this.weekText7 = weekText7;
    this.weekLayout = weekLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityHappyRecordTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityHappyRecordTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only uses the parent for layout params. The root is added
    // manually below when attachToParent is set.
    View root = inflater.inflate(R.layout.tool_activity_happy_record_total, parent, false);
    // parent must not be null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityHappyRecordTotalBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block; its id names it in the exception.
    int id;
    // Fourteen lookups run in order back, date, dateRecycler, last, next, recycler, text1 to
    // text7, week. The id reported is the first absent one in that order. For example, with text3
    // and week both missing, text3 is named.
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dateRecycler;
      RecyclerView dateRecyclerView = rootView.findViewById(id);
      if (dateRecyclerView == null) {
        break missingId;
      }

      id = R.id.last;
      ImageView lastButton = rootView.findViewById(id);
      if (lastButton == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The seven text lookups run in numeric order, so a gap such as a missing text5 stops the
      // search before text6, text7 and week are checked.
      id = R.id.text1;
      TextView weekText1 = rootView.findViewById(id);
      if (weekText1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView weekText2 = rootView.findViewById(id);
      if (weekText2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView weekText3 = rootView.findViewById(id);
      if (weekText3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView weekText4 = rootView.findViewById(id);
      if (weekText4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView weekText5 = rootView.findViewById(id);
      if (weekText5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView weekText6 = rootView.findViewById(id);
      if (weekText6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView weekText7 = rootView.findViewById(id);
      if (weekText7 == null) {
        break missingId;
      }

      id = R.id.week;
      LinearLayout weekLayout = rootView.findViewById(id);
      if (weekLayout == null) {
        break missingId;
      }

      // Runs only after all fourteen checks pass. Argument order must match the constructor, which
      // pairs each weekText with its numbered id. The cast needs the root to be a
      // ConstraintLayout.
      return new ToolActivityHappyRecordTotalBinding((ConstraintLayout) rootView, backButton,
          dateText, dateRecyclerView, lastButton, nextButton, recyclerView, weekText1, weekText2,
          weekText3, weekText4, weekText5, weekText6, weekText7, weekLayout);
    }
    // Maps the numeric id back to its resource name, giving a message that points to the absent
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat  (missingId));
  }
}
