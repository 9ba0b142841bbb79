/*
 * Binds one native ad layout to the view roles that NativeAdView asks for: getLayoutId names the
 * layout resource, and each getter looks up its child in the inherited rootView by id on every
 * call, with nothing cached. The action button and action text roles both resolve to the tv_ad_btn
 * view, so anything set through one shows through the other. initImageHolder builds the image
 * renderer from getBannerContainer, so it depends on rootView already holding the inflated layout.
 * The null image role is filled by no view and returns null.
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

public class NativeAdViewHolder extends NativeAdView {
    /**
     * Forwards the context and container unchanged to NativeAdView; every layout choice lives in
     * the overrides below.
     */
    public NativeAdViewHolder(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public int getLayoutId() {
        long bytecodeShield_start1 = System.currentTimeMillis();
        
        long bytecodeShield_end1 = System.currentTimeMillis() - bytecodeShield_start1;
        if (bytecodeShield_end1 > 1766547532337L)
            System.out.println(bytecodeShield_end1 + "ms)");
    
        // Every id looked up below (tv_ad_btn, tv_ad_title, fl_ad_img, fl_shake_group,
        // tv_ad_icon_name, iv_ad_icon, iv_tag, close_btn) has to exist in this layout, because
        // findViewById returns null for an id the inflated tree lacks. Swapping in another layout
        // means keeping all of them.
        return R.layout.yg_sdk_native_ad_style_7;
    }

    @Override
    @NonNull
    public View getActionButton() {
        long bytecodeShield_start2 = System.currentTimeMillis();
        
        long bytecodeShield_end2 = System.currentTimeMillis() - bytecodeShield_start2;
        if (bytecodeShield_end2 > 1766547532337L)
            System.out.println(bytecodeShield_end2 + "ms)");
    
        // Declared @NonNull, so tv_ad_btn has to stay in the layout. Otherwise findViewById yields
        // null here despite the annotation.
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public TextView getActionTextView() {
        long bytecodeShield_start3 = System.currentTimeMillis();
        
        long bytecodeShield_end3 = System.currentTimeMillis() - bytecodeShield_start3;
        if (bytecodeShield_end3 > 1766547532337L)
            System.out.println(bytecodeShield_end3 + "ms)");
    
        // Returns the same view as getActionButton, so the button and its label are a single
        // TextView and a change to one affects the other.
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public TextView getTitleView() {
        long bytecodeShield_start4 = System.currentTimeMillis();
        
        long bytecodeShield_end4 = System.currentTimeMillis() - bytecodeShield_start4;
        if (bytecodeShield_end4 > 1766547532337L)
            System.out.println(bytecodeShield_end4 + "ms)");
    
        // Looked up again on each call, so it reflects whatever view currently carries tv_ad_title
        // under rootView.
        return rootView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public ImageView getNullImageView() {
        long bytecodeShield_start5 = System.currentTimeMillis();
        
        long bytecodeShield_end5 = System.currentTimeMillis() - bytecodeShield_start5;
        if (bytecodeShield_end5 > 1766547532337L)
            System.out.println(bytecodeShield_end5 + "ms)");
    
        // No view in this layout plays this role. Callers receive null and have to handle it.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long bytecodeShield_start6 = System.currentTimeMillis();
        
        long bytecodeShield_end6 = System.currentTimeMillis() - bytecodeShield_start6;
        if (bytecodeShield_end6 > 1766547532337L)
            System.out.println(bytecodeShield_end6 + "ms)");
    
        // The frame that receives the banner image. initImageHolder hands it to
        // BannerImageRenderer, so renaming fl_ad_img breaks image display as well as this getter.
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    @Nullable
    public ViewGroup getBannerParent() {
        long bytecodeShield_start7 = System.currentTimeMillis();
        
        long bytecodeShield_end7 = System.currentTimeMillis() - bytecodeShield_start7;
        if (bytecodeShield_end7 > 1766547532337L)
            System.out.println(bytecodeShield_end7 + "ms)");
    
        // Marked @Nullable: when fl_shake_group is absent from the layout, callers get null rather
        // than a group.
        return rootView.findViewById(R.id.fl_shake_group);
    }

    @Override
    public void initImageHolder() {
        long bytecodeShield_start8 = System.currentTimeMillis();
        
        // Reads getBannerContainer at this moment. If rootView has not been inflated yet, the
        // renderer is built from whatever that lookup yields.
        setImageRenderer(new BannerImageRenderer(getBannerContainer()));
        long bytecodeShield_end8 = System.currentTimeMillis() - bytecodeShield_start8;
        if (bytecodeShield_end8 > 1766547532337L)
            System.out.println(bytecodeShield_end8 + "ms)");
    }

    @Override
    public TextView getIconNameView() {
        long bytecodeShield_start9 = System.currentTimeMillis();
        
        long bytecodeShield_end9 = System.currentTimeMillis() - bytecodeShield_start9;
        if (bytecodeShield_end9 > 1766547532337L)
            System.out.println(bytecodeShield_end9 + "ms)");
    
        // Text view that carries the icon name, found under tv_ad_icon_name.
        return rootView.findViewById(R.id.tv_ad_icon_name);
    }

    @Override
    public ImageView getIconView() {
        long bytecodeShield_start10 = System.currentTimeMillis();
        
        long bytecodeShield_end10 = System.currentTimeMillis() - bytecodeShield_start10;
        if (bytecodeShield_end10 > 1766547532337L)
            System.out.println(bytecodeShield_end10 + "ms)");
    
        // Image view for the ad icon, found under iv_ad_icon.
        return rootView.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public ImageView getTagIconView() {
        long bytecodeShield_start11 = System.currentTimeMillis();
        
        long bytecodeShield_end11 = System.currentTimeMillis() - bytecodeShield_start11;
        if (bytecodeShield_end11 > 1766547532337L)
            System.out.println(bytecodeShield_end11 + "ms)");
    
        // Small tag image, found under iv_tag.
        return rootView.findViewById(R.id.iv_tag);
    }
    @Override
    public View getCloseButton() {
        long bytecodeShield_start12 = System.currentTimeMillis();
        
        long bytecodeShield_end12 = System.currentTimeMillis() - bytecodeShield_start12;
        if (bytecodeShield_end12 > 1766547532337L)
            System.out.println(bytecodeShield_end12 + "ms)");
    
        // The close control is typed as a plain View, so any view type can carry close_btn.
        return rootView.findViewById(R.id.close_btn);
    }

}
