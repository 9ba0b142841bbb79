/*
 * Binds the education_bo_cai_book_reader_item layout, whose root is a RoundConstraintLayout
 * exposed both through getRoot and as the background field. bind casts the root first, then looks
 * up three child views by id in order. It constructs only when all three are found; the first one
 * missing ends binding with a NullPointerException naming its resource.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationBoCaiBookReaderItemBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it from the root itself rather than by id lookup.
   */
  @NonNull
  public final RoundConstraintLayout background;

  /**
   * Bound from the id itemWrong_date; wrongImage and wrongTitle follow the same pattern with
   * itemWrong_iv and itemWrong_title.
   */
  @NonNull
  public final TextView wrongDate;

  @NonNull
  public final ImageView wrongImage;

  @NonNull
  public final TextView wrongTitle;

  private EducationBoCaiBookReaderItemBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout background, @NonNull TextView wrongDate,
      @NonNull ImageView wrongImage, @NonNull TextView wrongTitle) {
    this.rootView = rootView;
    this.background = background;
    this.wrongDate = wrongDate;
    this.wrongImage = wrongImage;
    this.wrongTitle = wrongTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationBoCaiBookReaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationBoCaiBookReaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_bo_cai_book_reader_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationBoCaiBookReaderItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when all child ids exist.
      RoundConstraintLayout background = (RoundConstraintLayout) rootView;

      id = R.id.itemWrong_date;
      TextView wrongDate = rootView.findViewById(id);
      if (wrongDate == null) {
        break missingId;
      }

      id = R.id.itemWrong_iv;
      ImageView wrongImage = rootView.findViewById(id);
      if (wrongImage == null) {
        break missingId;
      }

      id = R.id.itemWrong_title;
      TextView wrongTitle = rootView.findViewById(id);
      if (wrongTitle == null) {
        break missingId;
      }

      return new EducationBoCaiBookReaderItemBinding((RoundConstraintLayout) rootView, background,
          wrongDate, wrongImage, wrongTitle);
    }
    // Converts the failing id, such as itemWrong_iv, into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
