/*
 * Hands out named log channels, creating each one on first request and caching it by name. Every
 * channel shares one pending event queue. The disposed flag is passed to a channel only when it is
 * created.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 主题注册表
 *
 * 管理所有主题的创建和获取
 * 实现 ChannelProvider 接口
 */
public class TopicRegistry implements ChannelProvider {

    public final Map<String, TopicChannel> topics = new HashMap<>();
    public final LinkedBlockingQueue<LogEvent> pendingQueue = new LinkedBlockingQueue<>();
    public boolean disposed = false;

    @Override
    public synchronized Logger2 getTopic(String name) {
        TopicChannel channel = topics.get(name);
        if (channel == null) {
            channel = new TopicChannel(name, pendingQueue, disposed);
            topics.put(name, channel);
        }
        return channel;
    }

    /**
     * 标记主题系统为已销毁状态
     */
    public void dispose() {
        // Channels that already exist keep the flag value they were given, so only channels
        // created after this call see true.
        this.disposed = true;
    }

    public LinkedBlockingQueue<LogEvent> getPendingQueue() {
        return pendingQueue;
    }

    /**
     * Empties both the channel map and the shared queue but leaves disposed unchanged.
     */
    public void reset() {
        topics.clear();
        pendingQueue.clear();
    }

    public List<String> getTopicNames() {
        // Returns a copy, so callers can change the list without changing the registry.
        return new ArrayList<>(topics.keySet());
    }

    public List<TopicChannel> getTopics() {
        return new ArrayList<>(topics.values());
    }
}
