/*
 * Binds the views of the common_sdk_step_dialog_crash_redpacket layout to typed fields, so callers
 * reach them without repeated lookups. A caller either gets an instance from one of the two
 * inflate methods, which create the view tree and end in bind, or passes a root it already holds
 * straight to bind. bind looks up ten child views by id in a fixed order and builds an instance
 * only when every one is found. The first missing id ends the lookup and raises an exception that
 * names it. An instance only holds the views it was given.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkStepDialogCrashRedpacketBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView getAccountNg;

  /**
   * A ConstraintLayout Group helper, which sets visibility on the views it references. It is
   * looked up and held like any other child.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView guideIv;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final ImageView openIv;

  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final ImageView weixinIcon;

  private CommonSdkStepDialogCrashRedpacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView count, @NonNull ImageView getAccountNg,
      @NonNull Group group, @NonNull ImageView guideIv, @NonNull RoundConstraintLayout layout,
      @NonNull ImageView openIv, @NonNull HorizontalProgressView progress,
      @NonNull TextView progressTv, @NonNull ImageView weixinIcon) {
    this.rootView = rootView;
    this.close = close;
    this.count = count;
    this.getAccountNg = getAccountNg;
    this.group = group;
    this.guideIv = guideIv;
    this.layout = layout;
    this.openIv = openIv;
    this.progress = progress;
    this.progressTv = progressTv;
    this.weixinIcon = weixinIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root are not resolved
   * against a container, and the root is left unattached.
   */
  @NonNull
  public static CommonSdkStepDialogCrashRedpacketBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepDialogCrashRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout parameters
    // and the add happens once, in the branch below. A true attachToParent needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_crash_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogCrashRedpacketBinding bind(@NonNull View rootView) {
    // Set just before each lookup. After a break it still holds the id that was not found, which
    // the message below reports.
    int id;
    // Each lookup breaks out of this labeled block on null, which skips the constructor call.
    // Reaching the return means all ten views exist. For example, if close and count are found but
    // get_account_ng is not, the break leaves id at R.id.get_account_ng.
    missingId: {
      id = R.id.close;
      // findViewById searches the root and its descendants. The cast throws ClassCastException if
      // the view with this id has another type.
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.get_account_ng;
      ImageView getAccountNg = (ImageView) rootView.findViewById(id);
      if (getAccountNg == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = (Group) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.guide_iv;
      ImageView guideIv = (ImageView) rootView.findViewById(id);
      if (guideIv == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = (RoundConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.open_iv;
      ImageView openIv = (ImageView) rootView.findViewById(id);
      if (openIv == null) {
        break missingId;
      }

      id = R.id.progress;
      HorizontalProgressView progress = (HorizontalProgressView) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = (TextView) rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.weixin_icon;
      ImageView weixinIcon = (ImageView) rootView.findViewById(id);
      if (weixinIcon == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after every lookup has succeeded.
      return new CommonSdkStepDialogCrashRedpacketBinding((ConstraintLayout) rootView, close, count,
          getAccountNg, group, guideIv, layout, openIv, progress, progressTv, weixinIcon);
    }
    // getResourceName turns the id into its package:type/entry name. It throws
    // Resources.NotFoundException for an id with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringCipher.decrypt with that resource name appended.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
