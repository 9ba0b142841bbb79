/*
 * Builds an interaction ad view with a spinning light background, a pulsing action button, and a
 * countdown text. The base class supplies rootView from getLayoutId, and the getters map layout
 * IDs to the roles it expects. The title and logo getters return null. setNativeDate copies the
 * ad's button text onto the button after the base binding runs, and startCountdown attaches a
 * holder that rewrites the countdown label each tick.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyle5Ad extends BaseAdView {

    /**
     * Kept as a field because both the action getters and setNativeDate write to the same button
     * that the constructor animates.
     */
    private TextView adButton;

    public InteractionStyle5Ad(Context context, ViewGroup container) {
        super(context, container);

        View lightBg = rootView.findViewById(R.id.light_bg);
        if (lightBg != null) {
            // Spins about its own centre, one full turn every 3000 ms, with a linear interpolator
            // so the speed stays steady.
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            lightBg.startAnimation(rotateAnimation);
        }

        adButton = rootView.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // Scales from 70% to 105% around the centre in 200 ms, then reverses, giving a
            // continuous pulse that repeats every 400 ms.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            adButton.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }
    }

    @Override
    public void startCountdown() {
        setCountdownHolder(new CountdownTextHolder(getCountdownView()));
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getInfoView() {
        return rootView.findViewById(R.id.ad_des);
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    /**
     * Always reports type 1 for this style.
     */
    public int getViewType() {
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.banner_container);
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeDate) {
        // The base binding runs first so this button text replaces whatever text it set.
        super.setNativeDate(nativeDate);
        String str = nativeDate.getButtonText();
        // Text of two characters or fewer is ignored, leaving the layout's own button text.
        if (adButton != null && str != null && str.length() > 2) {
            String temp = nativeDate.getButtonText().replaceAll(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            // Removes one trailing newline left by the replacement, so "Go\n" becomes "Go";
            // earlier newlines stay.
            if (temp.lastIndexOf("\n") == temp.length() - 1) {
                temp = temp.substring(0, temp.length() - 1);
            }
            adButton.setText(temp);
        }
    }


    @Override
    public ImageView getLogoView() {
        return null;
    }

    @NonNull
    @Override
    public View getActionView() {
        return adButton;
    }

    @Override
    public TextView getActionTextView() {
        return adButton;
    }

    @Override
    public ImageView getAdTagView() {
        return rootView.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public TextView getCountdownView() {
        return rootView.findViewById(R.id.countdown_tv);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_5;
    }


    /**
     * Drives the countdown label through the view that getView returns.
     */
    public static class CountdownTextHolder extends WeakTextViewHolder {

        public CountdownTextHolder(TextView textView) {
            super(textView);
        }

        @Override
        public void updateCountdown(int countdownSeconds) {
            TextView textView = getView();
            if (textView != null) {
                // Formats the seconds into a decrypted HTML template and renders it as styled
                // text.
                String html = String.format(StringDecryptor.decrypt(""), countdownSeconds);
                textView.setText(Html.fromHtml(html));
            }
            // A negative count still writes its text first, then hides the label, so a value of -1
            // ends the countdown display.
            if (countdownSeconds < 0) {
                ViewUtils.hide(textView);
            }
        }
    }
}
