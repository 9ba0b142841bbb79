/*
 * Binds the four views of the tool_view_open_happy_flow layout: a Banner, two RoundTextViews and a
 * TextView. The inflate overloads create the layout and pass the root to bind. bind finds each
 * view by id in turn and throws a NullPointerException naming the first id it cannot find.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;
import com.youth.banner.Banner;

import unnamed.StringCipher;

public final class ToolViewOpenHappyFlowBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundTextView bg;

  @NonNull
  public final RoundTextView check;

  @NonNull
  public final TextView title;

  /**
   * Private; instances are built only by bind once all four lookups succeed.
   */
  private ToolViewOpenHappyFlowBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull RoundTextView bg, @NonNull RoundTextView check, @NonNull TextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.bg = bg;
    this.check = check;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewOpenHappyFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewOpenHappyFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching waits for the explicit addView below.
    View root = inflater.inflate(R.layout.tool_view_open_happy_flow, parent, false);
    // A true value needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewOpenHappyFlowBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so the error path can name the one that failed.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg;
      RoundTextView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.check;
      RoundTextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when banner, bg, check and title were all found; the root must be a
      // ConstraintLayout or the cast throws.
      return new ToolViewOpenHappyFlowBinding((ConstraintLayout) rootView, banner, bg, check,
          title);
    }
    // Reports the first view id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if banner and bg are found but check is missing, id still equals R.id.check,
    // and that resource's name ends the message.
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
