package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** The CSJ loader of ad type 31 (AltAdLoaderFactory); only its type is known: it loads the SDK's express ad. */
public class AdLoaderType31 extends ExpressAdAdapter {
    public AdLoaderType31(Context context, AdRequest2 request, PositionConfigBean.PositionConfigItem configItem,
              AdListener3 listener, AdContainer container, String tag) {
        super(context, request, configItem, listener, container, tag);
    }
}
