/*
 * Inflates the red-bag money add-or-edit layout and holds non-null references to its
 * ConstraintLayout root and 22 child views, so callers reach them as fields instead of repeated
 * lookups. The one-argument inflate delegates to the three-argument one, which inflates,
 * optionally attaches and then hands the root to bind. bind looks up every child by id in a fixed
 * order and either builds the holder through the private constructor or throws on the first id it
 * cannot find. All fields are final, so an instance never changes after bind returns it.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityRedBagMoneyAddOrEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asd;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundCircleView container;

  @NonNull
  public final RoundCircleView container2;

  @NonNull
  public final RoundImageView cover;

  @NonNull
  public final RoundTextView date;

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
   * memory and money are EditText here, so their text can be read or changed through EditText
   * methods directly from the field.
   */
  @NonNull
  public final EditText memory;

  @NonNull
  public final EditText money;

  @NonNull
  public final RecyclerView recycler;

  /**
   * sender is a RoundEditText rather than a plain EditText, so code using it needs that class's
   * type.
   */
  @NonNull
  public final RoundEditText sender;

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

  @NonNull
  public final TextView yesText;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * it just stores the references.
   */
  private ToolActivityRedBagMoneyAddOrEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView asd, @NonNull ImageView back, @NonNull RoundCircleView container,
      @NonNull RoundCircleView container2, @NonNull RoundImageView cover,
      @NonNull RoundTextView date, @NonNull RoundCircleView dis, @NonNull TextView disText,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull EditText memory, @NonNull EditText money, @NonNull RecyclerView recycler,
      @NonNull RoundEditText sender, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView title, @NonNull RoundTextView type,
      @NonNull ImageView yes, @NonNull TextView yesText) {
    this.rootView = rootView;
    this.asd = asd;
    this.back = back;
    this.container = container;
    this.container2 = container2;
    this.cover = cover;
    this.date = date;
    this.dis = dis;
    this.disText = disText;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.memory = memory;
    this.money = money;
    this.recycler = recycler;
    this.sender = sender;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.title = title;
    this.type = type;
    this.yes = yes;
    this.yesText = yesText;
  }

  /**
   * Returns the same root that bind received, already cast to ConstraintLayout; this is the view
   * to put on screen or into a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout_ attributes are not resolved against any container, and the
   * caller must attach getRoot itself.
   */
  @NonNull
  public static ToolActivityRedBagMoneyAddOrEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityRedBagMoneyAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can build the root's layout params from it, but
    // attachToRoot stays false; attaching on the next lines keeps root as the inflated view,
    // whereas inflating with attachToRoot true would return parent instead.
    View root = inflater.inflate(R.layout.tool_activity_red_bag_money_add_or_edit, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate; rootView itself must be a
   * ConstraintLayout or the cast below throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ToolActivityRedBagMoneyAddOrEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this labeled block past the constructor call, leaving id set
    // to that view's id; falling through to the return means every view was found.
    missingId: {
      id = R.id.asd;
      // findViewById searches rootView and its descendants and the result is cast to the declared
      // type, so a view with this id but an incompatible class throws ClassCastException instead
      // of reaching the missing-id path.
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

      // Lookups run in field order and stop at the first miss: if asd, back and container are
      // found but container2 is absent, id holds R.id.container2 at the break and only that name
      // is reported.
      id = R.id.container2;
      RoundCircleView container2 = rootView.findViewById(id);
      if (container2 == null) {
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
      EditText memory = rootView.findViewById(id);
      if (memory == null) {
        break missingId;
      }

      id = R.id.money;
      EditText money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sender;
      RoundEditText sender = rootView.findViewById(id);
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

      id = R.id.yesText;
      TextView yesText = rootView.findViewById(id);
      if (yesText == null) {
        break missingId;
      }

      // The only cast of rootView happens here, after all 22 children have been found.
      return new ToolActivityRedBagMoneyAddOrEditBinding((ConstraintLayout) rootView, asd, back,
          container, container2, cover, date, dis, disText, icon1, icon2, icon3, memory, money,
          recycler, sender, text1, text2, text3, title, type, yes, yesText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended after the prefix returned by StringCipher.decryptString, so
    // the message ends with the missing view's name.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
