/*
 * Inflates the red-bag share layout and holds non-null references to its ConstraintLayout root and
 * 20 child views as final fields. The one-argument inflate delegates to the three-argument one,
 * which inflates without attaching, optionally adds the root to parent and then calls bind. bind
 * looks up each child in a fixed order and either calls the private constructor or throws naming
 * the first id it cannot find. Compared with the add-or-edit holder, memory, money and sender are
 * text views rather than edit fields, there is no recycler, container2 or yesText, and a nested
 * ConstraintLayout dfv is bound.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityRedBagShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asd;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundCircleView container;

  @NonNull
  public final RoundImageView cover;

  @NonNull
  public final RoundTextView date;

  /**
   * dfv is a ConstraintLayout inside the root, a separate view from rootView; bind finds it by id
   * like any other child.
   */
  @NonNull
  public final ConstraintLayout dfv;

  @NonNull
  public final RoundCircleView dis;

  @NonNull
  public final TextView disText;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  /**
   * memory and money are typed as TextView here, unlike the EditText fields of the add-or-edit
   * holder.
   */
  @NonNull
  public final TextView memory;

  @NonNull
  public final TextView money;

  /**
   * sender is a RoundTextView here, where the add-or-edit holder uses RoundEditText.
   */
  @NonNull
  public final RoundTextView sender;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView type;

  @NonNull
  public final ImageView yes;

  /**
   * Private so only bind creates instances, after every reference has been checked for null.
   */
  private ToolActivityRedBagShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView asd, @NonNull ImageView back, @NonNull RoundCircleView container,
      @NonNull RoundImageView cover, @NonNull RoundTextView date, @NonNull ConstraintLayout dfv,
      @NonNull RoundCircleView dis, @NonNull TextView disText, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull TextView memory,
      @NonNull TextView money, @NonNull RoundTextView sender, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView title,
      @NonNull RoundTextView type, @NonNull ImageView yes) {
    this.rootView = rootView;
    this.asd = asd;
    this.back = back;
    this.container = container;
    this.cover = cover;
    this.date = date;
    this.dfv = dfv;
    this.dis = dis;
    this.disText = disText;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.memory = memory;
    this.money = money;
    this.sender = sender;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.title = title;
    this.type = type;
    this.yes = yes;
  }

  /**
   * Returns the root exactly as passed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not resolved and the caller attaches
   * getRoot itself.
   */
  @NonNull
  public static ToolActivityRedBagShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityRedBagShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the inflated root, not parent;
    // attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.tool_activity_red_bag_share, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; otherwise the final cast throws ClassCastException after
   * every lookup has passed.
   */
  @NonNull
  public static ToolActivityRedBagShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Breaking out of this labeled block skips the constructor call and leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.asd;
      // findViewById searches rootView and its descendants, and a view with this id but an
      // incompatible class fails with ClassCastException rather than the missing-id error.
      TextView asd = rootView.findViewById(id);
      if (asd == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      RoundCircleView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.date;
      RoundTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if every view before dfv is found but dfv is absent, id
      // equals R.id.dfv and that name is reported.
      id = R.id.dfv;
      ConstraintLayout dfv = rootView.findViewById(id);
      if (dfv == null) {
        break missingId;
      }

      id = R.id.dis;
      RoundCircleView dis = rootView.findViewById(id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.disText;
      TextView disText = rootView.findViewById(id);
      if (disText == null) {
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

      id = R.id.memory;
      TextView memory = rootView.findViewById(id);
      if (memory == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.sender;
      RoundTextView sender = rootView.findViewById(id);
      if (sender == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      RoundTextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.yes;
      ImageView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeeded.
      return new ToolActivityRedBagShareBinding((ConstraintLayout) rootView, asd, back, container,
          cover, date, dfv, dis, disText, icon1, icon2, icon3, memory, money, sender, text1, text2,
          text3, title, type, yes);
    }
    // getResourceName turns the numeric id into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view's resource name is appended after the StringCipher.decryptString prefix.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
