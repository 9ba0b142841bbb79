/*
 * Wraps the tool_activity_wedding_card_edit layout and exposes its buttons, two LinearLayout
 * button groups, a WeddingCardEditView, a safe-area LinearLayout and two ConstraintLayouts as
 * typed public fields. One of those ConstraintLayouts is the root itself, exposed as mainLayout.
 * Either inflate method inflates the layout and then delegates to bind, and bind also accepts a
 * root inflated elsewhere. bind resolves 13 child ids in a fixed order and throws at the first
 * missing one, so a constructed instance holds every field non-null.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;
import com.torrerix.tool.view.WeddingCardEditView;

import unnamed.StringCipher;

public final class ToolActivityWeddingCardEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout customButtons;

  @NonNull
  public final RoundTextView downloadText;

  /**
   * Bound from the download1 id, while downloadText is bound from download.
   */
  @NonNull
  public final RoundTextView downloadAlt;

  @NonNull
  public final RoundTextView editButton;

  @NonNull
  public final LinearLayout editButtons;

  @NonNull
  public final WeddingCardEditView editorView;

  @NonNull
  public final RoundTextView importImage;

  /**
   * Found through the linearLayout4 id but cast to ConstraintLayout. If the view declared under
   * that id is not a ConstraintLayout, bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Refers to the same object as rootView and getRoot. No id lookup is done for it.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout safeAreaLayout;

  @NonNull
  public final RoundTextView starButton;

  @NonNull
  public final TextView titleText;

  private ToolActivityWeddingCardEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addText, @NonNull ImageView backButton,
      @NonNull LinearLayout customButtons, @NonNull RoundTextView downloadText,
      @NonNull RoundTextView downloadAlt, @NonNull RoundTextView editButton,
      @NonNull LinearLayout editButtons, @NonNull WeddingCardEditView editorView,
      @NonNull RoundTextView importImage, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout mainLayout, @NonNull LinearLayout safeAreaLayout,
      @NonNull RoundTextView starButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addText = addText;
    this.backButton = backButton;
    this.customButtons = customButtons;
    this.downloadText = downloadText;
    this.downloadAlt = downloadAlt;
    this.editButton = editButton;
    this.editButtons = editButtons;
    this.editorView = editorView;
    this.importImage = importImage;
    this.contentLayout = contentLayout;
    this.mainLayout = mainLayout;
    this.safeAreaLayout = safeAreaLayout;
    this.starButton = starButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityWeddingCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityWeddingCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is done by hand afterwards so that bind receives
    // the layout root. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.tool_activity_wedding_card_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityWeddingCardEditBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup. After a break it names the first missing view in the
    // order addText, back, customButtons, download, download1, edit, editButtons, editorView,
    // importImg, linearLayout4, safeArea, star, title.
    missingId: {
      id = R.id.addText;
      RoundTextView addText = (RoundTextView) rootView.findViewById(id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.customButtons;
      LinearLayout customButtons = (LinearLayout) rootView.findViewById(id);
      if (customButtons == null) {
        break missingId;
      }

      id = R.id.download;
      RoundTextView downloadText = (RoundTextView) rootView.findViewById(id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.download1;
      RoundTextView downloadAlt = (RoundTextView) rootView.findViewById(id);
      if (downloadAlt == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView editButton = (RoundTextView) rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.editButtons;
      LinearLayout editButtons = (LinearLayout) rootView.findViewById(id);
      if (editButtons == null) {
        break missingId;
      }

      // A view under editorView that is not a WeddingCardEditView causes a ClassCastException
      // here, not the missing-id exception.
      id = R.id.editorView;
      WeddingCardEditView editorView = (WeddingCardEditView) rootView.findViewById(id);
      if (editorView == null) {
        break missingId;
      }

      id = R.id.importImg;
      RoundTextView importImage = (RoundTextView) rootView.findViewById(id);
      if (importImage == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root view itself is the "main" layout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // The mainLayout step above left id at linearLayout4's value, and the assignment here
      // replaces it before the next search.
      id = R.id.safeArea;
      LinearLayout safeAreaLayout = (LinearLayout) rootView.findViewById(id);
      if (safeAreaLayout == null) {
        break missingId;
      }

      id = R.id.star;
      RoundTextView starButton = (RoundTextView) rootView.findViewById(id);
      if (starButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Only reached when all 13 lookups succeeded. Arguments go to the constructor in its
      // declared order, so adding a view means changing this call and the constructor together.
      return new ToolActivityWeddingCardEditBinding((ConstraintLayout) rootView, addText, backButton,
          customButtons, downloadText, downloadAlt, editButton, editButtons, editorView,
          importImage, contentLayout, mainLayout, safeAreaLayout, starButton, titleText);
    }
    // The exception message ends with the resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
