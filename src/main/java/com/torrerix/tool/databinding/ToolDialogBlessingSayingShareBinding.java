/*
 * Gives typed, final references to the eight child views of the tool_dialog_blessing_saying_share
 * layout and to its ConstraintLayout root. Both inflate overloads build the view tree from that
 * layout and pass it to bind. bind resolves every view by id before the private constructor stores
 * them, and it can also be called on a tree inflated elsewhere. The references all point into the
 * one tree they were found in, so each new inflation needs its own binding.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolDialogBlessingSayingShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundTextView save;

  @NonNull
  public final TextView saying;

  @NonNull
  public final ScrollView sc;

  @NonNull
  public final RoundTextView share;

  private ToolDialogBlessingSayingShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull TextView date, @NonNull RoundImageView img,
      @NonNull TextView name, @NonNull RoundTextView save, @NonNull TextView saying,
      @NonNull ScrollView sc, @NonNull RoundTextView share) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.img = img;
    this.name = name;
    this.save = save;
    this.saying = saying;
    this.sc = sc;
    this.share = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogBlessingSayingShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogBlessingSayingShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.tool_dialog_blessing_saying_share, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogBlessingSayingShareBinding bind(@NonNull View rootView) {
    // Looks up every child view; a missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed. Lookups
    // run in the listed order, so only the first absent view is reported.
    missingId: {
      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.saying;
      TextView saying = rootView.findViewById(id);
      if (saying == null) {
        break missingId;
      }

      id = R.id.sc;
      ScrollView sc = rootView.findViewById(id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.share;
      RoundTextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ToolDialogBlessingSayingShareBinding((ConstraintLayout) rootView, container, date,
          img, name, save, saying, sc, share);
    }
    // getResourceName gives the full package:type/entry name, so if only share were absent the
    // message would end in id/share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
