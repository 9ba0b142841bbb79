/*
 * Holds typed references to the twelve views of the tool_view_happiness_canlendar layout. Among
 * them are two RecyclerViews (calendar and recycler), left and right arrow images, two titles and
 * an add view. An instance is built only through bind, which inflate calls after building the
 * tree. bind resolves each id in declaration order and stops at the first absent one. The root is
 * cast to ConstraintLayout, and each final field keeps the view found at bind time.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewHappinessCanlendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final RecyclerView calendar;

  @NonNull
  public final RoundConstraintLayout calendarContainer;

  @NonNull
  public final TextView calendarTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final ImageView leftArrow;

  /**
   * The field name drops the numeric suffix of its id, R.id.linearLayout15.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView title;

  /**
   * The parameter linearLayout15 is stored in the field linearLayout. The argument order must
   * match the order in which bind passes the views.
   */
  private ToolViewHappinessCanlendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView add, @NonNull RecyclerView calendar,
      @NonNull RoundConstraintLayout calendarContainer, @NonNull TextView calendarTitle,
      @NonNull ImageView icon, @NonNull RoundConstraintLayout layout,
      @NonNull ImageView leftArrow, @NonNull LinearLayout linearLayout15, @NonNull TextView nullTv,
      @NonNull RecyclerView recycler, @NonNull ImageView rightArrow, @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.calendar = calendar;
    this.calendarContainer = calendarContainer;
    this.calendarTitle = calendarTitle;
    this.icon = icon;
    this.layout = layout;
    this.leftArrow = leftArrow;
    this.linearLayout = linearLayout15;
    this.nullTv = nullTv;
    this.recycler = recycler;
    this.rightArrow = rightArrow;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewHappinessCanlendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewHappinessCanlendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens separately, so the root is
    // never added twice.
    View root = inflater.inflate(R.layout.tool_view_happiness_canlendar, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewHappinessCanlendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup assigns id before searching, so after a break, id names the view that failed.
    // For example, if add, calendar and calendarContainer are found but calendarTitle is absent,
    // id equals R.id.calendarTitle and the later ids are never searched.
    missingId: {
      id = R.id.add;
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.calendar;
      RecyclerView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendarContainer;
      RoundConstraintLayout calendarContainer = rootView.findViewById(id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.calendarTitle;
      TextView calendarTitle = rootView.findViewById(id);
      if (calendarTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.leftArrow;
      ImageView leftArrow = rootView.findViewById(id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = rootView.findViewById(id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast throws ClassCastException
      // if the root is some other view type.
      return new ToolViewHappinessCanlendarBinding((ConstraintLayout) rootView, add, calendar,
          calendarContainer, calendarTitle, icon, layout, leftArrow, linearLayout, nullTv, recycler,
          rightArrow, title);
    }
    // getResourceName turns the failing id into its full package:type/entry name, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
