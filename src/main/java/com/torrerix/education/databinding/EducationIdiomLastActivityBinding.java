/*
 * Binds the views of the education_idiom_last_activity layout to typed final fields, so callers
 * reach each child without doing their own lookups. Both inflate methods inflate the layout and
 * pass its root to bind. bind can also be called directly on a view that was inflated elsewhere.
 * It looks up each child by id in a fixed order and hands the results to the private constructor,
 * which sets every field once. If any listed id is absent, bind throws instead of returning a
 * partly filled binding.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationIdiomLastActivityBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundConstraintLayout bg;

  @NonNull
  public final RoundConstraintLayout in;

  @NonNull
  public final TextView liju;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final RoundTextView no;

  @NonNull
  public final TextView shili;

  @NonNull
  public final TextView shiyi;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text33;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text44;

  @NonNull
  public final TextView theme;

  @NonNull
  public final RoundTextView yes;

  @NonNull
  public final TextView yufa;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each public field
   * stays non-null for the life of the binding.
   */
  private EducationIdiomLastActivityBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundConstraintLayout bg,
      @NonNull RoundConstraintLayout in, @NonNull TextView liju, @NonNull LinearLayout line2,
      @NonNull LinearLayout line3, @NonNull LinearLayout line4, @NonNull LinearLayout linearLayout14,
      @NonNull RoundTextView no, @NonNull TextView shili, @NonNull TextView shiyi,
      @NonNull TextView text1, @NonNull TextView text11, @NonNull TextView text2,
      @NonNull TextView text22, @NonNull TextView text3, @NonNull TextView text33,
      @NonNull TextView text4, @NonNull TextView text44, @NonNull TextView theme,
      @NonNull RoundTextView yes, @NonNull TextView yufa) {
    this.rootView = rootView;
    this.back = back;
    this.bg = bg;
    this.in = in;
    this.liju = liju;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.linearLayout14 = linearLayout14;
    this.no = no;
    this.shili = shili;
    this.shiyi = shiyi;
    this.text1 = text1;
    this.text11 = text11;
    this.text2 = text2;
    this.text22 = text22;
    this.text3 = text3;
    this.text33 = text33;
    this.text4 = text4;
    this.text44 = text44;
    this.theme = theme;
    this.yes = yes;
    this.yufa = yufa;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    // Returns the object stored at construction, which for this layout is the same instance as bg.
    return rootView;
  }

  @NonNull
  public static EducationIdiomLastActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is added
    // nowhere; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationIdiomLastActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root and
    // not the parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.education_idiom_last_activity, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so attachToParent true with a null parent makes
      // this line throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationIdiomLastActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that was just tried; reaching the return means every lookup succeeded.
    missingId: {
      // Each step assigns id before calling findViewById, which is what makes the reported id
      // match the missing view.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // bg is the root itself, taken by a cast rather than a lookup, so it needs no null check. If
      // the root is not a RoundConstraintLayout, this line throws ClassCastException instead of
      // the missing-view error.
      RoundConstraintLayout bg = (RoundConstraintLayout) rootView;

      id = R.id.in;
      RoundConstraintLayout in = rootView.findViewById(id);
      if (in == null) {
        break missingId;
      }

      id = R.id.liju;
      TextView liju = rootView.findViewById(id);
      if (liju == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      LinearLayout line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = rootView.findViewById(id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.no;
      RoundTextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.shili;
      TextView shili = rootView.findViewById(id);
      if (shili == null) {
        break missingId;
      }

      id = R.id.shiyi;
      TextView shiyi = rootView.findViewById(id);
      if (shiyi == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text11;
      TextView text11 = rootView.findViewById(id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text22;
      TextView text22 = rootView.findViewById(id);
      if (text22 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text33;
      TextView text33 = rootView.findViewById(id);
      if (text33 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text44;
      TextView text44 = rootView.findViewById(id);
      if (text44 == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      id = R.id.yufa;
      TextView yufa = rootView.findViewById(id);
      if (yufa == null) {
        break missingId;
      }

      // This cast to the root type repeats the one made at the bg step, so it cannot fail once
      // execution gets here.
      return new EducationIdiomLastActivityBinding((RoundConstraintLayout) rootView, back, bg, in,
          liju, line2, line3, line4, linearLayout14, no, shili, shiyi, text1, text11, text2, text22,
          text3, text33, text4, text44, theme, yes, yufa);
    }
    // Converts the numeric id into its full resource name in package:type/entry form. For example,
    // if the layout lacks liju, every earlier lookup passes, id holds R.id.liju, and that name is
    // used here.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string returned by StringCipher.decryptString followed by the resource
    // name, so callers get a NullPointerException naming the first absent view.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
