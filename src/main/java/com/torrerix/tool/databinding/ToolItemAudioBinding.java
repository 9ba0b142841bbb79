/*
 * Binds the tool_item_audio layout, with a ConstraintLayout root, to four typed fields: three
 * TextViews and an ImageView. Callers either inflate, which builds the view tree and then binds
 * it, or call bind on a view they already have. bind checks each child in order and throws on the
 * first one missing.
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

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final TextView title;

  /**
   * Private, so all four views reach it only after bind has found them.
   */
  private ToolItemAudioBinding(@NonNull ConstraintLayout rootView, @NonNull TextView author,
      @NonNull TextView number, @NonNull ImageView playIv, @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.number = number;
    this.playIv = playIv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and the inflater's own attach is off.
    // Attaching is left to the addView below, which requires a parent when the flag is true.
    View root = inflater.inflate(R.layout.tool_item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemAudioBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is author, number, play_iv, title. A null breaks out of this block with id
    // naming that view. For example, a missing play_iv leaves id equal to R.id.play_iv even though
    // author and number were found.
    missingId: {
      id = R.id.author;
      TextView author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = rootView.findViewById(id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ToolItemAudioBinding((ConstraintLayout) rootView, author, number, playIv, title);
    }
    // Builds the exception message by appending the failing id's resource name to the decrypted
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
