package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Written from its caller (AdLoadManager): one load channel (NamedAdChannel) per ad source, which starts a source's
 * loaders. The tree gives no limit to a channel's loads at once, so a channel takes every loader.
 */
public class ChannelRegistry {
    private final Map<String, AdChannel> channels = new HashMap<>();

    public synchronized AdChannel findChannel(AdLoader loader) {
        String name = loader.getSourceName();
        AdChannel channel = channels.get(name);
        if (channel == null) {
            NamedAdChannel named = new NamedAdChannel(name);
            named.loaderLimit = Integer.MAX_VALUE;
            channel = named;
            channels.put(name, channel);
        }
        return channel;
    }
}
