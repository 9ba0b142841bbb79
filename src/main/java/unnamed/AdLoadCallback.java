package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** A filter of a position's config items before their loaders are made (AdLoaderHelper.prepareLoad). */
public interface AdLoadCallback {
    boolean shouldSkip(PositionConfigBean.PositionConfigItem item);
}
