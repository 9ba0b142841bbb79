/*
 * Turns the education_item_poem layout into one object with typed fields. inflate builds the view
 * tree and passes its root to bind. bind finds two ImageViews and two TextViews by id and reuses
 * the root itself as the poems field. A missing id stops construction with a NullPointerException
 * that names it. Field names differ from the ids: ivBg becomes background, ivDoneTip becomes
 * doneTip, tvPoemAuthor becomes author, and tvPoemName becomes poemName.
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

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemPoemBinding implements ViewBinding {
  /**
   * The same object as poems. bind casts the given view to ConstraintLayout, so another root type
   * throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView doneTip;

  /**
   * Holds no separate child view: anything done through poems changes the view returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout poems;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView poemName;

  /**
   * Constructor parameters keep the layout's id names, and each is stored under a shorter field
   * name.
   */
  private EducationItemPoemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivDoneTip, @NonNull ConstraintLayout poems,
      @NonNull TextView tvPoemAuthor, @NonNull TextView tvPoemName) {
    this.rootView = rootView;
    this.background = ivBg;
    this.doneTip = ivDoneTip;
    this.poems = poems;
    this.author = tvPoemAuthor;
    this.poemName = tvPoemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemPoemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemPoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. The view is attached only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.education_item_poem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemPoemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run as ivBg, ivDoneTip, tvPoemAuthor, tvPoemName. Setting poems needs no lookup
      // and cannot fail.
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivDoneTip;
      ImageView ivDoneTip = rootView.findViewById(id);
      if (ivDoneTip == null) {
        break missingId;
      }

      // The root layout itself is the poems container.
      ConstraintLayout poems = (ConstraintLayout) rootView;

      id = R.id.tvPoemAuthor;
      TextView tvPoemAuthor = rootView.findViewById(id);
      if (tvPoemAuthor == null) {
        break missingId;
      }

      id = R.id.tvPoemName;
      TextView tvPoemName = rootView.findViewById(id);
      if (tvPoemName == null) {
        break missingId;
      }

      return new EducationItemPoemBinding((ConstraintLayout) rootView, ivBg, ivDoneTip, poems,
          tvPoemAuthor, tvPoemName);
    }
    // getResourceName gives the full package:type/entry name of the id that broke out, and that
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
