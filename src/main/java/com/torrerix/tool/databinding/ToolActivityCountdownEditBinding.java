/*
 * Gives typed access to the views of the tool_activity_countdown_edit layout, so callers never
 * repeat id lookups. Callers either call inflate, which builds the layout and passes its root to
 * bind, or call bind on a view tree they already have. bind looks up all fourteen child views by
 * id, and the private constructor stores them with the root only when every lookup succeeds. A
 * binding therefore never holds a null field, and a layout that lacks any of these ids fails with
 * an exception naming the first missing one.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundEditTextOld;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityCountdownEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView addDate;

  @NonNull
  public final RoundTextView addDelete;

  @NonNull
  public final RoundTextView addSure;

  @NonNull
  public final TextView addTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView dateDot;

  @NonNull
  public final RoundCircleView deleteCir;

  /**
   * edDate is a RoundTextView, while edRemark and edTitle are RoundEditTextOld. Each lookup in
   * bind must use the same type as the view in the layout, or the assignment from findViewById
   * throws ClassCastException at runtime.
   */
  @NonNull
  public final RoundTextView edDate;

  @NonNull
  public final RoundEditTextOld edRemark;

  @NonNull
  public final RoundEditTextOld edTitle;

  @NonNull
  public final ImageView remarkDot;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final ImageView titleDot;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   * The arguments arrive in the same order bind passes them.
   */
  private ToolActivityCountdownEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addDate, @NonNull RoundTextView addDelete, @NonNull RoundTextView addSure,
      @NonNull TextView addTitle, @NonNull ImageView back, @NonNull ImageView dateDot,
      @NonNull RoundCircleView deleteCir, @NonNull RoundTextView edDate,
      @NonNull RoundEditTextOld edRemark, @NonNull RoundEditTextOld edTitle,
      @NonNull ImageView remarkDot, @NonNull TextView remarkTv, @NonNull ImageView titleDot,
      @NonNull ConstraintLayout toolbar) {
    this.root = rootView;
    this.addDate = addDate;
    this.addDelete = addDelete;
    this.addSure = addSure;
    this.addTitle = addTitle;
    this.back = back;
    this.dateDot = dateDot;
    this.deleteCir = deleteCir;
    this.edDate = edDate;
    this.edRemark = edRemark;
    this.edTitle = edTitle;
    this.remarkDot = remarkDot;
    this.remarkTv = remarkTv;
    this.titleDot = titleDot;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolActivityCountdownEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityCountdownEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but false stops the
    // inflater from attaching the root itself. Attaching, when requested, happens on the next
    // line.
    View root = inflater.inflate(R.layout.tool_activity_countdown_edit, parent, false);
    if (attachToParent) {
      // The parent is dereferenced here, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityCountdownEditBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The labeled block is the single failure exit. A null lookup breaks out, which skips the
    // return at the end and reaches the throw with id still holding the missing view's id. For
    // example, if addTitle is absent, the first three lookups pass, id equals R.id.addTitle when
    // the break runs, and the message names that id.
    missingId: {
      id = R.id.addDate;
      // findViewById searches rootView and all of its descendants, not just its direct children.
      TextView addDate = rootView.findViewById(id);
      if (addDate == null) {
        break missingId;
      }

      id = R.id.addDelete;
      RoundTextView addDelete = rootView.findViewById(id);
      if (addDelete == null) {
        break missingId;
      }

      id = R.id.addSure;
      RoundTextView addSure = rootView.findViewById(id);
      if (addSure == null) {
        break missingId;
      }

      id = R.id.addTitle;
      TextView addTitle = rootView.findViewById(id);
      if (addTitle == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dateDot;
      ImageView dateDot = rootView.findViewById(id);
      if (dateDot == null) {
        break missingId;
      }

      id = R.id.deleteCir;
      RoundCircleView deleteCir = rootView.findViewById(id);
      if (deleteCir == null) {
        break missingId;
      }

      id = R.id.edDate;
      RoundTextView edDate = rootView.findViewById(id);
      if (edDate == null) {
        break missingId;
      }

      id = R.id.edRemark;
      RoundEditTextOld edRemark = rootView.findViewById(id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.edTitle;
      RoundEditTextOld edTitle = rootView.findViewById(id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.remarkDot;
      ImageView remarkDot = rootView.findViewById(id);
      if (remarkDot == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.titleDot;
      ImageView titleDot = rootView.findViewById(id);
      if (titleDot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has any other type throws
      // ClassCastException here, even after every child was found.
      return new ToolActivityCountdownEditBinding((ConstraintLayout) rootView, addDate, addDelete,
          addSure, addTitle, back, dateDot, deleteCir, edDate, edRemark, edTitle, remarkDot,
          remarkTv, titleDot, toolbar);
    }
    // Converts the numeric id into its full package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix returned by StringCipher.decryptString followed by the resource
    // name.
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
