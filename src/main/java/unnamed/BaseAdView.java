package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The interstitial templates' base (the family AdViewFactory.createView makes): it binds an ad as the native
 * templates do, closes the ad from its close button, and counts down the seconds shown in its countdown view.
 */
public abstract class BaseAdView extends NativeAdView implements AdResponse2 {
    private static final int COUNTDOWN_SECONDS = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ViewHolder countdownHolder;

    public BaseAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    public abstract TextView getCountdownView();

    /** Starts the countdown in the countdown view; a template that shows it elsewhere sets its own holder. */
    public void startCountdown() {
        setCountdownHolder(new WeakTextViewHolder(getCountdownView()) {
            @Override
            public void updateCountdown(int seconds) {
                TextView view = getView();
                if (view != null) {
                    view.setText(String.valueOf(seconds));
                }
                if (seconds < 0) {
                    ViewUtils.hide(view);
                }
            }
        });
    }

    public void setCountdownHolder(ViewHolder holder) {
        countdownHolder = holder;
        handler.removeCallbacksAndMessages(null);
        tick(COUNTDOWN_SECONDS);
    }

    private void tick(int seconds) {
        countdownHolder.updateCountdown(seconds);
        if (seconds >= 0) {
            handler.postDelayed(() -> tick(seconds - 1), 1000);
        }
    }

    @Override
    public void setNativeDate(NativeAdData<?> data) {
        super.setNativeDate(data);
        View closeButton = getCloseButton();
        if (data != null && closeButton != null) {
            closeButton.setOnClickListener(v -> handleClick(data, v));
        }
        if (data != null) {
            startCountdown();
        }
    }
}
