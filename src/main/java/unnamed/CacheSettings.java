/*
 * Immutable bundle of eight references (name, config, options, path, listener, handler, writer and
 * a shared lock), each assigned once in the constructor without null checks, so readers get
 * exactly what the caller passed, null included.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class CacheSettings {
  public final String name;
  public final ConfigSource config;
  public final ImageSize options;
  public final EventListener2 listener;
  public final ImageLoadListener handler;
  public final OutputSink writer;
  public final ReentrantLock lock;
  public final String path;

  /**
   * The parameter order differs from the field order: path is the fourth argument, between options
   * and listener.
   */
  public CacheSettings(String name, ConfigSource config, ImageSize options, String path, EventListener2 listener, ImageLoadListener handler, OutputSink writer, ReentrantLock lock) {
    this.name = name;
    this.config = config;
    this.options = options;

    this.listener = listener;
    this.handler = handler;
    this.writer = writer;
    this.lock = lock;

    this.path = path;
  }
}
