/*
 * Binds the children of the tool_view_fu_le_tool layout to typed fields, so callers can reach each
 * view without looking it up again. inflate builds the view tree, optionally adds it to a parent,
 * and passes the root to bind. bind looks up each of the twenty-one child ids in a fixed order and
 * creates the binding only when every lookup succeeds. The first failed lookup stops the search
 * and raises a NullPointerException that names the missing id. A binding holds only references,
 * and getRoot returns the root ConstraintLayout that bind cast from the view it was given.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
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
 * Instances come only from bind, through the private constructor, and every field is final, so a
 * binding always points at the one view tree it was built from.
 */
public final class ToolViewFuLeToolBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child found under the R.id of the same name, except that all
   * fields in this class match their ids; the NonNull mark holds because bind builds the object
   * only after all lookups returned non-null.
   */
  @NonNull
  public final TextView age;

  @NonNull
  public final RoundTextView change;

  @NonNull
  public final RoundConstraintLayout container1;

  @NonNull
  public final RoundConstraintLayout container2;

  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final RoundConstraintLayout healthy;

  @NonNull
  public final TextView healthyData;

  @NonNull
  public final TextView height;

  @NonNull
  public final RoundTextView infoEmp;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundImageView photo;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final RoundTextView sleep;

  @NonNull
  public final RoundImageView sleepIcon;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final RoundTextView text4;

  @NonNull
  public final TextView tips;

  @NonNull
  public final RoundTextView tipsEmp;

  @NonNull
  public final TextView weight;

  /**
   * Private, so no caller can pass a null or unrelated view here; bind has already checked every
   * argument in the same order it passes them.
   */
  private ToolViewFuLeToolBinding(@NonNull ConstraintLayout rootView, @NonNull TextView age,
      @NonNull RoundTextView change, @NonNull RoundConstraintLayout container1,
      @NonNull RoundConstraintLayout container2, @NonNull RoundTextView edit,
      @NonNull RoundConstraintLayout healthy, @NonNull TextView healthyData,
      @NonNull TextView height, @NonNull RoundTextView infoEmp, @NonNull TextView name,
      @NonNull RoundImageView photo, @NonNull ScrollView scroll, @NonNull RoundTextView sleep,
      @NonNull RoundImageView sleepIcon, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull RoundTextView text4, @NonNull TextView tips,
      @NonNull RoundTextView tipsEmp, @NonNull TextView weight) {
    this.rootView = rootView;
    this.age = age;
    this.change = change;
    this.container1 = container1;
    this.container2 = container2;
    this.edit = edit;
    this.healthy = healthy;
    this.healthyData = healthyData;
    this.height = height;
    this.infoEmp = infoEmp;
    this.name = name;
    this.photo = photo;
    this.scroll = scroll;
    this.sleep = sleep;
    this.sleepIcon = sleepIcon;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.tips = tips;
    this.tipsEmp = tipsEmp;
    this.weight = weight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewFuLeToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and its layout params from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewFuLeToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. parent is passed only so the root gets layout
    // params from it, and the explicit addView below does the attaching, so both cases return the
    // root view to bind.
    View root = inflater.inflate(R.layout.tool_view_fu_le_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all these ids, not only one from inflate. rootView itself
   * must be a ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ToolViewFuLeToolBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its id is reported.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; for
    // example, if only healthyData is absent, age through healthy are found and the exception
    // names healthyData.
    missingId: {
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.change;
      RoundTextView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundConstraintLayout container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundConstraintLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.healthy;
      RoundConstraintLayout healthy = rootView.findViewById(id);
      if (healthy == null) {
        break missingId;
      }

      id = R.id.healthyData;
      TextView healthyData = rootView.findViewById(id);
      if (healthyData == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.infoEmp;
      RoundTextView infoEmp = rootView.findViewById(id);
      if (infoEmp == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      RoundImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sleep;
      RoundTextView sleep = rootView.findViewById(id);
      if (sleep == null) {
        break missingId;
      }

      id = R.id.sleepIcon;
      RoundImageView sleepIcon = rootView.findViewById(id);
      if (sleepIcon == null) {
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
      RoundTextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tipsEmp;
      RoundTextView tipsEmp = rootView.findViewById(id);
      if (tipsEmp == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view; the cast of rootView is first
      // checked here.
      return new ToolViewFuLeToolBinding((ConstraintLayout) rootView, age, change, container1,
          container2, edit, healthy, healthyData, height, infoEmp, name, photo, scroll, sleep,
          sleepIcon, text1, text2, text3, text4, tips, tipsEmp, weight);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message is the string from
    // StringCipher.decryptString followed by the resource name.
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
