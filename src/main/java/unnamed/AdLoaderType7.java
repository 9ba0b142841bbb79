package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** The Baidu loader of ad type 7 (AdLoaderFactory3); only its type is known: it loads the SDK's express ad. */
public class AdLoaderType7 extends BaiduExpressAdapter {
    public AdLoaderType7(Context context, AdRequest2 request, PositionConfigBean.PositionConfigItem configItem,
              AdListener3 listener, AdContainer container, String tag) {
        super(context, request, configItem, listener, container, tag);
    }
}
