/*
 * Binds the wedding-card text editor dialog layout to typed view references. Either inflate
 * overload inflates tool_dialog_wedding_card_text_editor and hands the root to bind. bind looks up
 * each of the 29 child views by id and builds the holder only if every lookup succeeds; the
 * holder's public final fields then expose those views. Callers place the tree through getRoot()
 * and use the fields instead of repeated findViewById calls. A missing id stops binding with a
 * NullPointerException whose message ends with that resource's name.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * Instances are created only through bind, so every field is non-null once a caller holds one, and
 * no field is reassigned afterwards.
 */
public final class ToolDialogWeddingCardTextEditorBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot(). bind casts the passed
   * view to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final TextView contentLength;

  @NonNull
  public final RoundEditText edContent;

  @NonNull
  public final RoundLinearLayout inputContainer;

  @NonNull
  public final RoundImageView ivBold;

  @NonNull
  public final RoundImageView ivCenter;

  @NonNull
  public final RoundImageView ivEnd;

  @NonNull
  public final RoundImageView ivItalic;

  @NonNull
  public final RoundImageView ivStart;

  @NonNull
  public final RoundImageView ivUnder;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RoundConstraintLayout sizeAdd;

  @NonNull
  public final RoundTextView sizeAdd1;

  @NonNull
  public final RoundTextView sizeAdd2;

  @NonNull
  public final RoundConstraintLayout sizeReduce;

  @NonNull
  public final RoundTextView sizeReduce1;

  @NonNull
  public final RoundConstraintLayout spaceAdd;

  @NonNull
  public final RoundTextView spaceAdd1;

  @NonNull
  public final RoundTextView spaceAdd2;

  @NonNull
  public final RoundConstraintLayout spaceReduce;

  @NonNull
  public final RoundTextView spaceReduce1;

  @NonNull
  public final RoundTextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView tvColorPicker;

  @NonNull
  public final TextView tvColorTip;

  @NonNull
  public final RoundTextView tvSize;

  @NonNull
  public final TextView tvSizeTip;

  @NonNull
  public final RoundTextView tvSpace;

  @NonNull
  public final TextView tvSpaceTip;

  /**
   * Private, so bind, after checking each view, is the only way to build an instance. The
   * constructor just stores the references it is given and performs no lookups.
   */
  private ToolDialogWeddingCardTextEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView cancel, @NonNull TextView contentLength,
      @NonNull RoundEditText edContent, @NonNull RoundLinearLayout inputContainer,
      @NonNull RoundImageView ivBold, @NonNull RoundImageView ivCenter,
      @NonNull RoundImageView ivEnd, @NonNull RoundImageView ivItalic,
      @NonNull RoundImageView ivStart, @NonNull RoundImageView ivUnder,
      @NonNull LinearLayout llContainer, @NonNull RoundConstraintLayout sizeAdd,
      @NonNull RoundTextView sizeAdd1, @NonNull RoundTextView sizeAdd2,
      @NonNull RoundConstraintLayout sizeReduce, @NonNull RoundTextView sizeReduce1,
      @NonNull RoundConstraintLayout spaceAdd, @NonNull RoundTextView spaceAdd1,
      @NonNull RoundTextView spaceAdd2, @NonNull RoundConstraintLayout spaceReduce,
      @NonNull RoundTextView spaceReduce1, @NonNull RoundTextView sure, @NonNull TextView title,
      @NonNull RoundTextView tvColorPicker, @NonNull TextView tvColorTip,
      @NonNull RoundTextView tvSize, @NonNull TextView tvSizeTip, @NonNull RoundTextView tvSpace,
      @NonNull TextView tvSpaceTip) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.contentLength = contentLength;
    this.edContent = edContent;
    this.inputContainer = inputContainer;
    this.ivBold = ivBold;
    this.ivCenter = ivCenter;
    this.ivEnd = ivEnd;
    this.ivItalic = ivItalic;
    this.ivStart = ivStart;
    this.ivUnder = ivUnder;
    this.llContainer = llContainer;
    this.sizeAdd = sizeAdd;
    this.sizeAdd1 = sizeAdd1;
    this.sizeAdd2 = sizeAdd2;
    this.sizeReduce = sizeReduce;
    this.sizeReduce1 = sizeReduce1;
    this.spaceAdd = spaceAdd;
    this.spaceAdd1 = spaceAdd1;
    this.spaceAdd2 = spaceAdd2;
    this.spaceReduce = spaceReduce;
    this.spaceReduce1 = spaceReduce1;
    this.sure = sure;
    this.title = title;
    this.tvColorPicker = tvColorPicker;
    this.tvColorTip = tvColorTip;
    this.tvSize = tvSize;
    this.tvSizeTip = tvSizeTip;
    this.tvSpace = tvSpace;
    this.tvSpaceTip = tvSpaceTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was given to bind, so adding it to a container places this
    // exact tree, and its views are the ones the fields point to.
    return rootView;
  }

  @NonNull
  public static ToolDialogWeddingCardTextEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with a null parent the inflater has no container to derive the
    // root's layout params from, and the view is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogWeddingCardTextEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attachment
    // is always false here and addView below does the attaching, so the returned view stays the
    // layout root rather than becoming the parent.
    View root = inflater.inflate(R.layout.tool_dialog_wedding_card_text_editor, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child; parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    // bind runs after any attachment, so if an id is missing, the exception is thrown while the
    // view is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ToolDialogWeddingCardTextEditorBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the break leaves it set to that
    // id, and the error path below turns it into a name.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the constructor call and
    // landing on the throw. The block itself ends in a return, so control reaches the throw only
    // through a break.
    missingId: {
      id = R.id.cancel;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type, so a view with this id but another class throws ClassCastException instead
      // of yielding null.
      RoundTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.contentLength;
      TextView contentLength = rootView.findViewById(id);
      if (contentLength == null) {
        break missingId;
      }

      id = R.id.edContent;
      RoundEditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      RoundLinearLayout inputContainer = rootView.findViewById(id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.ivBold;
      RoundImageView ivBold = rootView.findViewById(id);
      if (ivBold == null) {
        break missingId;
      }

      id = R.id.ivCenter;
      RoundImageView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      RoundImageView ivEnd = rootView.findViewById(id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivItalic;
      RoundImageView ivItalic = rootView.findViewById(id);
      if (ivItalic == null) {
        break missingId;
      }

      id = R.id.ivStart;
      RoundImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ivUnder;
      RoundImageView ivUnder = rootView.findViewById(id);
      if (ivUnder == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // Checks run in field order, so when several ids are missing, only the first in this
      // sequence is reported; for example, sizeAdd is reported before sizeAdd1.
      id = R.id.sizeAdd;
      RoundConstraintLayout sizeAdd = rootView.findViewById(id);
      if (sizeAdd == null) {
        break missingId;
      }

      id = R.id.sizeAdd1;
      RoundTextView sizeAdd1 = rootView.findViewById(id);
      if (sizeAdd1 == null) {
        break missingId;
      }

      id = R.id.sizeAdd2;
      RoundTextView sizeAdd2 = rootView.findViewById(id);
      if (sizeAdd2 == null) {
        break missingId;
      }

      id = R.id.sizeReduce;
      RoundConstraintLayout sizeReduce = rootView.findViewById(id);
      if (sizeReduce == null) {
        break missingId;
      }

      id = R.id.sizeReduce1;
      RoundTextView sizeReduce1 = rootView.findViewById(id);
      if (sizeReduce1 == null) {
        break missingId;
      }

      id = R.id.spaceAdd;
      RoundConstraintLayout spaceAdd = rootView.findViewById(id);
      if (spaceAdd == null) {
        break missingId;
      }

      id = R.id.spaceAdd1;
      RoundTextView spaceAdd1 = rootView.findViewById(id);
      if (spaceAdd1 == null) {
        break missingId;
      }

      id = R.id.spaceAdd2;
      RoundTextView spaceAdd2 = rootView.findViewById(id);
      if (spaceAdd2 == null) {
        break missingId;
      }

      id = R.id.spaceReduce;
      RoundConstraintLayout spaceReduce = rootView.findViewById(id);
      if (spaceReduce == null) {
        break missingId;
      }

      id = R.id.spaceReduce1;
      RoundTextView spaceReduce1 = rootView.findViewById(id);
      if (spaceReduce1 == null) {
        break missingId;
      }

      id = R.id.sure;
      RoundTextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvColorPicker;
      RoundTextView tvColorPicker = rootView.findViewById(id);
      if (tvColorPicker == null) {
        break missingId;
      }

      id = R.id.tvColorTip;
      TextView tvColorTip = rootView.findViewById(id);
      if (tvColorTip == null) {
        break missingId;
      }

      id = R.id.tvSize;
      RoundTextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvSizeTip;
      TextView tvSizeTip = rootView.findViewById(id);
      if (tvSizeTip == null) {
        break missingId;
      }

      id = R.id.tvSpace;
      RoundTextView tvSpace = rootView.findViewById(id);
      if (tvSpace == null) {
        break missingId;
      }

      id = R.id.tvSpaceTip;
      TextView tvSpaceTip = rootView.findViewById(id);
      if (tvSpaceTip == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout; any other type throws ClassCastException here.
      return new ToolDialogWeddingCardTextEditorBinding((ConstraintLayout) rootView, cancel,
          contentLength, edContent, inputContainer, ivBold, ivCenter, ivEnd, ivItalic, ivStart,
          ivUnder, llContainer, sizeAdd, sizeAdd1, sizeAdd2, sizeReduce, sizeReduce1, spaceAdd,
          spaceAdd1, spaceAdd2, spaceReduce, spaceReduce1, sure, title, tvColorPicker, tvColorTip,
          tvSize, tvSizeTip, tvSpace, tvSpaceTip);
    }
    // Turns the numeric id left by the failed lookup into its full resource name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decrypted prefix followed by that name, so a broken layout fails during
    // binding rather than leaving a null field for later code to hit.
    throw new NullPointerException(StringCipher.decryptString("")
.concat(missingId));
  }
}
