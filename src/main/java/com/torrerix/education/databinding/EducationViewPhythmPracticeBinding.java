/*
 * Binds a constraint-layout screen holding four rounded text containers, three image views, three
 * numbered text views, a divider-like View and the text views todayHour, totalDay and totalHour.
 * Both inflate overloads delegate to bind, so one lookup path serves newly inflated and existing
 * views alike. bind checks the fourteen child ids in declaration order. It either returns a fully
 * populated instance or throws, naming the first id it could not find.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewPhythmPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final RoundTextView container3;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  /**
   * Declared as plain View, so bind accepts any widget class for line1 without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView todayHour;

  @NonNull
  public final TextView totalDay;

  @NonNull
  public final TextView totalHour;

  private EducationViewPhythmPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull RoundTextView container1,
      @NonNull RoundTextView container2, @NonNull RoundTextView container3,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull View line1, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView todayHour, @NonNull TextView totalDay,
      @NonNull TextView totalHour) {
    this.rootView = rootView;
    this.container = container;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.line1 = line1;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.todayHour = todayHour;
    this.totalDay = totalDay;
    this.totalHour = totalHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with a null parent and no attachment; the returned root
   * is not in any container yet.
   */
  @NonNull
  public static EducationViewPhythmPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewPhythmPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so the inflater returns the layout root
    // rather than parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.education_view_phythm_practice, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewPhythmPracticeBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.container;
      RoundTextView container = (RoundTextView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1 = (RoundTextView) rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = (RoundTextView) rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      RoundTextView container3 = (RoundTextView) rootView.findViewById(id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = (ImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = (ImageView) rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = (ImageView) rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.line1;
      // No cast here, so line1 can never fail with ClassCastException; only a null result sends
      // control to the throw.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      // The resource id uses underscores (today_hour) while the field is todayHour, so a failure
      // message shows the underscore form, such as package:id/today_hour.
      id = R.id.today_hour;
      TextView todayHour = (TextView) rootView.findViewById(id);
      if (todayHour == null) {
        break missingId;
      }

      id = R.id.total_day;
      TextView totalDay = (TextView) rootView.findViewById(id);
      if (totalDay == null) {
        break missingId;
      }

      id = R.id.total_hour;
      TextView totalHour = (TextView) rootView.findViewById(id);
      if (totalHour == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must receive the layout's top view itself,
      // not one of its children.
      return new EducationViewPhythmPracticeBinding((ConstraintLayout) rootView, container,
          container1, container2, container3, img1, img2, img3, line1, text1, text2, text3,
          todayHour, totalDay, totalHour);
    }
    // After any break, id still holds the last id assigned. For example, if total_day is absent,
    // id equals R.id.total_day and the thirteenth lookup was the failing one.
    String missingId = rootView.getResources().getResourceName(id);
    // Keeps the @NonNull return contract: a caller either gets all fourteen views or an exception
    // naming the missing one.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
