/*
 * Binds the education_dialog_wrong_notes_icons layout, a ConstraintLayout root with three
 * TextViews and a RecyclerView, to public final fields. inflate builds the view tree and hands the
 * root to bind. bind resolves each child by id and returns a fully populated binding, or throws
 * naming the first missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogWrongNotesIconsBinding implements ViewBinding {
  /**
   * Root view for getRoot; the cast in bind makes a ConstraintLayout top view a precondition.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  /**
   * RecyclerView found under the id list; it needs an adapter and layout manager set by the
   * caller, as none are set here.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  private EducationDialogWrongNotesIconsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView confirmText, @NonNull RecyclerView listView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.listView = listView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogWrongNotesIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogWrongNotesIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params during inflation; the separate addView attaches it, so
    // bind works on the inflated root either way.
    View root = inflater.inflate(R.layout.education_dialog_wrong_notes_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogWrongNotesIconsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Checked in order cancel, confirm, list, textView51; the ids cancel and confirm are looked
      // up only inside this root, so the same ids in other layouts do not interfere.
      id = R.id.cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // textView51 supplies titleText, as it does in the add-subject dialog binding.
      id = R.id.textView51;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new EducationDialogWrongNotesIconsBinding((ConstraintLayout) rootView, cancelText,
          confirmText, listView, titleText);
    }
    // id names the lookup that returned null; its resource name is appended to the result of
    // StringCipher.decryptString.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
                            .concat(missingId));
  }
}
