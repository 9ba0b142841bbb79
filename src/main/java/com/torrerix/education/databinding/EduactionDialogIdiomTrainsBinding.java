/*
 * Binds the views of layout eduaction_dialog_idiom_trains to typed fields. inflate builds the
 * hierarchy unattached and passes its root to bind, which looks up six child ids in a fixed order
 * and either returns a binding holding all of them or throws on the first one it cannot find.
 * Fields are final, so a binding keeps referring to the views it found at creation.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EduactionDialogIdiomTrainsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView back;

  @NonNull
  public final RoundTextView backBg;

  @NonNull
  public final RoundTextView continues;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final TextView title;

  private EduactionDialogIdiomTrainsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView back, @NonNull RoundTextView backBg, @NonNull RoundTextView continues,
      @NonNull ImageView iv, @NonNull RoundConstraintLayout layout, @NonNull TextView title) {
    this.root = rootView;
    this.back = back;
    this.backBg = backBg;
    this.continues = continues;
    this.image = iv;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EduactionDialogIdiomTrainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduactionDialogIdiomTrainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives this layout's own root, not the parent;
    // when attachToParent is true the root is added afterwards, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.eduaction_dialog_idiom_trains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduactionDialogIdiomTrainsBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first missing view;
    // for example, if back and back_bg exist but continues does not, id is R.id.continues when the
    // exception is built.
    int id;
    missingId: {
      id = R.id.back;
      // The field image is bound from the view with id iv.
      RoundTextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_bg;
      RoundTextView backBg = rootView.findViewById(id);
      if (backBg == null) {
        break missingId;
      }

      id = R.id.continues;
      RoundTextView continues = rootView.findViewById(id);
      if (continues == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // fails here with ClassCastException rather than the missing-id exception.
      return new EduactionDialogIdiomTrainsBinding((ConstraintLayout) rootView, back, backBg,
          continues, iv, layout, title);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the message so
    // the failing id can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
