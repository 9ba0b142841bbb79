/*
 * Binds layout eduaction_item_idiom_trains, whose ConstraintLayout root holds a TextView with id
 * idiom. inflate creates the hierarchy unattached, then bind checks for idiom and returns a
 * binding or throws with the missing id's resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EduactionItemIdiomTrainsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView idiom;

  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * The third argument is stored as itemLayout; bind passes the root view for it, so itemLayout
   * and getRoot() return the same object.
   */
  private EduactionItemIdiomTrainsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView idiom, @NonNull ConstraintLayout root) {
    this.root = rootView;
    this.idiom = idiom;
    this.itemLayout = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EduactionItemIdiomTrainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduactionItemIdiomTrainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is this layout's root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.eduaction_item_idiom_trains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduactionItemIdiomTrainsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.idiom;
      TextView idiom = rootView.findViewById(id);
      if (idiom == null) {
        break missingId;
      }

      // The root itself serves as itemLayout, so it needs no lookup or null check; only a missing
      // idiom view can reach the exception below.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      return new EduactionItemIdiomTrainsBinding((ConstraintLayout) rootView, idiom, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
