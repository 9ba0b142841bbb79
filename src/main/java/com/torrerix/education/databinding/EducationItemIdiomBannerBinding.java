/*
 * Binds the education_item_idiom_banner layout, giving typed access to its ConstraintLayout root,
 * which also serves as contentRoot, and to three text views beneath it, one of them a
 * StrokeTextView. bind checks for the children in the order tvContent, tvIdiomName, tvTitle and
 * builds the binding only if all three exist. Otherwise it throws with the missing id's resource
 * name.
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

import com.torrerix.component.view.StrokeTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemIdiomBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Refers to the same view as root; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIdiomName;

  @NonNull
  public final StrokeTextView tvTitle;

  private EducationItemIdiomBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull TextView tvContent,
      @NonNull TextView tvIdiomName, @NonNull StrokeTextView tvTitle) {
    this.root = rootView;
    this.contentRoot = contentRoot;
    this.tvContent = tvContent;
    this.tvIdiomName = tvIdiomName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemIdiomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemIdiomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params, while attaching
    // happens only on request below, where a null parent would throw.
    View root = inflater.inflate(R.layout.education_item_idiom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemIdiomBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any child
      // is looked up.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvIdiomName;
      TextView tvIdiomName = rootView.findViewById(id);
      if (tvIdiomName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      StrokeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EducationItemIdiomBannerBinding((ConstraintLayout) rootView, contentRoot,
          tvContent, tvIdiomName, tvTitle);
    }
    // Only reached via break, when id holds the first child that findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decryptString("").concat(missingId));
  }
}
