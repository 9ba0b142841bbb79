/*
 * Holds one volatile flag whose writes other threads see promptly.
 */
package unnamed;

/**
 * 可在线程间共享的状态标志
 */
public class StateFlag {
    public volatile boolean running = false;
}
