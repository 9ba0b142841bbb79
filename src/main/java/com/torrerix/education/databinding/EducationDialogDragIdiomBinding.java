/*
 * Binds the education_dialog_drag_idiom layout: a ConstraintLayout root holding a close ImageView,
 * four included blocks, six TextViews named after idiom from, explain and example, a nested
 * ConstraintLayout, four pinyin TextViews and a RoundTextView. Each included block is wrapped in
 * its own ComponentIncludeIdiomBinding. inflate builds the tree detached, optionally attaches it,
 * and passes the root to bind. bind resolves all seventeen ids in turn, wraps the included views
 * as it goes, and constructs the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.databinding.ComponentIncludeIdiomBinding;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogDragIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Each idiomBlockN wraps the view found under id idiom_N. Its child views are reached through
   * that nested binding rather than through fields here.
   */
  @NonNull
  public final ComponentIncludeIdiomBinding idiomBlock1;

  @NonNull
  public final ComponentIncludeIdiomBinding idiomBlock2;

  @NonNull
  public final ComponentIncludeIdiomBinding idiomBlock3;

  @NonNull
  public final ComponentIncludeIdiomBinding idiomBlock4;

  @NonNull
  public final TextView idiomExample;

  /**
   * Pairs with idiomExample: the two are distinct views, bound from idiom_example and
   * idiom_exampleTv. The explain and from pairs follow the same pattern.
   */
  @NonNull
  public final TextView idiomExampleTv;

  @NonNull
  public final TextView idiomExplain;

  @NonNull
  public final TextView idiomExplainTv;

  @NonNull
  public final TextView idiomFrom;

  @NonNull
  public final TextView idiomFromTv;

  /**
   * Bound from id idiom_layout1, so the field name and the id differ.
   */
  @NonNull
  public final ConstraintLayout idiomLayout;

  @NonNull
  public final TextView pinyin1;

  @NonNull
  public final TextView pinyin2;

  @NonNull
  public final TextView pinyin3;

  @NonNull
  public final TextView pinyin4;

  @NonNull
  public final RoundTextView tvSure;

  private EducationDialogDragIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ComponentIncludeIdiomBinding idiomBlock1,
      @NonNull ComponentIncludeIdiomBinding idiomBlock2,
      @NonNull ComponentIncludeIdiomBinding idiomBlock3,
      @NonNull ComponentIncludeIdiomBinding idiomBlock4, @NonNull TextView idiomExample,
      @NonNull TextView idiomExampleTv, @NonNull TextView idiomExplain,
      @NonNull TextView idiomExplainTv, @NonNull TextView idiomFrom,
      @NonNull TextView idiomFromTv, @NonNull ConstraintLayout idiomLayout,
      @NonNull TextView pinyin1, @NonNull TextView pinyin2, @NonNull TextView pinyin3,
      @NonNull TextView pinyin4, @NonNull RoundTextView tvSure) {
    this.rootView = rootView;
    this.close = close;
    this.idiomBlock1 = idiomBlock1;
    this.idiomBlock2 = idiomBlock2;
    this.idiomBlock3 = idiomBlock3;
    this.idiomBlock4 = idiomBlock4;
    this.idiomExample = idiomExample;
    this.idiomExampleTv = idiomExampleTv;
    this.idiomExplain = idiomExplain;
    this.idiomExplainTv = idiomExplainTv;
    this.idiomFrom = idiomFrom;
    this.idiomFromTv = idiomFromTv;
    this.idiomLayout = idiomLayout;
    this.pinyin1 = pinyin1;
    this.pinyin2 = pinyin2;
    this.pinyin3 = pinyin3;
    this.pinyin4 = pinyin4;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogDragIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogDragIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached because the attaching form of inflate returns the parent, not the layout
    // root that bind expects. Attaching by hand below then requires a non-null parent.
    View root = inflater.inflate(R.layout.education_dialog_drag_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogDragIdiomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Seventeen lookups run in this order. For example, with idiom_explain and pinyin_2 both
      // absent, id holds idiom_explain when the block exits.
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // The view under idiom_1 is found first and only then handed to
      // ComponentIncludeIdiomBinding.bind. A missing block is therefore reported under the outer
      // id idiom_1 and never reaches the nested bind.
      id = R.id.idiom_1;
      View idiom1 = rootView.findViewById(id);
      if (idiom1 == null) {
        break missingId;
      }
      // Anything the nested bind throws for its own children leaves this method directly,
      // bypassing the break and the id-based message below.
      ComponentIncludeIdiomBinding idiomBlock1 = ComponentIncludeIdiomBinding.bind(idiom1);

      id = R.id.idiom_2;
      View idiom2 = rootView.findViewById(id);
      if (idiom2 == null) {
        break missingId;
      }
      ComponentIncludeIdiomBinding idiomBlock2 = ComponentIncludeIdiomBinding.bind(idiom2);

      id = R.id.idiom_3;
      View idiom3 = rootView.findViewById(id);
      if (idiom3 == null) {
        break missingId;
      }
      ComponentIncludeIdiomBinding idiomBlock3 = ComponentIncludeIdiomBinding.bind(idiom3);

      id = R.id.idiom_4;
      View idiom4 = rootView.findViewById(id);
      if (idiom4 == null) {
        break missingId;
      }
      ComponentIncludeIdiomBinding idiomBlock4 = ComponentIncludeIdiomBinding.bind(idiom4);

      id = R.id.idiom_example;
      TextView idiomExample = rootView.findViewById(id);
      if (idiomExample == null) {
        break missingId;
      }

      id = R.id.idiom_exampleTv;
      TextView idiomExampleTv = rootView.findViewById(id);
      if (idiomExampleTv == null) {
        break missingId;
      }

      id = R.id.idiom_explain;
      TextView idiomExplain = rootView.findViewById(id);
      if (idiomExplain == null) {
        break missingId;
      }

      id = R.id.idiom_explainTv;
      TextView idiomExplainTv = rootView.findViewById(id);
      if (idiomExplainTv == null) {
        break missingId;
      }

      id = R.id.idiom_from;
      TextView idiomFrom = rootView.findViewById(id);
      if (idiomFrom == null) {
        break missingId;
      }

      id = R.id.idiom_fromTv;
      TextView idiomFromTv = rootView.findViewById(id);
      if (idiomFromTv == null) {
        break missingId;
      }

      id = R.id.idiom_layout1;
      // Assigned straight to a ConstraintLayout variable, so the view with this id must be a
      // ConstraintLayout; otherwise the assignment's implicit cast throws ClassCastException.
      ConstraintLayout idiomLayout = rootView.findViewById(id);
      if (idiomLayout == null) {
        break missingId;
      }

      id = R.id.pinyin_1;
      TextView pinyin1 = rootView.findViewById(id);
      if (pinyin1 == null) {
        break missingId;
      }

      id = R.id.pinyin_2;
      TextView pinyin2 = rootView.findViewById(id);
      if (pinyin2 == null) {
        break missingId;
      }

      id = R.id.pinyin_3;
      TextView pinyin3 = rootView.findViewById(id);
      if (pinyin3 == null) {
        break missingId;
      }

      id = R.id.pinyin_4;
      TextView pinyin4 = rootView.findViewById(id);
      if (pinyin4 == null) {
        break missingId;
      }

      id = R.id.tvSure;
      RoundTextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout for this cast to succeed.
      return new EducationDialogDragIdiomBinding((ConstraintLayout) rootView, close, idiomBlock1,
          idiomBlock2, idiomBlock3, idiomBlock4, idiomExample, idiomExampleTv, idiomExplain,
          idiomExplainTv, idiomFrom, idiomFromTv, idiomLayout, pinyin1, pinyin2, pinyin3, pinyin4,
          tvSure);
    }
    // The int id is expanded to its package:type/entry resource name and appended to the text from
    // StringCipher.decryptString.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
