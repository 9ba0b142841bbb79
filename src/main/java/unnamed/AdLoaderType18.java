package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** The Baidu loader of ad type 18 (AdLoaderFactory3); only its type is known: it loads the SDK's express ad. */
public class AdLoaderType18 extends BaiduExpressAdapter {
    public AdLoaderType18(Context context, AdRequest2 request, PositionConfigBean.PositionConfigItem configItem,
              AdListener3 listener, AdContainer container, String tag) {
        super(context, request, configItem, listener, container, tag);
    }
}
