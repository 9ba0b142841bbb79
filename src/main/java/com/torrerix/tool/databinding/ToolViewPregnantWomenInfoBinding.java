/*
 * Binds the tool_view_pregnant_women_info layout: it holds its ConstraintLayout root and eleven
 * children, several of them RoundTextViews plus a RoundImageView, a RoundConstraintLayout and
 * plain TextViews. Both inflate overloads create the view tree unattached, optionally add it to a
 * parent, and delegate to bind. bind resolves each child id in declaration order and constructs
 * the binding only if every one is found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ToolViewPregnantWomenInfoBinding implements ViewBinding {
  /**
   * The root handed back by getRoot. All public fields are views located beneath it, or the root
   * itself if its own id matches.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView age;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final RoundTextView hospital;

  @NonNull
  public final RoundTextView name;

  @NonNull
  public final TextView permission;

  @NonNull
  public final RoundImageView photo;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind after all eleven non-null checks. The arguments are stored as given,
   * with no checks of their own.
   */
  private ToolViewPregnantWomenInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView age, @NonNull RoundConstraintLayout container,
      @NonNull RoundTextView edit, @NonNull RoundTextView hospital, @NonNull RoundTextView name,
      @NonNull TextView permission, @NonNull RoundImageView photo, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text5, @NonNull TextView title) {
    this.rootView = rootView;
    this.age = age;
    this.container = container;
    this.edit = edit;
    this.hospital = hospital;
    this.name = name;
    this.permission = permission;
    this.photo = photo;
    this.text1 = text1;
    this.text2 = text2;
    this.text5 = text5;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewPregnantWomenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller decides where getRoot is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewPregnantWomenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater while attachToRoot stays false, so the result is always
    // the layout root. attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.tool_view_pregnant_women_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewPregnantWomenInfoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The first null result ends the block. For example, if age, container and edit are found but
    // hospital is not, id holds R.id.hospital at the break. The remaining seven lookups, including
    // name and photo, are skipped, so only hospital is reported even if they are also absent.
    missingId: {
      id = R.id.age;
      // The generic findViewById casts on assignment, so a view with this id that is not a
      // RoundTextView throws ClassCastException before the null check.
      RoundTextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.hospital;
      RoundTextView hospital = rootView.findViewById(id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.name;
      RoundTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.permission;
      TextView permission = rootView.findViewById(id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.photo;
      RoundImageView photo = rootView.findViewById(id);
      if (photo == null) {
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

      id = R.id.text5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout. Any other class throws ClassCastException here
      // after all lookups have succeeded.
      return new ToolViewPregnantWomenInfoBinding((ConstraintLayout) rootView, age, container, edit,
          hospital, name, permission, photo, text1, text2, text5, title);
    }
    // The message is the value from StringCipher.decryptString followed by the resource name of
    // the id stored at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
