/*
 * Holds the planning screen's views under a ConstraintLayout root: add and edit buttons, two
 * rounded text containers, date, percent, body and tip labels, previous and next icons, a
 * horizontal progress view and two RecyclerViews. bind resolves all thirteen children by id in
 * sequence and stops at the first absent one, reporting it by resource name. The inflate overloads
 * only create the view tree, optionally attach it and then call bind. The resulting fields are
 * final and set once, so the holder reflects the tree exactly as it was when bound.
 */
package com.torrerix.education.databinding;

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

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewZhizhiPlainningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addButton;

  /**
   * Despite the field name, the views with ids container1 and container2 are typed RoundTextView,
   * so they must be that class in the layout.
   */
  @NonNull
  public final RoundTextView firstContainer;

  @NonNull
  public final RoundTextView secondContainer;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RoundTextView editButton;

  /**
   * Bound from the view with id last; nextIcon comes from next.
   */
  @NonNull
  public final ImageView lastIcon;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView percentText;

  /**
   * HorizontalProgressView is a project widget, so the view with id progressView must be that
   * class or a subclass.
   */
  @NonNull
  public final HorizontalProgressView progressView;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  /**
   * Bound from the view with id text.
   */
  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView tipText;

  private EducationViewZhizhiPlainningBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addButton, @NonNull RoundTextView firstContainer,
      @NonNull RoundTextView secondContainer, @NonNull TextView dateText,
      @NonNull RoundTextView editButton, @NonNull ImageView lastIcon, @NonNull ImageView nextIcon,
      @NonNull TextView percentText, @NonNull HorizontalProgressView progressView,
      @NonNull RecyclerView firstRecycler, @NonNull RecyclerView secondRecycler,
      @NonNull TextView bodyText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.dateText = dateText;
    this.editButton = editButton;
    this.lastIcon = lastIcon;
    this.nextIcon = nextIcon;
    this.percentText = percentText;
    this.progressView = progressView;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.bodyText = bodyText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewZhizhiPlainningBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewZhizhiPlainningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is handled by the
    // explicit addView call.
    View root = inflater.inflate(R.layout.education_view_zhizhi_plainning, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewZhizhiPlainningBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error below.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so at any break id holds exactly the id that
      // failed.
      id = R.id.add;
      RoundTextView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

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

      id = R.id.edit;
      RoundTextView editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.last;
      ImageView lastIcon = rootView.findViewById(id);
      if (lastIcon == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView nextIcon = rootView.findViewById(id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percentText = rootView.findViewById(id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.progressView;
      HorizontalProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      // recycler1 and recycler2 are separate lookups; if both are missing, only recycler1 is
      // reported because it is checked first.
      id = R.id.recycler1;
      RecyclerView firstRecycler = rootView.findViewById(id);
      if (firstRecycler == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView secondRecycler = rootView.findViewById(id);
      if (secondRecycler == null) {
        break missingId;
      }

      id = R.id.text;
      TextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; the thirteen children have already passed their
      // null checks by this point.
      return new EducationViewZhizhiPlainningBinding((ConstraintLayout) rootView, addButton,
          firstContainer, secondContainer, dateText, editButton, lastIcon, nextIcon, percentText,
          progressView, firstRecycler, secondRecycler, bodyText, tipText);
    }
    // The message is a fixed prefix followed by the resource name of the missing id.
    String missingId = StringCipher.decryptString("")
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
