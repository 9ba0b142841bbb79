/*
 * Binds the views of the education_activity_hobby_record3 layout to typed public fields so callers
 * can reach them without doing their own lookups. Either inflate overload inflates the layout and
 * passes its root to bind. bind finds 25 child views by id in a fixed order and hands them, with
 * the root, to the private constructor. If any lookup returns null, bind stops at that view and
 * throws a NullPointerException whose message ends with that id's resource name, so a binding
 * object exists only when every view was found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityHobbyRecord3Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton afternoon;

  /**
   * Holds the view found under R.id.asd. The field name differs from the id, so search the layout
   * for asd, not asdLayout.
   */
  @NonNull
  public final LinearLayout asdLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final RoundTextView container3;

  @NonNull
  public final RoundTextView container4;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RadioButton month;

  @NonNull
  public final RadioButton morning;

  @NonNull
  public final RoundEditText name;

  @NonNull
  public final RadioButton night;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView save;

  /**
   * Looked up by R.id.start_time. Unlike most text fields here, it is declared as a plain
   * TextView, not a RoundTextView.
   */
  @NonNull
  public final TextView startTime;

  @NonNull
  public final RoundTextView text1;

  @NonNull
  public final RoundTextView text2;

  @NonNull
  public final RoundTextView text3;

  @NonNull
  public final RoundTextView text4;

  @NonNull
  public final RoundTextView text5;

  @NonNull
  public final RoundTextView text6;

  @NonNull
  public final RoundTextView text7;

  @NonNull
  public final RadioButton week;

  /**
   * Private, so instances come only from bind. It stores each argument unchanged and does no null
   * checks of its own, relying on bind to have rejected missing views.
   */
  private EducationActivityHobbyRecord3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton afternoon, @NonNull LinearLayout asd, @NonNull ImageView back,
      @NonNull RoundTextView container1, @NonNull RoundTextView container2,
      @NonNull RoundTextView container3, @NonNull RoundTextView container4, @NonNull ImageView img,
      @NonNull RadioButton month, @NonNull RadioButton morning, @NonNull RoundEditText name,
      @NonNull RadioButton night, @NonNull RadioGroup radioGroup1, @NonNull RadioGroup radioGroup2,
      @NonNull RecyclerView recycler, @NonNull RoundTextView save, @NonNull TextView startTime,
      @NonNull RoundTextView text1, @NonNull RoundTextView text2, @NonNull RoundTextView text3,
      @NonNull RoundTextView text4, @NonNull RoundTextView text5, @NonNull RoundTextView text6,
      @NonNull RoundTextView text7, @NonNull RadioButton week) {
    this.rootView = rootView;
    this.afternoon = afternoon;
    this.asdLayout = asd;
    this.back = back;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.img = img;
    this.month = month;
    this.morning = morning;
    this.name = name;
    this.night = night;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.recycler = recycler;
    this.save = save;
    this.startTime = startTime;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.week = week;
  }

  /**
   * Returns the exact root object given to bind, which was already cast to ConstraintLayout when
   * the binding was built.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to generate layout params from, so the root's
   * layout attributes from the XML are not turned into params.
   */
  @NonNull
  public static EducationActivityHobbyRecord3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityHobbyRecord3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent build the root's layout params.
    // inflate still returns the layout root itself rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.education_activity_hobby_record3, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // view is added only after inflation, so bind always receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already contains this layout, whether inflated here or elsewhere.
   * findViewById searches the root and all its descendants, so ids nested at any depth are found.
   */
  @NonNull
  public static EducationActivityHobbyRecord3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Each step stores its id in id before the lookup, so on a break id names the view that
    // failed. The order of these checks decides which id is reported when several are missing: if
    // both back and img are absent, back is reported because it is checked first.
    missingId: {
      id = R.id.afternoon;
      RadioButton afternoon = rootView.findViewById(id);
      if (afternoon == null) {
        break missingId;
      }

      id = R.id.asd;
      LinearLayout asd = rootView.findViewById(id);
      if (asd == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      RoundTextView container3 = rootView.findViewById(id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.container4;
      RoundTextView container4 = rootView.findViewById(id);
      if (container4 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.month;
      RadioButton month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.morning;
      RadioButton morning = rootView.findViewById(id);
      if (morning == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.night;
      RadioButton night = rootView.findViewById(id);
      if (night == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = rootView.findViewById(id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      RadioGroup radioGroup2 = rootView.findViewById(id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.text1;
      RoundTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      RoundTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      RoundTextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      RoundTextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      RoundTextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      RoundTextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      RoundTextView text7 = rootView.findViewById(id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.week;
      RadioButton week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new EducationActivityHobbyRecord3Binding((ConstraintLayout) rootView, afternoon, asd,
          back, container1, container2, container3, container4, img, month, morning, name, night,
          radioGroup1, radioGroup2, recycler, save, startTime, text1, text2, text3, text4, text5,
          text6, text7, week);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a failure at
    // R.id.week gives a name ending in id/week.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the text returned by StringCipher.decryptString, so the
    // message always ends with the missing id's name. Callers get an exception, never a null
    // binding.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
