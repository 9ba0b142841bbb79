/*
 * Connects the views of the friend-circle copy layout to typed fields: back image, a round circle
 * view, two rounded text views and the title. inflate produces the tree from that layout and hands
 * its root to bind. bind searches for each view by id and builds the holder only if all five
 * exist. Otherwise it throws, naming the first id not found.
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
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityFriendCircleCopyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundCircleView bg;

  @NonNull
  public final RoundTextView copy;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView tv;

  private ToolActivityFriendCircleCopyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundCircleView bg, @NonNull RoundTextView copy,
      @NonNull TextView title, @NonNull RoundTextView tv) {
    this.rootView = rootView;
    this.back = back;
    this.bg = bg;
    this.copy = copy;
    this.title = title;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityFriendCircleCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityFriendCircleCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, leaving parent to provide layout params only; attachment
    // is done by addView, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.tool_activity_friend_circle_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityFriendCircleCopyBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being searched, so a break carries that id to the
    // error path. If copy is missing, the message names copy, and title and tv are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      RoundCircleView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.copy;
      RoundTextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // tv and copy share the RoundTextView type but are found through separate ids.
      id = R.id.tv;
      RoundTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast, so bind works only on a ConstraintLayout root.
      return new ToolActivityFriendCircleCopyBinding((ConstraintLayout) rootView, back, bg, copy,
          title, tv);
    }
    // Runs only after a break, turning the unresolved id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
