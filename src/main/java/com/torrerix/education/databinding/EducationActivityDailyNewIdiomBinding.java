/*
 * Binds the views of the education_activity_daily_new_idiom layout to typed final fields, so
 * callers reach each one without their own lookups. A caller either uses inflate, which builds the
 * layout through a LayoutInflater and hands its root to bind, or calls bind directly on an
 * existing root. bind looks up twenty-four child ids in a fixed order and builds an instance only
 * once every one is found. The first id that comes back null ends the lookups and is reported by
 * resource name in a NullPointerException. An instance holds only these references, and none of
 * them changes after construction.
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

public final class EducationActivityDailyNewIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final RoundTextView control;

  @NonNull
  public final TextView dh;

  @NonNull
  public final TextView dhText;

  @NonNull
  public final RoundTextView half;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final TextView js;

  @NonNull
  public final TextView jsText;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView py;

  @NonNull
  public final TextView pyText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final RoundTextView uncontrol;

  @NonNull
  public final TextView wj;

  @NonNull
  public final TextView wjText;

  /**
   * Private, so instances come only from bind, which passes only references it has already checked
   * for null. The constructor only stores them.
   */
  private EducationActivityDailyNewIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView container,
      @NonNull RoundTextView container2, @NonNull RoundTextView control, @NonNull TextView dh,
      @NonNull TextView dhText, @NonNull RoundTextView half, @NonNull ImageView icon,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull TextView js, @NonNull TextView jsText,
      @NonNull ImageView line, @NonNull TextView py, @NonNull TextView pyText,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull RoundTextView uncontrol, @NonNull TextView wj,
      @NonNull TextView wjText) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.container2 = container2;
    this.control = control;
    this.dh = dh;
    this.dhText = dhText;
    this.half = half;
    this.icon = icon;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.js = js;
    this.jsText = jsText;
    this.line = line;
    this.py = py;
    this.pyText = pyText;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.uncontrol = uncontrol;
    this.wj = wj;
    this.wjText = wjText;
  }

  /**
   * Returns the root captured at bind time, which is the same view passed to bind or produced by
   * inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must place it somewhere itself.
   */
  @NonNull
  public static EducationActivityDailyNewIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from it, while false stops
   * the inflater from attaching. Attachment happens below only when asked. When attachToParent is
   * true, parent is dereferenced, so it must then be non-null.
   */
  @NonNull
  public static EducationActivityDailyNewIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_activity_daily_new_idiom, parent, false);
    // The root is added before bind runs, so if an id is missing the exception is thrown after the
    // view is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding all the ids below.
   * findViewById searches the root and its descendants, and each result is cast implicitly to the
   * local's type. A view of another class under one of these ids throws ClassCastException.
   */
  @NonNull
  public static EducationActivityDailyNewIdiomBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labeled block serves as an early exit. Each step records its id before the lookup, so
    // after a break, id names exactly the view that was not found. For example, if back and
    // container are found but container2 is not, id holds R.id.container2 and none of the later
    // lookups run.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.control;
      RoundTextView control = rootView.findViewById(id);
      if (control == null) {
        break missingId;
      }

      id = R.id.dh;
      TextView dh = rootView.findViewById(id);
      if (dh == null) {
        break missingId;
      }

      // Camel-case locals map to ids with underscores, as dhText to R.id.dh_text. Renaming an id
      // in the layout means changing the matching constant here.
      id = R.id.dh_text;
      TextView dhText = rootView.findViewById(id);
      if (dhText == null) {
        break missingId;
      }

      id = R.id.half;
      RoundTextView half = rootView.findViewById(id);
      if (half == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.js;
      TextView js = rootView.findViewById(id);
      if (js == null) {
        break missingId;
      }

      id = R.id.js_text;
      TextView jsText = rootView.findViewById(id);
      if (jsText == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.py;
      TextView py = rootView.findViewById(id);
      if (py == null) {
        break missingId;
      }

      id = R.id.py_text;
      TextView pyText = rootView.findViewById(id);
      if (pyText == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.uncontrol;
      RoundTextView uncontrol = rootView.findViewById(id);
      if (uncontrol == null) {
        break missingId;
      }

      id = R.id.wj;
      TextView wj = rootView.findViewById(id);
      if (wj == null) {
        break missingId;
      }

      id = R.id.wj_text;
      TextView wjText = rootView.findViewById(id);
      if (wjText == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast throws ClassCastException if
      // the root is some other view type.
      return new EducationActivityDailyNewIdiomBinding((ConstraintLayout) rootView, back, container,
          container2, control, dh, dhText, half, icon, img1, img2, img3, img4, js, jsText, line, py,
          pyText, text1, text2, text3, text4, uncontrol, wj, wjText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which view is absent. It throws Resources.NotFoundException if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the result of StringCipher.decryptString. The whole text is
    // thrown as a NullPointerException instead of returning a partly filled binding.
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
