/*
 * Binds the views of the tool_view_custom_greeting layout to typed final fields so callers can
 * reach them without their own lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind finds every expected child by id, wraps each of the six included sub-layouts
 * in its own ToolIncludeCustomGreetingBinding, and passes everything to the private constructor.
 * If any child is absent, bind throws instead of returning a partial binding, so any instance that
 * exists has all its fields set. The root must be a ConstraintLayout, since bind casts it.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.AddButtonView;
import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;
import com.torrerix.tool.view.RedPacketStickerView;

import unnamed.StringCipher;

/**
 * Holds references only: it adds no listeners and changes no view state, so all behaviour comes
 * from whoever holds the binding.
 */
public final class ToolViewCustomGreetingBinding implements ViewBinding {
  /**
   * The same view passed to bind. It is kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddButtonView addButton;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RoundCircleView background;

  /**
   * Wraps the layout included under the border id. Its own fields reach that include's children,
   * as bound by ToolIncludeCustomGreetingBinding.bind; character, flower, happiness, photo and
   * text work the same way.
   */
  @NonNull
  public final ToolIncludeCustomGreetingBinding border;

  @NonNull
  public final ToolIncludeCustomGreetingBinding character;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final RoundTextView delete;

  @NonNull
  public final RoundTextView downloadButton;

  @NonNull
  public final ToolIncludeCustomGreetingBinding flower;

  @NonNull
  public final ToolIncludeCustomGreetingBinding happiness;

  @NonNull
  public final RoundLinearLayout horizontalLayout;

  /**
   * Bound from the view with id tv rather than an id matching the field name. bind checks that id
   * last.
   */
  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView lastText;

  /**
   * Found under id layout. It is a separate view from container, though both are
   * RoundConstraintLayout.
   */
  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final ToolIncludeCustomGreetingBinding photo;

  @NonNull
  public final ImageView selectBackground;

  @NonNull
  public final ImageView stickerBackground;

  @NonNull
  public final RedPacketStickerView stickerDialog;

  @NonNull
  public final ToolIncludeCustomGreetingBinding text;

  @NonNull
  public final EditText title;

  /**
   * Private, so bind is the only way to get an instance, and bind passes a view only after
   * checking that it is not null. The parameter order follows the field list, not the order in
   * which bind looks the views up, so a new view must be added at the matching position in both
   * places.
   */
  private ToolViewCustomGreetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddButtonView addBt, @NonNull ImageView addIv, @NonNull ImageView back,
      @NonNull RoundCircleView bg, @NonNull ToolIncludeCustomGreetingBinding border,
      @NonNull ToolIncludeCustomGreetingBinding character,
      @NonNull RoundConstraintLayout container, @NonNull RoundTextView delete,
      @NonNull RoundTextView downLoad, @NonNull ToolIncludeCustomGreetingBinding flower,
      @NonNull ToolIncludeCustomGreetingBinding happiness,
      @NonNull RoundLinearLayout horLayout, @NonNull TextView tv, @NonNull TextView lastTv,
      @NonNull RoundConstraintLayout layout, @NonNull TextView nextTv,
      @NonNull ToolIncludeCustomGreetingBinding photo, @NonNull ImageView selectBg,
      @NonNull ImageView stickerBg, @NonNull RedPacketStickerView stickerDialog,
      @NonNull ToolIncludeCustomGreetingBinding text, @NonNull EditText title) {
    this.rootView = rootView;
    this.addButton = addBt;
    this.addIcon = addIv;
    this.backImage = back;
    this.background = bg;
    this.border = border;
    this.character = character;
    this.container = container;
    this.delete = delete;
    this.downloadButton = downLoad;
    this.flower = flower;
    this.happiness = happiness;
    this.horizontalLayout = horLayout;
    // The tv argument lands here, matching the tv lookup in bind.
    this.infoText = tv;
    this.lastText = lastTv;
    this.layout = layout;
    this.nextText = nextTv;
    this.photo = photo;
    this.selectBackground = selectBg;
    this.stickerBackground = stickerBg;
    this.stickerDialog = stickerDialog;
    this.text = text;
    this.title = title;
  }

  /**
   * Returns the ConstraintLayout given to bind. The covariant return type lets callers use
   * ConstraintLayout members without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-specific LayoutParams and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ToolViewCustomGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewCustomGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams suited to it, while false stops
    // the inflater from attaching the view. That way the returned view is always the layout's own
    // root, never the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.tool_view_custom_greeting, parent, false);
    // With attachToParent false the root stays detached and the caller decides where to add it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failed lookup surfaces here as the exception thrown by bind. When attachToParent is
    // true, this happens after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ToolViewCustomGreetingBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one breaks out and its id is reported.
    int id;
    // Labelled block: each failed lookup jumps past the return to the code after the block, with
    // id still holding the failing resource id. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.add_bt;
      AddButtonView addBt = rootView.findViewById(id);
      if (addBt == null) {
        break missingId;
      }

      id = R.id.add_iv;
      ImageView addIv = rootView.findViewById(id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      RoundCircleView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      // Included layouts are first found as plain Views and then wrapped, so the nested binding
      // resolves its own children. Nothing in this block catches a failure inside that nested
      // bind.
      id = R.id.border;
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }
      ToolIncludeCustomGreetingBinding binding_border = ToolIncludeCustomGreetingBinding.bind(border);

      id = R.id.character;
      View character = rootView.findViewById(id);
      if (character == null) {
        break missingId;
      }
      ToolIncludeCustomGreetingBinding binding_character = ToolIncludeCustomGreetingBinding.bind(character);

      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete;
      RoundTextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.downLoad;
      RoundTextView downLoad = rootView.findViewById(id);
      if (downLoad == null) {
        break missingId;
      }

      id = R.id.flower;
      View flower = rootView.findViewById(id);
      if (flower == null) {
        break missingId;
      }
      ToolIncludeCustomGreetingBinding binding_flower = ToolIncludeCustomGreetingBinding.bind(flower);

      id = R.id.happiness;
      View happiness = rootView.findViewById(id);
      if (happiness == null) {
        break missingId;
      }
      ToolIncludeCustomGreetingBinding binding_happiness = ToolIncludeCustomGreetingBinding.bind(happiness);

      id = R.id.hor_layout;
      RoundLinearLayout horLayout = rootView.findViewById(id);
      if (horLayout == null) {
        break missingId;
      }

      id = R.id.last_tv;
      TextView lastTv = rootView.findViewById(id);
      if (lastTv == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = rootView.findViewById(id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.photo;
      View photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }
      ToolIncludeCustomGreetingBinding binding_photo = ToolIncludeCustomGreetingBinding.bind(photo);

      id = R.id.select_bg;
      ImageView selectBg = rootView.findViewById(id);
      if (selectBg == null) {
        break missingId;
      }

      id = R.id.sticker_bg;
      ImageView stickerBg = rootView.findViewById(id);
      if (stickerBg == null) {
        break missingId;
      }

      id = R.id.sticker_dialog;
      RedPacketStickerView stickerDialog = rootView.findViewById(id);
      if (stickerDialog == null) {
        break missingId;
      }

      id = R.id.text;
      View text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }
      ToolIncludeCustomGreetingBinding binding_text = ToolIncludeCustomGreetingBinding.bind(text);

      id = R.id.title;
      EditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // tv is checked last, so when tv and an earlier id are both missing, the earlier one is
      // reported. For example, with add_bt and tv both absent, the exception names add_bt.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type raises
      // ClassCastException here, after all child lookups have passed.
      return new ToolViewCustomGreetingBinding((ConstraintLayout) rootView, addBt, addIv, back, bg,
          binding_border, binding_character, container, delete, downLoad, binding_flower,
          binding_happiness, horLayout, tv, lastTv, layout, nextTv, binding_photo, selectBg,
          stickerBg, stickerDialog, binding_text, title);
    }
    // getResourceName turns the int id into its full resource name, so the error identifies the
    // missing child by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, appended to the string returned by
    // StringCipher.decryptString.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
