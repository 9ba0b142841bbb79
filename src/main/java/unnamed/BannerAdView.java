/*
 * A banner-style ad view built on BaseAdView: the getters hand the base class the views of its
 * layout, and null stands for views this layout does not supply. The constructor looks up the
 * button, the countdown title row and the scene icon, and starts a pulsing animation on the
 * button. setNativeDate writes the ad title onto that button. startCountdown installs a
 * CountdownTick that later writes countdown text into the same button, and swaps the countdown
 * title for the scene icon once the count reaches zero.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BannerAdView extends BaseAdView {
    private TextView bottomButton;
    private LinearLayout countdownTitleLayout;
    private ImageView sceneTitleIcon;

    public BannerAdView(Context context, ViewGroup adContainer) {
        super(context, adContainer);
        bottomButton = rootView.findViewById(R.id.bottom_btn);
        countdownTitleLayout = rootView.findViewById(R.id.ll_countdown_title);
        sceneTitleIcon = rootView.findViewById(R.id.scene_title_iv);
        // scale动画
        ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(200);
        // The animation is attached to the button before start() so that it runs on this view.
        bottomButton.setAnimation(animation);
        animation.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_12;
    }

    @Override
    public void startCountdown() {
        // The holder wraps the countdown text view, but updateCountdown writes to the action text
        // view, which is the same bottom_btn as bottomButton.
        setCountdownHolder(new CountdownTick(getCountdownView()));
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getSubtitleView() {
        return rootView.findViewById(R.id.sceneadsdk_sub_title);
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    public int getStyle() {
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.advanced_view_container);
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeDate) {
        super.setNativeDate(nativeDate);
        if (nativeDate != null) {
            // Null data leaves the button text unchanged.
            bottomButton.setText(nativeDate.getTitle());
        }
    }

    @Override
    public ImageView getCoverView() {
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        // The pulsing bottom button, not the whole root, is the click target.
        return bottomButton;
    }

    @Override
    public TextView getActionTextView() {
        return rootView.findViewById(R.id.bottom_btn);
    }

    @Override
    public ImageView getAdTagView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getCountdownView() {
        return rootView.findViewById(R.id.native_interction_countdown_text);
    }

    public class CountdownTick extends WeakTextViewHolder {

        public CountdownTick(TextView textView) {
            super(textView);
        }

        @Override
        public void updateCountdown(int cd) {
            TextView view = getActionTextView();
            if (null != view) {
                if (cd > 0) {
                    // For example, cd = 3 formats 3 into the pattern from StringCipher and
                    // replaces the ad title that setNativeDate put on the button.
                    view.setText(String.format(StringCipher.decryptString(""), cd));
                } else { // 倒计时结束：隐藏倒计时标题，显示场景标题图标
                    BannerAdView.this.countdownTitleLayout.setVisibility(View.GONE);
                    BannerAdView.this.sceneTitleIcon.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
