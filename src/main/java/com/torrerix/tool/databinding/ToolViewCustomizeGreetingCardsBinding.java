/*
 * Binds the children of the tool_view_customize_greeting_cards layout to typed final fields.
 * inflate turns the layout into a view tree and passes its root to bind. bind resolves all twenty
 * child ids in a fixed order and stops at the first missing one with a NullPointerException naming
 * that id. Only when every lookup succeeds does the private constructor receive the views along
 * with the ConstraintLayout root.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.EditTvAttrView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;
import com.torrerix.tool.view.TextMutableLineView;

import unnamed.StringCipher;

public final class ToolViewCustomizeGreetingCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView activityDownloadButton;

  /**
   * An androidx Group draws nothing itself. Setting its visibility applies to every view it
   * references, so activityGroup and groupView each act as a switch for a set of views.
   */
  @NonNull
  public final Group activityGroup;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RoundConstraintLayout colorLayout;

  @NonNull
  public final EditTvAttrView contentEdit;

  @NonNull
  public final EditTvAttrView dateEdit;

  @NonNull
  public final TextMutableLineView dateLine;

  @NonNull
  public final RoundTextView downloadButton;

  @NonNull
  public final RoundConstraintLayout editLayout;

  /**
   * Bound from id view_group, which bind checks last.
   */
  @NonNull
  public final Group groupView;


  /**
   * Like dateLine, nameLine and titleLine, this is a TextMutableLineView found under its own id.
   */
  @NonNull
  public final TextMutableLineView line;

  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final TextMutableLineView nameLine;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ScrollView bound from id layout, so the field name differs from its id.
   */
  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final EditTvAttrView signEdit;

  /**
   * Bound from id title_bg. Despite the name, it is typed as a TextView.
   */
  @NonNull
  public final TextView titleBackground;

  @NonNull
  public final EditTvAttrView titleEdit;

  @NonNull
  public final TextMutableLineView titleLine;

  @NonNull
  public final ImageView upImage;

  /**
   * Parameter names follow the ids (recycler, layout, viewGroup) while the fields use longer
   * names. Keep the argument order in line with the call in bind when adding a view.
   */
  private ToolViewCustomizeGreetingCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView activityDownLoad, @NonNull Group activityGroup, @NonNull ImageView back,
      @NonNull RoundConstraintLayout colorLayout, @NonNull EditTvAttrView contentEdit,
      @NonNull EditTvAttrView dateEdit, @NonNull TextMutableLineView dateLine,
      @NonNull RoundTextView downLoad, @NonNull RoundConstraintLayout editLayout,
      @NonNull Group viewGroup, @NonNull TextMutableLineView line, @NonNull ImageView lineIv,
      @NonNull TextMutableLineView nameLine, @NonNull RecyclerView recycler,
      @NonNull ScrollView layout, @NonNull EditTvAttrView signEdit, @NonNull TextView titleBg,
      @NonNull EditTvAttrView titleEdit, @NonNull TextMutableLineView titleLine,
      @NonNull ImageView up) {
    this.rootView = rootView;
    this.activityDownloadButton = activityDownLoad;
    this.activityGroup = activityGroup;
    this.backImage = back;
    this.colorLayout = colorLayout;
    this.contentEdit = contentEdit;
    this.dateEdit = dateEdit;
    this.dateLine = dateLine;
    this.downloadButton = downLoad;
    this.editLayout = editLayout;
    // groupView takes the view_group lookup; activityGroup is a different Group with its own id.
    this.groupView = viewGroup;
    this.line = line;
    this.lineImage = lineIv;
    this.nameLine = nameLine;
    this.recyclerView = recycler;
    // scrollLayout receives the ScrollView found under id layout.
    this.scrollLayout = layout;
    this.signEdit = signEdit;
    this.titleBackground = titleBg;
    this.titleEdit = titleEdit;
    this.titleLine = titleLine;
    this.upImage = up;
  }

  /**
   * Returns the ConstraintLayout given to bind, typed so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewCustomizeGreetingCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewCustomizeGreetingCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, and attachment is done below. This way bind
    // always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.tool_view_customize_greeting_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in parent before bind can throw.
    return bind(root);
  }

  @NonNull
  public static ToolViewCustomizeGreetingCardsBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one breaks out and its id is reported.
    int id;
    // Same labelled-block scheme: a failed lookup exits with id holding the missing resource, and
    // falling through to the return means all twenty views were found.
    missingId: {
      id = R.id.activity_downLoad;
      RoundTextView activityDownLoad = rootView.findViewById(id);
      if (activityDownLoad == null) {
        break missingId;
      }

      id = R.id.activity_group;
      Group activityGroup = rootView.findViewById(id);
      if (activityGroup == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.color_layout;
      RoundConstraintLayout colorLayout = rootView.findViewById(id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.content_edit;
      EditTvAttrView contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.date_edit;
      EditTvAttrView dateEdit = rootView.findViewById(id);
      if (dateEdit == null) {
        break missingId;
      }

      id = R.id.date_line;
      TextMutableLineView dateLine = rootView.findViewById(id);
      if (dateLine == null) {
        break missingId;
      }

      // downLoad and activity_downLoad are distinct ids, one for each download button field.
      id = R.id.downLoad;
      RoundTextView downLoad = rootView.findViewById(id);
      if (downLoad == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      RoundConstraintLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id names, which is why layout comes between
      // edit_layout and line. When several ids are missing, the first in this order is the one
      // reported.
      id = R.id.layout;
      ScrollView layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      TextMutableLineView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_iv;
      ImageView lineIv = rootView.findViewById(id);
      if (lineIv == null) {
        break missingId;
      }

      id = R.id.name_line;
      TextMutableLineView nameLine = rootView.findViewById(id);
      if (nameLine == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sign_edit;
      EditTvAttrView signEdit = rootView.findViewById(id);
      if (signEdit == null) {
        break missingId;
      }

      id = R.id.title_bg;
      TextView titleBg = rootView.findViewById(id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.title_edit;
      EditTvAttrView titleEdit = rootView.findViewById(id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.title_line;
      TextMutableLineView titleLine = rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      id = R.id.view_group;
      Group viewGroup = rootView.findViewById(id);
      if (viewGroup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is raised after every lookup has passed.
      return new ToolViewCustomizeGreetingCardsBinding((ConstraintLayout) rootView, activityDownLoad,
          activityGroup, back, colorLayout, contentEdit, dateEdit, dateLine, downLoad,
          editLayout, viewGroup, line, lineIv, nameLine, recycler, layout, signEdit, titleBg,
          titleEdit, titleLine, up);
    }
    // getResourceName gives the failing id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
