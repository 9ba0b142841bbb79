package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告Loader工厂
 */
public interface AdLoaderFactory2 {

    /**
     * 创建广告Loader
     */
    AdLoader createLoader(
            Context context,
            AdRequest2 request,
            PositionConfigBean.PositionConfigItem configItem,
            AdListener3 listener,
            AdContainer adContainer,
            String spaceId
    );
}
