/*
 * Inflates one form-style layout and holds typed references to its root ConstraintLayout and 24
 * child views: plain TextViews, an ImageView, and RoundTextView and RoundEditText widgets from the
 * component library. inflate only builds the view tree and optionally adds it to a parent; bind
 * does the lookups and builds the instance. bind resolves each id in a fixed order, and the first
 * missing one ends the search with a NullPointerException whose message ends in that id's resource
 * name. A caller therefore gets either a fully populated binding or an exception, never a partly
 * filled one.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * Immutable after construction: every view field is final and set once by the private constructor,
 * which only bind calls.
 */
public final class ToolActivityGiftMonenyAddOrEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are public so callers reach children directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asd1;

  @NonNull
  public final TextView asd2;

  @NonNull
  public final TextView asd3;

  @NonNull
  public final TextView asd4;

  @NonNull
  public final TextView asd5;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RoundTextView date;

  @NonNull
  public final TextView dfgh;

  /**
   * extra, name and number are the only RoundEditText fields; the rest of the Round* fields are
   * RoundTextView.
   */
  @NonNull
  public final RoundEditText extra;

  /**
   * Bound from R.id.extra_size; the snake_case id becomes a camelCase field name.
   */
  @NonNull
  public final TextView extraSize;

  @NonNull
  public final RoundTextView fasf;

  @NonNull
  public final RoundEditText name;

  @NonNull
  public final RoundEditText number;

  @NonNull
  public final RoundTextView relation;

  @NonNull
  public final RoundTextView save;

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
  public final TextView titleText;

  @NonNull
  public final RoundTextView way;

  /**
   * Private, so instances come only from bind, after each argument has been checked as non-null
   * there.
   */
  private ToolActivityGiftMonenyAddOrEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView asd1, @NonNull TextView asd2, @NonNull TextView asd3,
      @NonNull TextView asd4, @NonNull TextView asd5, @NonNull ImageView backImage,
      @NonNull RoundTextView date, @NonNull TextView dfgh, @NonNull RoundEditText extra,
      @NonNull TextView extraSize, @NonNull RoundTextView fasf, @NonNull RoundEditText name,
      @NonNull RoundEditText number, @NonNull RoundTextView relation, @NonNull RoundTextView save,
      @NonNull RoundTextView text1, @NonNull RoundTextView text2, @NonNull RoundTextView text3,
      @NonNull RoundTextView text4, @NonNull RoundTextView text5, @NonNull RoundTextView text6,
      @NonNull TextView titleText, @NonNull RoundTextView way) {
    this.rootView = rootView;
    this.asd1 = asd1;
    this.asd2 = asd2;
    this.asd3 = asd3;
    this.asd4 = asd4;
    this.asd5 = asd5;
    this.backImage = backImage;
    this.date = date;
    this.dfgh = dfgh;
    this.extra = extra;
    this.extraSize = extraSize;
    this.fasf = fasf;
    this.name = name;
    this.number = number;
    this.relation = relation;
    this.save = save;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.titleText = titleText;
    this.way = way;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityGiftMonenyAddOrEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityGiftMonenyAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the inflated root
    // itself, which is what bind expects; the parent, if given, only provides layout params.
    View root = inflater.inflate(R.layout.tool_activity_gift_moneny_add_or_edit, parent, false);
    // When attaching, the root is added as the parent's last child with the params computed during
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityGiftMonenyAddOrEditBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block acting as a single exit: any null lookup breaks here with id set to the
    // failing id, and only the complete path returns a binding.
    missingId: {
      // Lookups run in the same order as the constructor's parameters, so the first missing view
      // in that order is the one reported.
      id = R.id.asd1;
      // findViewById searches the root and all its descendants; the unchecked cast throws
      // ClassCastException if the view with this id has another type.
      TextView asd1 = (TextView) rootView.findViewById(id);
      if (asd1 == null) {
        break missingId;
      }

      id = R.id.asd2;
      TextView asd2 = (TextView) rootView.findViewById(id);
      if (asd2 == null) {
        break missingId;
      }

      id = R.id.asd3;
      TextView asd3 = (TextView) rootView.findViewById(id);
      if (asd3 == null) {
        break missingId;
      }

      id = R.id.asd4;
      TextView asd4 = (TextView) rootView.findViewById(id);
      if (asd4 == null) {
        break missingId;
      }

      id = R.id.asd5;
      TextView asd5 = (TextView) rootView.findViewById(id);
      if (asd5 == null) {
        break missingId;
      }

      // Fields do not always match their ids: backImage comes from R.id.back and titleText from
      // R.id.title.
      id = R.id.back;
      ImageView backImage = (ImageView) rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.date;
      RoundTextView date = (RoundTextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dfgh;
      TextView dfgh = (TextView) rootView.findViewById(id);
      if (dfgh == null) {
        break missingId;
      }

      id = R.id.extra;
      RoundEditText extra = (RoundEditText) rootView.findViewById(id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.extra_size;
      TextView extraSize = (TextView) rootView.findViewById(id);
      if (extraSize == null) {
        break missingId;
      }

      id = R.id.fasf;
      RoundTextView fasf = (RoundTextView) rootView.findViewById(id);
      if (fasf == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText name = (RoundEditText) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      RoundEditText number = (RoundEditText) rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.relation;
      RoundTextView relation = (RoundTextView) rootView.findViewById(id);
      if (relation == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = (RoundTextView) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.text1;
      RoundTextView text1 = (RoundTextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      RoundTextView text2 = (RoundTextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      RoundTextView text3 = (RoundTextView) rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      RoundTextView text4 = (RoundTextView) rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      RoundTextView text5 = (RoundTextView) rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      RoundTextView text6 = (RoundTextView) rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.way;
      RoundTextView way = (RoundTextView) rootView.findViewById(id);
      if (way == null) {
        break missingId;
      }

      // All 24 lookups succeeded; the root cast requires the layout's top-level element to be a
      // ConstraintLayout.
      return new ToolActivityGiftMonenyAddOrEditBinding((ConstraintLayout) rootView, asd1, asd2,
          asd3, asd4, asd5, backImage, date, dfgh, extra, extraSize, fasf, name, number, relation,
          save, text1, text2, text3, text4, text5, text6, titleText, way);
    }
    // Reached only through a break, so id is the first id that findViewById could not resolve;
    // getResourceName gives its "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name; a NullPointerException is
    // thrown rather than returning a binding with a null field.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
