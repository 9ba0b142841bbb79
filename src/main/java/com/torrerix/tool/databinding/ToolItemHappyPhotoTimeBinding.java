/*
 * Binds the tool_item_happy_photo_time layout to typed fields: a RoundConstraintLayout root
 * holding two TextViews and a RecyclerView. Both inflate overloads pass the inflated root to bind,
 * which resolves the more, recycler and time ids in that order. It either returns a complete
 * binding or throws for the first id that has no matching view.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemHappyPhotoTimeBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeText;

  private ToolItemHappyPhotoTimeBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView more, @NonNull RecyclerView recycler, @NonNull TextView time) {
    this.rootView = rootView;
    this.moreText = more;
    this.recyclerView = recycler;
    this.timeText = time;
  }

  /**
   * The return type is narrowed to RoundConstraintLayout, so callers can use the rounded root
   * without casting it.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemHappyPhotoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemHappyPhotoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from its parent type
    // without attaching it. addView then attaches it only on request.
    View root = inflater.inflate(R.layout.tool_item_happy_photo_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemHappyPhotoTimeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that, after a break, the exception names the view that
    // failed. If recycler is missing, for example, id is R.id.recycler.
    missingId: {
      id = R.id.more;
      TextView more = (TextView) rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root is cast to RoundConstraintLayout, so bind fails with ClassCastException if handed
      // a view of another type.
      return new ToolItemHappyPhotoTimeBinding((RoundConstraintLayout) rootView, more, recycler,
          time);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
