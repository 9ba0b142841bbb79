/*
 * Binds one native ad layout to the slots the NativeAdView base class asks for. getLayoutId picks
 * the layout, and each getter looks up its view by id inside the inherited container. The logo,
 * info, icon and media slots return null, and the click target is the whole container.
 * initImageHolder wires a BannerImageRenderer to the banner container through setCallback. Every
 * method wraps its work in the same millisecond timing check.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdView2 extends NativeAdView {
    /**
     * Both arguments go straight to the base class; the container used below is inherited and is
     * not set here.
     */
    public NativeAdView2(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public int getLayoutId() {
        long recordedCpuTimeNanos = System.currentTimeMillis();//记录开始时间戳（毫秒）

        // The ids looked up by the getters below are expected to be in this layout, since
        // findViewById returns null for an id that is not present.
        int i = R.layout.yg_sdk_native_ad_style_17;

        long currentCpuTimeNanos = System.currentTimeMillis() - recordedCpuTimeNanos;
        if (currentCpuTimeNanos > 1766547532329L) {//超过阈值，打印耗时
            System.out.println(currentCpuTimeNanos + "ms)");
        }
        return i;
    }

    @Override
    public ImageView getAdTagView() {
        long recordedCpuTimeNanos = System.currentTimeMillis();//记录开始时间戳（毫秒）

        // Nothing is cached, so the container's view tree is searched again on every call.
        ImageView findViewById = this.container.findViewById(R.id.ad_tag);

        long currentCpuTimeNanos = System.currentTimeMillis() - recordedCpuTimeNanos;
        if (currentCpuTimeNanos > 1766547532329L) {//超过阈值，打印耗时
            System.out.println(currentCpuTimeNanos + "ms)");
        }
        return findViewById;
    }

    @Override
    public ImageView getLogoView() {
        long recordedCpuTimeNanos = System.currentTimeMillis();//记录开始时间戳（毫秒）

        // No lookup is made; this layout supplies no logo view.
        long currentCpuTimeNanos = System.currentTimeMillis() - recordedCpuTimeNanos;
        if (currentCpuTimeNanos > 1766547532329L) {//超过阈值，打印耗时
            System.out.println(currentCpuTimeNanos + "ms)");
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long recordedCpuTimeNanos = System.currentTimeMillis();//记录开始时间戳（毫秒）

        TextView findViewById = this.container.findViewById(R.id.sceneadsdk_default_ad_title);

        long currentCpuTimeNanos = System.currentTimeMillis() - recordedCpuTimeNanos;
        if (currentCpuTimeNanos > 1766547532329L) {//超过阈值，打印耗时
            System.out.println(currentCpuTimeNanos + "ms)");
        }
        return findViewById;
    }

    @Override
    public TextView getSubtitleView() {
        long recordedCpuTimeNanos = System.currentTimeMillis();//记录开始时间戳（毫秒）

        TextView findViewById = this.container.findViewById(R.id.ad_subtitle);

        long currentCpuTimeNanos = System.currentTimeMillis() - recordedCpuTimeNanos;
        if (currentCpuTimeNanos > 1766547532329L) {//超过阈值，打印耗时
            System.out.println(currentCpuTimeNanos + "ms)");
        }
        return findViewById;
    }

    @Override
    public TextView getInfoView() {
        long recordedCpuTimeNanos = System.currentTimeMillis();//记录开始时间戳（毫秒）

        // Always null, because this layout provides no info view.
        long currentCpuTimeNanos = System.currentTimeMillis() - recordedCpuTimeNanos;
        if (currentCpuTimeNanos > 1766547532329L) {//超过阈值，打印耗时
            System.out.println(currentCpuTimeNanos + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long recordedCpuTimeNanos = System.currentTimeMillis();//记录开始时间戳（毫秒）

        // Always null: no icon view.
        long currentCpuTimeNanos = System.currentTimeMillis() - recordedCpuTimeNanos;
        if (currentCpuTimeNanos > 1766547532329L) {//超过阈值，打印耗时
            System.out.println(currentCpuTimeNanos + "ms)");
        }
        return null;
    }

    @Override
    @Nullable
    public ViewGroup getBannerParent() {
        long recordedCpuTimeNanos = System.currentTimeMillis();//记录开始时间戳（毫秒）

        // The method is @Nullable because findViewById yields null when fl_shake_group is absent.
        // The cast throws ClassCastException if that id names a view that is not a ViewGroup.
        ViewGroup viewGroup = (ViewGroup) this.container.findViewById(R.id.fl_shake_group);

        long currentCpuTimeNanos = System.currentTimeMillis() - recordedCpuTimeNanos;
        if (currentCpuTimeNanos > 1766547532329L) {//超过阈值，打印耗时
            System.out.println(currentCpuTimeNanos + "ms)");
        }
        return viewGroup;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long recordedCpuTimeNanos = System.currentTimeMillis();//记录开始时间戳（毫秒）

        // The same cast rule applies as in getBannerParent. This container is also the one
        // initImageHolder hands to the renderer.
        ViewGroup viewGroup = (ViewGroup) this.container.findViewById(R.id.advanced_view_container);

        long currentCpuTimeNanos = System.currentTimeMillis() - recordedCpuTimeNanos;
        if (currentCpuTimeNanos > 1766547532329L) {//超过阈值，打印耗时
            System.out.println(currentCpuTimeNanos + "ms)");
        }
        return viewGroup;
    }

    public View getMediaView() {
        long recordedCpuTimeNanos = System.currentTimeMillis();//记录开始时间戳（毫秒）

        // Always returns null, so no media view is supplied.
        long currentCpuTimeNanos = System.currentTimeMillis() - recordedCpuTimeNanos;
        if (currentCpuTimeNanos > 1766547532329L) {//超过阈值，打印耗时
            System.out.println(currentCpuTimeNanos + "ms)");
        }
        return null;
    }

    @Override
    @NonNull
    public View getClickView() {
        long recordedCpuTimeNanos = System.currentTimeMillis();//记录开始时间戳（毫秒）

        // The whole container serves as the click view rather than a single child inside it.
        ViewGroup viewGroup = this.container;

        long currentCpuTimeNanos = System.currentTimeMillis() - recordedCpuTimeNanos;
        if (currentCpuTimeNanos > 1766547532329L) {//超过阈值，打印耗时
            System.out.println(currentCpuTimeNanos + "ms)");
        }
        return viewGroup;
    }

    @Override
    public void initImageHolder() {
        long recordedCpuTimeNanos = System.currentTimeMillis();//记录开始时间戳（毫秒）

        // The renderer is built from getBannerContainer's result at the time of this call, which
        // is null if advanced_view_container is missing from the layout.
        setCallback(new BannerImageRenderer(getBannerContainer()));

        long currentCpuTimeNanos = System.currentTimeMillis() - recordedCpuTimeNanos;
        if (currentCpuTimeNanos > 1766547532329L) {//超过阈值，打印耗时
            System.out.println(currentCpuTimeNanos + "ms)");
        }
    }
}
