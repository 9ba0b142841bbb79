/*
 * Binds the count-down layout by inflating tool_view_count_down, or by taking a view that is
 * already inflated, then finding six child views by id and keeping them in final fields beside the
 * ConstraintLayout root. Both inflate overloads end in bind, so every binding passes the same
 * lookups. A layout that lacks any of the ids fails with a NullPointerException naming that id,
 * and no partly filled binding is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.AddButtonView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewCountDownBinding implements ViewBinding {
  /**
   * Root view passed to bind; getRoot returns it and it is never reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddButtonView addButton;

  @NonNull
  public final RecyclerView countDownList;

  @NonNull
  public final RoundConstraintLayout emptyLayout;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final RoundLinearLayout tipDateContainer;

  @NonNull
  public final TextView tipDateText;

  private ToolViewCountDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddButtonView addButton, @NonNull RecyclerView countDownList,
      @NonNull RoundConstraintLayout emptyLayout, @NonNull ImageView calendarIcon,
      @NonNull RoundLinearLayout tipDateContainer, @NonNull TextView tipDateText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.countDownList = countDownList;
    this.emptyLayout = emptyLayout;
    this.calendarIcon = calendarIcon;
    this.tipDateContainer = tipDateContainer;
    this.tipDateText = tipDateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout root itself, not parent, while a
    // given parent still supplies layout params. Attaching is done by hand on the next line, so
    // bind always receives the layout root. Passing true requires a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.tool_view_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewCountDownBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Any failed lookup breaks out of the labeled block and skips the constructor. id always holds
    // the last id tried, so the message below names the view that was missing. Example: if empty
    // is absent, the add button and list are found, id is left at R.id.empty and the error carries
    // that resource name.
    missingId: {
      id = R.id.countDownIvAdd;
      AddButtonView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.countDownRv;
      RecyclerView countDownList = rootView.findViewById(id);
      if (countDownList == null) {
        break missingId;
      }

      id = R.id.empty;
      RoundConstraintLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView calendarIcon = rootView.findViewById(id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.llTipDateContainer;
      RoundLinearLayout tipDateContainer = rootView.findViewById(id);
      if (tipDateContainer == null) {
        break missingId;
      }

      id = R.id.tvTipDate;
      TextView tipDateText = rootView.findViewById(id);
      if (tipDateText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ToolViewCountDownBinding((ConstraintLayout) rootView, addButton, countDownList,
          emptyLayout, calendarIcon, tipDateContainer, tipDateText);
    }
    // The message is a prefix from StringCipher.decrypt joined to getResourceName, which gives the
    // package:type/entry form of the id.
    String missingId = StringCipher.decrypt("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
