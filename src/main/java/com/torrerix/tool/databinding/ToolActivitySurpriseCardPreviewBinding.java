/*
 * Binds the surprise card preview layout to typed view fields. inflate builds the view tree from
 * R.layout.tool_activity_surprise_card_preview and passes it to bind, which looks up eight child
 * views by id and hands them, with the root, to the private constructor. Callers either inflate,
 * optionally attaching the result to a parent, or call bind on a tree they already hold. Every
 * field is final and set once; if any id is absent, bind throws instead of returning a partial
 * object.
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

public final class ToolActivitySurpriseCardPreviewBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the view it receives, so that view must
   * itself be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView check;

  @NonNull
  public final ImageView downLoad;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final ImageView last;

  @NonNull
  public final ImageView next;

  @NonNull
  public final RoundImageView redBag;

  @NonNull
  public final TextView title;

  private ToolActivitySurpriseCardPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView check, @NonNull ImageView downLoad,
      @NonNull RoundImageView img, @NonNull ImageView last, @NonNull ImageView next,
      @NonNull RoundImageView redBag, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.check = check;
    this.downLoad = downLoad;
    this.img = img;
    this.last = last;
    this.next = next;
    this.redBag = redBag;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivitySurpriseCardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivitySurpriseCardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_activity_surprise_card_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivitySurpriseCardPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching; a null result breaks out of this block
    // past the return, so id names the first missing view in the order listed.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.check;
      RoundTextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.downLoad;
      ImageView downLoad = rootView.findViewById(id);
      if (downLoad == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.last;
      ImageView last = rootView.findViewById(id);
      if (last == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.redBag;
      RoundImageView redBag = rootView.findViewById(id);
      if (redBag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ToolActivitySurpriseCardPreviewBinding((ConstraintLayout) rootView, back, check,
          downLoad, img, last, next, redBag, title);
    }
    // Reached only through a break; the message appends the missing view's resource name to a
    // prefix supplied by StringCipher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
