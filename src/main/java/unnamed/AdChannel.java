package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * A channel is polled in order of getPriority. shouldLoad gates each loader, and onLoadFinished
 * reports the outcome.
 */
public interface AdChannel {
    /**
     * 广告轮询时，顺序
     *
     * @return int
     */
    int getPriority();

    void setPriority(int priority);

    /**
     * 广告渠道
     *
     * @return String
     */
    String getChannelName();

    /**
     * 是否要加载
     *
     * @param adLoader AdLoader
     * @return boolean
     */
    boolean shouldLoad(AdLoader adLoader);

    /**
     * 广告加载结果
     *
     * @param adLoader    广告加载器
     * @param loadSuccess boolean
     */
    void onLoadFinished(AdLoader adLoader, boolean loadSuccess);
}
