/*
 * Inflates a layout chosen by the subclass and binds one native ad's data into it. The constructor
 * inflates getLayoutId() into container and then calls initImageHolder, which may install an
 * ImageViewHolder as the callback. setNativeDate fills the title, subtitle, avatar, button, info
 * and image views from view getters that subclasses supply, and skips any getter that returns
 * null. It then notifies the callback, may add a shake overlay, tags the banner container, and
 * registers that container and the click views with the data. Empty titles and descriptions fall
 * back to texts set by applyParams, so applyParams must run before setNativeDate for that fallback
 * to apply.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 横幅， 广告渲染方式
 */
public abstract class NativeAdRenderer implements AdRequest {
    public static final boolean PRODUCTION_MODE = true;
    public static final boolean DEBUG_MODE = false;

    /**
     * setNativeDate calls onBind on this after each non-null bind. initImageHolder may already set
     * it during construction, so a later setCallback replaces that holder.
     */
    public NativeAdListener callback;

    public boolean visible;
    public boolean enabled;
    public boolean clickable;

    /**
     * Root of the inflated layout; rootView refers to the same object.
     */
    public ViewGroup container;// 根布局
    public ViewGroup rootView;

    /**
     * Filled only by applyParams and null until then; a non-empty primaryText takes precedence
     * over fallbackText.
     */
    private String primaryText;
    private String fallbackText;

    /**
     * Together with styleType, controls whether and how setNativeDate adds the shake layer.
     */
    private boolean shakeEnabled;
    private int styleType;
    private Context appContext;

    public NativeAdRenderer(Context context, ViewGroup parent) {
        // Keeps the application context, not the context passed in, and getContext returns it.
        this.appContext = context.getApplicationContext();
        int layoutId = getLayoutId();
        // attachToRoot is false, so parent only supplies layout params and the caller must add
        // container to a view tree itself.
        View root = LayoutInflater.from(context).inflate(layoutId, parent, false);
        container = (ViewGroup) root;
        rootView = container;
        // Runs inside the constructor, so an override sees container already set but not any field
        // declared in the subclass.
        initImageHolder();
    }

    /**
     * Returns the ad title, or getFallBackText() when the title is null or empty; for example,
     * title "" with primaryText "A" gives "A".
     */
    private String getRealTitle(NativeAdData<?> nativeAdData) {
        long startTime = System.currentTimeMillis();
        String title = nativeAdData.getTitle();
        if (TextUtils.isEmpty(title)) {
            title = getFallBackText();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532314L) {
            System.out.println(elapsed + "");
        }
        return title;
    }

    /**
     * Defers the overlay until the banner container has been laid out, because its measured size
     * and position are not known before that.
     */
    private void addShakeLayer() {
        long startTime = System.currentTimeMillis();
        Logger6.debug(null, StringCipher.decryptString(""));
        ViewGroup bannerContainer = getBannerContainer();
        ViewTreeObserver observer = bannerContainer.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                long layoutStartTime = System.currentTimeMillis();
                // Unregisters on the first callback, so later layout passes do not add another
                // overlay.
                bannerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Requires the banner container to be attached to a ViewGroup parent by the time
                // layout runs.
                ViewGroup parent = (ViewGroup) bannerContainer.getParent();

                Context context = bannerContainer.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                View shakeLayer = inflater.inflate(R.layout.yg_sdk_layout_shake_layer, parent, false);
                // Sizes the overlay to the banner's measured width and height so it covers the
                // banner exactly.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(bannerContainer.getMeasuredWidth(), bannerContainer.getMeasuredHeight());

                parent.addView(shakeLayer, layoutParams);
                // Copies the banner's X and Y so the overlay sits on top of it within the same
                // parent.
                shakeLayer.setX(bannerContainer.getX());
                shakeLayer.setY(bannerContainer.getY());
                long layoutElapsed = System.currentTimeMillis() - layoutStartTime;
                if (layoutElapsed > 1766547532314L) {
                    System.out.println(layoutElapsed + "");
                }
            }

        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532314L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Same fallback rule as getRealTitle, applied to the description.
     */
    private String getRealDescription(NativeAdData<?> nativeAdData) {
        long startTime = System.currentTimeMillis();
        String description = nativeAdData.getDescription();
        if (TextUtils.isEmpty(description)) {
            description = getFallBackText();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532314L) {
            System.out.println(elapsed + "");
        }
        return description;
    }

    /**
     * Returns primaryText if it is non-empty, otherwise fallbackText, which may itself be null;
     * for example, primaryText null and fallbackText "B" gives "B".
     */
    private String getFallBackText() {
        long startTime = System.currentTimeMillis();
        String text = fallbackText;
        if (!TextUtils.isEmpty(primaryText)) {
            text = primaryText;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532314L) {
            System.out.println(elapsed + "");
        }
        return text;
    }


    @Override
    public void setVisible(boolean visible) {
        long startTime = System.currentTimeMillis();
        this.visible = visible;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532314L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returning a non-null parent here makes setNativeDate inflate the shake layer directly into
     * it instead of calling addShakeLayer.
     */
    @Nullable
    public ViewGroup getBannerParent() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532314L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    /**
     * With this default of null, setNativeDate skips the single-image step and collectClickViews
     * leaves the image out.
     */
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532314L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    /**
     * With this default of null, the subtitle step is skipped.
     */
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532314L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    /**
     * Wraps the cover view in an ImageViewHolder and makes it the callback; with no cover view the
     * callback stays as it was.
     */
    public void initImageHolder() {
        long startTime = System.currentTimeMillis();
        ImageView coverView = getCoverView();
        if (coverView != null) {// Nullable
            setCallback(new ImageViewHolder(coverView));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532314L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The list must be non-null; null views are silently dropped.
     */
    public void addIfNotNull(List<View> list, View view) {
        long startTime = System.currentTimeMillis();
        if (view != null) {
            list.add(view);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532314L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Context getContext() {
        long startTime = System.currentTimeMillis();
        Context context = appContext;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532314L) {
            System.out.println(elapsed + "");
        }
        return context;
    }

    /**
     * Unchecked cast: the type the caller asks for must match the inflated root, or a
     * ClassCastException surfaces at the call site.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewGroup> T getContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = container;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532314L) {
            System.out.println(elapsed + "");
        }
        return (T) group;
    }

    public void setStyleType(int styleType) {
        long startTime = System.currentTimeMillis();
        this.styleType = styleType;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532314L) {
            System.out.println(elapsed + "");
        }
    }

    public void setShakeEnabled(boolean shakeEnabled) {
        long startTime = System.currentTimeMillis();
        this.shakeEnabled = shakeEnabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532314L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        this.enabled = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532314L) {
            System.out.println(elapsed + "");
        }
    }

    public NativeAdListener getCallback() {
        long startTime = System.currentTimeMillis();
        NativeAdListener listener = callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532314L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public void setCallback(NativeAdListener callback) {
        long startTime = System.currentTimeMillis();
        this.callback = callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532314L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        long startTime = System.currentTimeMillis();
        this.clickable = clickable;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532314L) {
            System.out.println(elapsed + "");
        }
    }


    /**
     * Null data returns early and touches no view. Otherwise each view step runs only when its
     * getter returns non-null.
     */
    @Override
    public void setNativeDate(@Nullable NativeAdData<?> data) {
        long startTime = System.currentTimeMillis();
        Logger6.infoLines(null, StringCipher.decryptString(""));
        if (data == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532314L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // 设置标题
        TextView titleView = getTitleView();
        if (titleView != null) {
            titleView.setText(getRealTitle(data));
        }
        // 副标题
        TextView subtitleView = getSubtitleView();
        if (subtitleView != null) {
            String subtitle = data.getSubtitle();
            if (TextUtils.isEmpty(subtitle)) {
                // Empty subtitles collapse the view with GONE so it takes no space; otherwise it
                // is shown again, which undoes an earlier GONE when the renderer is reused.
                subtitleView.setVisibility(View.GONE);
            } else {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(subtitle);
            }
        }
        // 图标
        if (data.getIconResId() != 0) {
            // Reached when the icon resource id is non-zero, which takes precedence over the icon
            // URL; if neither is set, the avatar view is hidden.
            ImageView avatarView = getAvatarView();
            if (avatarView != null) {
                avatarView.setImageResource(data.getIconResId());
            }
            ViewUtils.show(avatarView);
        } else if (!TextUtils.isEmpty(data.getIconUrl())) {
            ImageView avatarView = getAvatarView();
            if (avatarView != null) {
                ImageLoader2.getInstance().load(data.getIconUrl(), avatarView, ImageLoaderHelper.getDefaultConfig());
            }
            ViewUtils.show(avatarView);
        } else {
            ViewUtils.hide(getAvatarView());
        }
        // 按钮
        TextView actionTextView = getActionTextView();
        if (actionTextView != null) {
            actionTextView.setText(data.getButtonText());
        }
        // 信息
        TextView infoView = getInfoView();
        if (infoView != null) {
            infoView.setText(getRealDescription(data));
        }
        // 回调
        NativeAdListener callback = this.callback;
        // onBind fires after the text and avatar views are filled, but before the shake layer, the
        // image and view registration.
        if (callback != null) {
            callback.onBind(data);
        }
        // With shake enabled, a banner parent supplied by the subclass gets the layer inflated and
        // attached at once. Otherwise only styleType 51 adds it, as a post-layout overlay, and
        // every other style gets none.
        if (shakeEnabled) {
            ViewGroup bannerParent = getBannerParent();
            if (bannerParent != null) {
                LayoutInflater from = LayoutInflater.from(bannerParent.getContext());
                from.inflate(R.layout.yg_sdk_layout_shake_layer, bannerParent, true);
            } else {
                if (styleType == 51) {
                    addShakeLayer();
                }
            }
        }
        // 单图
        ImageView iconView = getIconView();
        if (iconView != null) {
            // An empty image URL falls back to the first entry of getImageUrls; for example, ""
            // with ["u1","u2"] loads "u1".
            String url = data.getImageUrl();
            if (TextUtils.isEmpty(url)) {
                List<String> imageUrls = data.getImageUrls();
                if (imageUrls != null && imageUrls.size() > 0) {
                    url = imageUrls.get(0);
                }
            }
            // Only a null url hides the view, and INVISIBLE keeps its space in the layout.
            if (url != null) {
                iconView.setVisibility(View.VISIBLE);
                ImageLoader2.getInstance().load(url, iconView, ImageLoaderHelper.getDefaultConfig());
            } else {
                iconView.setVisibility(View.INVISIBLE);
            }
        }
        // 横幅
        ViewGroup bannerContainer = getBannerContainer();
        // These two tags let the layout id and this renderer be read back from the banner view
        // alone.
        bannerContainer.setTag(R.id.tag_layout_id, getLayoutId());
        bannerContainer.setTag(R.id.tag_native_render, this);

        List<View> clickViews = collectClickViews();
        ViewGroup container = getContainer();
        // The renderer is attached to the data before any view is registered with it.
        data.setRenderer(this);
        data.registerView(bannerContainer, container);
        // getBannerContainer is called again here, so it must not return null; an earlier setTag
        // call on it would already fail.
        data.registerClickViews(bannerContainer, clickViews);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532314L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * A null or empty map leaves both texts unchanged; otherwise both are overwritten, and a
     * missing key yields null.
     */
    public void applyParams(Map<String, String> params) {
        long startTime = System.currentTimeMillis();
        if (params != null && params.size() > 0) {
            this.primaryText = params.get(StringCipher.decryptString(""));
            this.fallbackText = params.get(StringCipher.decryptString(""));
            Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + primaryText + StringCipher.decryptString("") + fallbackText);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532314L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Builds the list in a fixed order: button, banner container, image, title, info, then action
     * view, skipping nulls. A view returned by two getters appears twice.
     */
    public List<View> collectClickViews() {
        long startTime = System.currentTimeMillis();
        List<View> clickViews = new ArrayList<>();
        // 按钮
        addIfNotNull(clickViews, getActionTextView());
        // 横幅
        addIfNotNull(clickViews, getBannerContainer());
        // 单图
        addIfNotNull(clickViews, getIconView());
        // 标题
        addIfNotNull(clickViews, getTitleView());
        // 消息描述
        addIfNotNull(clickViews, getInfoView());
        // 点击区域
        addIfNotNull(clickViews, getActionView());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532314L) {
            System.out.println(elapsed + "");
        }
        return clickViews;
    }

}
