/*
 * Binds the views of the tool_dialog_cover_mall layout to typed final fields, so callers can reach
 * them without doing their own lookups. Both inflate methods end in bind, and a caller that
 * already holds an inflated root can call bind directly. bind looks up six child views by id in a
 * fixed order and builds the instance only when all six are found. The first id that is absent
 * stops the lookup and is reported in a NullPointerException. The root view must be a
 * ConstraintLayout, because bind casts it to that type.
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

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogCoverMallBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final ImageView doc;

  @NonNull
  public final RoundImageView redBag;

  @NonNull
  public final RoundTextView save;

  @NonNull
  public final TextView tip;

  @NonNull
  public final RoundTextView view;

  private ToolDialogCoverMallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dismiss,
      @NonNull ImageView doc, @NonNull RoundImageView redBag, @NonNull RoundTextView save,
      @NonNull TextView tip, @NonNull RoundTextView view) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.doc = doc;
    this.redBag = redBag;
    this.save = save;
    this.tip = tip;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogCoverMallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to one, so the caller must add it wherever it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogCoverMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params for the
    // root. Attaching happens separately below, which means bind receives the layout's own root in
    // both cases.
    View root = inflater.inflate(R.layout.tool_dialog_cover_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogCoverMallBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Each step sets id before it searches, so on a break id still names the view that was not
    // found. Views are checked as dismiss, doc, redBag, save, tip, view, and only the first
    // missing one is reported.
    missingId: {
      id = R.id.dismiss;
      ImageView dismiss = (ImageView) rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.doc;
      ImageView doc = (ImageView) rootView.findViewById(id);
      if (doc == null) {
        break missingId;
      }

      id = R.id.redBag;
      RoundImageView redBag = (RoundImageView) rootView.findViewById(id);
      if (redBag == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = (RoundTextView) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.view;
      RoundTextView view = (RoundTextView) rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // This point is reached only after all six lookups succeed. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ToolDialogCoverMallBinding((ConstraintLayout) rootView, dismiss, doc, redBag,
          save, tip, view);
    }
    // getResourceName returns the package:type/entry form, so a missing doc view gives a name
    // ending in id/doc, which names the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
