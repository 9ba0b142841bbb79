/*
 * Mutable holder that bundles an ad loader with its index, position config item, report dimension
 * and request params, plus an atomic loaded flag that can be set across threads.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class LoaderHolder {
	public AdLoader loader;

	public int index;

	public Report.Dimension callback;

	public PositionConfigBean.PositionConfigItem positionConfig;

	public AdConfigHolder.RequestParams listener;

	public final AtomicBoolean loaded = new AtomicBoolean(false);
}
