/*
 * Gives typed references to the views of the idiom-guess layout, so callers can reach them without
 * repeated lookups. Both inflate methods build the layout and then call bind. A caller may also
 * pass an already inflated root straight to bind. bind looks up each child by id under that root
 * and wraps each of the four included items in its own item binding. It then builds the holder, or
 * it throws an exception that names the first view it could not find. The fields are final and are
 * set once in the constructor.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.page_step.R;
import com.torrerix.page_step.view.JudgeCorrectView;
import com.torrerix.page_step.view.RedPacketFlyView;

import unnamed.StringCipher;

public final class CommonSdkIdiomFragmentIdiomGuessBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the ConstraintLayout that bind casts
   * the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout boLayout;

  @NonNull
  public final RedPacketFlyView flyView;

  @NonNull
  public final Group group;

  /**
   * Each of idiom1 to idiom4 is a nested binding rather than a raw view. Its iv and tv were looked
   * up only inside that item, so the four copies do not clash even though all of them use the same
   * child ids.
   */
  @NonNull
  public final CommonSdkIdiomIncludeItemBinding idiom1;

  @NonNull
  public final CommonSdkIdiomIncludeItemBinding idiom2;

  @NonNull
  public final CommonSdkIdiomIncludeItemBinding idiom3;

  @NonNull
  public final CommonSdkIdiomIncludeItemBinding idiom4;

  @NonNull
  public final RoundImageView idiomIv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final JudgeCorrectView judgeCorrect;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView tips;

  @NonNull
  public final RoundConstraintLayout topLayout;

  @NonNull
  public final View topMargin;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no public field is
   * ever null on a built instance.
   */
  private CommonSdkIdiomFragmentIdiomGuessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout boLayout, @NonNull RedPacketFlyView flyView,
      @NonNull Group group, @NonNull CommonSdkIdiomIncludeItemBinding idiom1,
      @NonNull CommonSdkIdiomIncludeItemBinding idiom2,
      @NonNull CommonSdkIdiomIncludeItemBinding idiom3,
      @NonNull CommonSdkIdiomIncludeItemBinding idiom4, @NonNull RoundImageView idiomIv,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull JudgeCorrectView judgeCorrect,
      @NonNull LinearLayout layout, @NonNull RecyclerView recycler, @NonNull ImageView tips,
      @NonNull RoundConstraintLayout topLayout, @NonNull View topMargin) {
    this.rootView = rootView;
    this.boLayout = boLayout;
    this.flyView = flyView;
    this.group = group;
    this.idiom1 = idiom1;
    this.idiom2 = idiom2;
    this.idiom3 = idiom3;
    this.idiom4 = idiom4;
    this.idiomIv = idiomIv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.judgeCorrect = judgeCorrect;
    this.layout = layout;
    this.recycler = recycler;
    this.tips = tips;
    this.topLayout = topLayout;
    this.topMargin = topMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkIdiomFragmentIdiomGuessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. Use the
    // three-argument form when the view is going into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkIdiomFragmentIdiomGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build layout params and returns
    // the inflated view itself. With true it would return the parent, and bind would then search
    // the wrong root.
    View root = inflater.inflate(R.layout.common_sdk_idiom_fragment_idiom_guess, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkIdiomFragmentIdiomGuessBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried.
    // Lookups run in field order, so if both bo_layout and tips are missing, only bo_layout is
    // reported.
    missingId: {
      id = R.id.bo_layout;
      RoundConstraintLayout boLayout = rootView.findViewById(id);
      if (boLayout == null) {
        break missingId;
      }

      id = R.id.flyView;
      RedPacketFlyView flyView = rootView.findViewById(id);
      if (flyView == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.idiom1;
      View idiom1;
      idiom1 = rootView.findViewById(id);
      if (idiom1 == null) {
        break missingId;
      }
      // The nested bind searches only under the view just found. If it throws for a missing iv or
      // tv, the exception leaves this method before idiom2 is looked up.
      CommonSdkIdiomIncludeItemBinding binding_idiom1 = CommonSdkIdiomIncludeItemBinding.bind(idiom1);

      id = R.id.idiom2;
      View idiom2;
      idiom2 = rootView.findViewById(id);
      if (idiom2 == null) {
        break missingId;
      }
      CommonSdkIdiomIncludeItemBinding binding_idiom2 = CommonSdkIdiomIncludeItemBinding.bind(idiom2);

      id = R.id.idiom3;
      View idiom3;
      idiom3 = rootView.findViewById(id);
      if (idiom3 == null) {
        break missingId;
      }
      CommonSdkIdiomIncludeItemBinding binding_idiom3 = CommonSdkIdiomIncludeItemBinding.bind(idiom3);

      id = R.id.idiom4;
      View idiom4;
      idiom4 = rootView.findViewById(id);
      if (idiom4 == null) {
        break missingId;
      }
      CommonSdkIdiomIncludeItemBinding binding_idiom4 = CommonSdkIdiomIncludeItemBinding.bind(idiom4);

      id = R.id.idiom_iv;
      RoundImageView idiomIv = rootView.findViewById(id);
      if (idiomIv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.judge_correct;
      JudgeCorrectView judgeCorrect = rootView.findViewById(id);
      if (judgeCorrect == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tips;
      ImageView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RoundConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_margin;
      View topMargin = rootView.findViewById(id);
      if (topMargin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, not the missing-view exception.
      return new CommonSdkIdiomFragmentIdiomGuessBinding((ConstraintLayout) rootView, boLayout,
          flyView, group, binding_idiom1, binding_idiom2, binding_idiom3, binding_idiom4, idiomIv,
          iv1, iv2, judgeCorrect, layout, recycler, tips, topLayout, topMargin);
    }
    // This is reached only through a break. It turns the numeric id into its full resource name,
    // so the message ends with, for example, the top_margin entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
