/*
 * Hands out the shared SLF4J NOPLogger for every name, so all logging through this provider is
 * discarded.
 */
package unnamed;

import org.slf4j.helpers.NOPLogger;

/**
 * 空操作logger factory，所有的logger都是空操作
 */
public class NoOpLoggerFactory implements ChannelProvider {

    @Override
    public Logger4 getLogger(String name) {
        return NOPLogger.NOP_LOGGER;
    }
}
