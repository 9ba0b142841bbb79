/*
 * Binds a guide-screen layout: a ConstraintLayout root with a back image, a rounded text view, a
 * title and a WebView, each found once by id. inflate inflates without attaching, adds the root to
 * the parent on request, and passes it to bind. bind returns a holder with all four views or
 * throws, naming the first absent one.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class ActivityStepFiveGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  /**
   * bind passes back, content, title and webView in this order, and the fields take them in the
   * same order.
   */
  private ActivityStepFiveGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityStepFiveGuideBack,
      @NonNull RoundTextView activityStepFiveGuideContent,
      @NonNull TextView activityStepFiveGuideTitle,
      @NonNull WebView activityStepFiveGuideWebview) {
    this.rootView = rootView;
    this.back = activityStepFiveGuideBack;
    this.content = activityStepFiveGuideContent;
    this.title = activityStepFiveGuideTitle;
    this.webView = activityStepFiveGuideWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepFiveGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepFiveGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attaching is left to the next lines; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_step_five_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepFiveGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.activity_step_five_guide_back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.activity_step_five_guide_content;
      // content must be a RoundTextView or a subclass, since the result is cast on assignment and
      // any other type throws ClassCastException.
      RoundTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.activity_step_five_guide_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.activity_step_five_guide_webview;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires a ConstraintLayout root.
      return new ActivityStepFiveGuideBinding((ConstraintLayout) rootView, back, content, title,
          webView);
    }
    // Example: if back, content and title are found but the WebView is absent, id holds
    // R.id.activity_step_five_guide_webview and the message names it in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
