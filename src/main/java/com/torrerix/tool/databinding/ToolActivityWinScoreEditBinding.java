/*
 * Binds the win-score edit screen's inflated layout to typed fields, so callers reach its ten
 * child views without repeated lookups. One of those fields is a nested binding for an included
 * time section rather than a raw view. Callers either use one of the two inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up each view by
 * id in a fixed order and builds the instance only when every lookup succeeds; otherwise it throws
 * before any object exists. Every field is final and set once in the private constructor.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.component.view.SwitchView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityWinScoreEditBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which is how the ViewBinding contract gives
   * the screen's top view to an activity or fragment.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView primaryButton;

  @NonNull
  public final RoundTextView secondaryButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final RoundTextView containerButton;

  @NonNull
  public final RoundTextView actionButton;

  /**
   * Stored as a binding of the included layout, so its own fields reach the children of the time
   * section.
   */
  @NonNull
  public final ToolViewWinScoreTimeBinding timeSection;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  private ToolActivityWinScoreEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView primaryButton, @NonNull RoundTextView secondaryButton,
      @NonNull View divider, @NonNull ImageView backIcon, @NonNull SwitchView switchView,
      @NonNull RoundTextView containerButton, @NonNull RoundTextView actionButton,
      @NonNull ToolViewWinScoreTimeBinding timeSection, @NonNull TextView tipText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.divider = divider;
    this.backIcon = backIcon;
    this.switchView = switchView;
    this.containerButton = containerButton;
    this.actionButton = actionButton;
    this.timeSection = timeSection;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityWinScoreEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityWinScoreEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; a given parent only supplies layout parameters for
    // the root, so bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.tool_activity_win_score_edit, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a caller asking to attach must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityWinScoreEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view missing from the layout.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed; for
    // example, if R.id.back is absent, the first three lookups pass, id becomes R.id.back, and the
    // exception names that resource.
    missingId: {
      id = R.id.asd1;
      RoundTextView primaryButton = rootView.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.asd2;
      RoundTextView secondaryButton = rootView.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.asd3;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.btn;
      SwitchView switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView containerButton = rootView.findViewById(id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.fuck;
      RoundTextView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.time;
      View timeSection = rootView.findViewById(id);
      if (timeSection == null) {
        break missingId;
      }
      // Runs only after the included root was found, and the nested binding is built from that
      // included view rather than from rootView.
      ToolViewWinScoreTimeBinding binding_timeSection = ToolViewWinScoreTimeBinding.bind(timeSection);

      id = R.id.tip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException even when every child was found.
      return new ToolActivityWinScoreEditBinding((ConstraintLayout) rootView, primaryButton,
          secondaryButton, divider, backIcon, switchView, containerButton, actionButton,
          binding_timeSection, tipText, titleText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
