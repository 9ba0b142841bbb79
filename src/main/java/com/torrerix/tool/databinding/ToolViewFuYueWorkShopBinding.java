/*
 * Binds the children of the tool_view_fu_yue_work_shop layout to typed final fields so callers
 * reach each one without their own findViewById calls. Both inflate overloads lead to bind. The
 * layout is inflated without being attached, is added to the parent only if asked, and then bind
 * looks up all twenty-three child ids under the root and hands them to the private constructor.
 * bind either returns a fully populated binding or throws, so every public field is non-null once
 * a binding exists, and no field changes afterwards.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ToolViewFuYueWorkShopBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot; the cast in bind is what makes it a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared types below fix what bind expects for each id. If the layout XML declares an
   * incompatible class for an id, the generic findViewById result fails with ClassCastException
   * when bind assigns it.
   */
  @NonNull
  public final ImageView blessing;

  @NonNull
  public final RoundTextView blessing1;

  @NonNull
  public final RoundTextView blessing2;

  @NonNull
  public final TextView blessingMore;

  @NonNull
  public final RoundConstraintLayout container1;

  @NonNull
  public final RoundTextView copy1;

  @NonNull
  public final RoundTextView copy2;

  @NonNull
  public final ImageView daily;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView emp;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final RoundImageView img1;

  @NonNull
  public final RoundImageView img2;

  @NonNull
  public final RoundImageView img3;

  @NonNull
  public final ImageView record;

  @NonNull
  public final TextView recordDate;

  @NonNull
  public final TextView recordMore;

  @NonNull
  public final TextView recordTitle;

  @NonNull
  public final ImageView redBag;

  @NonNull
  public final TextView redBagMore;

  private ToolViewFuYueWorkShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blessing, @NonNull RoundTextView blessing1,
      @NonNull RoundTextView blessing2, @NonNull TextView blessingMore,
      @NonNull RoundConstraintLayout container1, @NonNull RoundTextView copy1,
      @NonNull RoundTextView copy2, @NonNull ImageView daily, @NonNull TextView date,
      @NonNull TextView days, @NonNull TextView emp, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull RoundImageView img1,
      @NonNull RoundImageView img2, @NonNull RoundImageView img3, @NonNull ImageView record,
      @NonNull TextView recordDate, @NonNull TextView recordMore, @NonNull TextView recordTitle,
      @NonNull ImageView redBag, @NonNull TextView redBagMore) {
    this.rootView = rootView;
    this.blessing = blessing;
    this.blessing1 = blessing1;
    this.blessing2 = blessing2;
    this.blessingMore = blessingMore;
    this.container1 = container1;
    this.copy1 = copy1;
    this.copy2 = copy2;
    this.daily = daily;
    this.date = date;
    this.days = days;
    this.emp = emp;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.record = record;
    this.recordDate = recordDate;
    this.recordMore = recordMore;
    this.recordTitle = recordTitle;
    this.redBag = redBag;
    this.redBagMore = redBagMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewFuYueWorkShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewFuYueWorkShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent then still supplies layout params for
    // the root, but inflate returns the layout root itself rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.tool_view_fu_yue_work_shop, parent, false);
    if (attachToParent) {
      // Appends the root after the parent's existing children; attaching happens before bind, so a
      // missing id throws with the view already added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewFuYueWorkShopBinding bind(@NonNull View rootView) {
    // Looks up each view in order; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the id that failed,
    // skipping the constructor. Reaching the code after the block therefore means a lookup failed.
    missingId: {
      id = R.id.blessing;
      // findViewById searches the root and all its descendants, so views nested at any depth are
      // found.
      ImageView blessing = rootView.findViewById(id);
      if (blessing == null) {
        break missingId;
      }

      id = R.id.blessing1;
      RoundTextView blessing1 = rootView.findViewById(id);
      if (blessing1 == null) {
        break missingId;
      }

      id = R.id.blessing2;
      RoundTextView blessing2 = rootView.findViewById(id);
      if (blessing2 == null) {
        break missingId;
      }

      id = R.id.blessingMore;
      TextView blessingMore = rootView.findViewById(id);
      if (blessingMore == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundConstraintLayout container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.copy1;
      RoundTextView copy1 = rootView.findViewById(id);
      if (copy1 == null) {
        break missingId;
      }

      id = R.id.copy2;
      RoundTextView copy2 = rootView.findViewById(id);
      if (copy2 == null) {
        break missingId;
      }

      id = R.id.daily;
      ImageView daily = rootView.findViewById(id);
      if (daily == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = rootView.findViewById(id);
      if (days == null) {
        break missingId;
      }

      id = R.id.emp;
      TextView emp = rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.img1;
      RoundImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      RoundImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      RoundImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.record;
      ImageView record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.recordDate;
      TextView recordDate = rootView.findViewById(id);
      if (recordDate == null) {
        break missingId;
      }

      id = R.id.recordMore;
      TextView recordMore = rootView.findViewById(id);
      if (recordMore == null) {
        break missingId;
      }

      id = R.id.recordTitle;
      TextView recordTitle = rootView.findViewById(id);
      if (recordTitle == null) {
        break missingId;
      }

      id = R.id.redBag;
      ImageView redBag = rootView.findViewById(id);
      if (redBag == null) {
        break missingId;
      }

      id = R.id.redBagMore;
      TextView redBagMore = rootView.findViewById(id);
      if (redBagMore == null) {
        break missingId;
      }

      // Assumes the root view is a ConstraintLayout; any other root type throws ClassCastException
      // here even when every id is present.
      return new ToolViewFuYueWorkShopBinding((ConstraintLayout) rootView, blessing, blessing1,
          blessing2, blessingMore, container1, copy1, copy2, daily, date, days, emp, icon1, icon2,
          icon3, img1, img2, img3, record, recordDate, recordMore, recordTitle, redBag,
          redBagMore);
    }
    // getResourceName gives the package:type/name form of the id, so a missing redBagMore is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher result followed by the resource name.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
