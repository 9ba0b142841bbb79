/*
 * Binds the views of the everyday-work fragment layout into typed fields, so callers reach them
 * without their own lookups. Either inflate overload creates the layout view and passes it to
 * bind. bind looks up each required child by id and wraps the three included item rows in
 * CommonSdkFunItemEverydayWorkBinding. Only then does it call the private constructor, so an
 * instance exists only when every view was found. A missing view ends binding with a
 * NullPointerException whose message ends with the resource name of that view's id.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;
import com.torrerix.page_step.view.RedPacketFlyView;

import unnamed.StringCipher;

public final class CommonSdkFunFragmentEverydayWokBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Each of the three item fields is a nested binding, so a row's content, icon, reward and title
   * are reached through it, such as day3Layout.title, without searching the fragment again.
   */
  @NonNull
  public final CommonSdkFunItemEverydayWorkBinding day3Layout;

  @NonNull
  public final CommonSdkFunItemEverydayWorkBinding day7Layout;

  @NonNull
  public final RedPacketFlyView flyView;

  @NonNull
  public final ImageView title;

  @NonNull
  public final CommonSdkFunItemEverydayWorkBinding videoLayout;

  private CommonSdkFunFragmentEverydayWokBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonSdkFunItemEverydayWorkBinding day3Layout,
      @NonNull CommonSdkFunItemEverydayWorkBinding day7Layout,
      @NonNull RedPacketFlyView flyView, @NonNull ImageView title,
      @NonNull CommonSdkFunItemEverydayWorkBinding videoLayout) {
    this.root = rootView;
    this.day3Layout = day3Layout;
    this.day7Layout = day7Layout;
    this.flyView = flyView;
    this.title = title;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonSdkFunFragmentEverydayWokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFunFragmentEverydayWokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root, which bind
    // needs, while a given parent still supplies layout params. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.common_sdk_fun_fragment_everyday_wok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFunFragmentEverydayWokBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.day3_layout;
      View day3Layout = rootView.findViewById(id);
      if (day3Layout == null) {
        break missingId;
      }
      // The row is bound at once, so a row missing its own content, iv, reward or title throws
      // from the nested bind before day7_layout is looked up.
      CommonSdkFunItemEverydayWorkBinding binding_day3Layout = CommonSdkFunItemEverydayWorkBinding.bind(day3Layout);

      id = R.id.day7_layout;
      View day7Layout = rootView.findViewById(id);
      if (day7Layout == null) {
        break missingId;
      }
      CommonSdkFunItemEverydayWorkBinding binding_day7Layout = CommonSdkFunItemEverydayWorkBinding.bind(day7Layout);

      id = R.id.flyView;
      RedPacketFlyView flyView = rootView.findViewById(id);
      if (flyView == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_layout;
      View videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }
      CommonSdkFunItemEverydayWorkBinding binding_videoLayout = CommonSdkFunItemEverydayWorkBinding.bind(videoLayout);

      return new CommonSdkFunFragmentEverydayWokBinding((ConstraintLayout) rootView,
          binding_day3Layout, binding_day7Layout, flyView, title, binding_videoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
