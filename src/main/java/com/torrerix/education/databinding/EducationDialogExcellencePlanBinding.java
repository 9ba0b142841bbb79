/*
 * Binds the excellence plan dialog layout to typed fields. Both inflate overloads build the view
 * tree from R.layout.education_dialog_excellence_plan and pass it to bind, which finds twelve
 * child views by id and stores them with the ConstraintLayout root. Callers can also call bind
 * directly on a tree they already hold, so every path goes through the same lookups. No instance
 * exists with a null field, because bind throws on the first view it cannot find instead of
 * returning a partly filled binding.
 */
package com.torrerix.education.databinding;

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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogExcellencePlanBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which returns it typed
   * as ConstraintLayout for the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bg;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView certain;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RoundConstraintLayout roundLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView upButton;

  @NonNull
  public final LinearLayout weekRow;

  /**
   * Private so instances are built only by bind, after every argument has been checked for null.
   */
  private EducationDialogExcellencePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView bg, @NonNull TextView cancel,
      @NonNull TextView certain, @NonNull TextView date, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull RoundConstraintLayout roundLayout,
      @NonNull RecyclerView recycler, @NonNull TextView title, @NonNull ImageView upButton,
      @NonNull LinearLayout weekRow) {
    this.rootView = rootView;
    this.back = back;
    this.bg = bg;
    this.cancel = cancel;
    this.certain = certain;
    this.date = date;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.roundLayout = roundLayout;
    this.recycler = recycler;
    this.title = title;
    this.upButton = upButton;
    this.weekRow = weekRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogExcellencePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against, so those XML layout params are not applied until something else adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogExcellencePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root itself rather than
    // the parent, while still using parent to build the root's layout params.
    View root = inflater.inflate(R.layout.education_dialog_excellence_plan, parent, false);
    // The view is added here, after inflation, so the binding is built on the layout root whether
    // or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogExcellencePlanBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one leaves the block with its id set.
    int id;
    // Example: if back, bg and cancel are found but certain is not, the block is left with id
    // equal to R.id.certain, and the exception message names that resource.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      TextView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.certain;
      TextView certain = rootView.findViewById(id);
      if (certain == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // Field names differ from ids here: firstImage and secondImage come from R.id.iv1 and
      // R.id.iv2, roundLayout from R.id.layout and upButton from R.id.up, so search by id when
      // editing the XML.
      id = R.id.iv1;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout roundLayout = rootView.findViewById(id);
      if (roundLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView upButton = rootView.findViewById(id);
      if (upButton == null) {
        break missingId;
      }

      id = R.id.week;
      LinearLayout weekRow = rootView.findViewById(id);
      if (weekRow == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child is found.
      return new EducationDialogExcellencePlanBinding((ConstraintLayout) rootView, back, bg, cancel,
          certain, date, firstImage, secondImage, roundLayout, recycler, title, upButton, weekRow);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/name form, which is appended to the StringCipher result to build the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
