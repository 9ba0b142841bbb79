/*
 * Forwards scheduling and removal calls unchanged to one Android Handler, except that
 * obtainMessage wraps the Handler's Message in a PooledMessage taken from a static pool shared by
 * every HandlerWrapper. A PooledMessage holds its Message and owner until sendToTarget or
 * sendAtFrontOfQueue sends it. Both of those then clear it and return it to the pool. Callers must
 * therefore obtain a message, send it once and drop their reference, because a sent wrapper may
 * already have been handed to another caller.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a {@link Handler}, using an underlying pool of {@link PooledMessage} to reduce allocation
 * overhead.
 */
public final class HandlerWrapper implements MessageHandlerApi {
  /**
   * A wrapper around {@link Message}.
   */
  public static final class PooledMessage implements MessageHandlerApi.HandlerMessage {
    /**
     * Set only by init and nulled by clear, so it is null while the wrapper sits in the pool.
     */
    @Nullable private Message message;
    @Nullable private HandlerWrapper owner;

    private PooledMessage() {}

    /**
     * This must run after the send, not before, because it nulls the Message being sent. The
     * recycle call then makes this object available to the next acquirePooledMessage caller.
     */
    private void clear() {
      // Prevent rogue callers from interacting with a message that's in the pool.
      message = null;
      owner = null;
      HandlerWrapper.recycle(this);
    }

    @Override
    public void sendToTarget() {
      Assertions.checkNotNull(message).sendToTarget();
      clear();
    }

    @Override
    public MessageHandlerApi getTarget() {
      return Assertions.checkNotNull(owner);
    }

    /** Sends the message to the front of the given handler's queue and returns this wrapper to the pool. */
    public boolean sendAtFrontOfQueue(Handler handler) {
      boolean result = handler.sendMessageAtFrontOfQueue(Assertions.checkNotNull(message));
      clear();
      return result;
    }

    public PooledMessage init(Message message, HandlerWrapper handler) {
      this.message = message;
      this.owner = handler;
      return this;
    }
  }

  /**
   * Caps how many wrappers the pool keeps. A wrapper released while 50 are already pooled is not
   * kept and is left to garbage collection.
   */
  private static final int MAX_POOL_SIZE = 50;

  @GuardedBy("messagePool")
  private static final List<PooledMessage> messagePool = new ArrayList<>(MAX_POOL_SIZE);

  private final Handler handler;

  public HandlerWrapper(Handler handler) {
    this.handler = handler;
  }

  /**
   * Reuses the most recently released wrapper (last in, first out) or allocates a new one when the
   * pool is empty. The lock is needed because the pool is static and may be touched from several
   * threads.
   */
  private static PooledMessage acquirePooledMessage() {
    synchronized (messagePool) {
      return messagePool.isEmpty() ? new PooledMessage() : messagePool.remove(messagePool.size() - 1);
    }
  }

  private static void releasePooledMessage(PooledMessage message) {
    synchronized (messagePool) {
      if (messagePool.size() < MAX_POOL_SIZE) {
        messagePool.add(message);
      }
    }
  }

  /** Puts the given message into the message pool, so future messages may reuse it. */
  public static void recycle(PooledMessage message) {
    releasePooledMessage(message);
  }

  @Override
  public boolean sendEmptyMessageDelayed(int what, int delayMs) {
    return handler.sendEmptyMessageDelayed(what, delayMs);
  }

  @Override
  public boolean postDelayed(Runnable runnable, long delayMs) {
    return handler.postDelayed(runnable, delayMs);
  }

  @Override
  public void removeCallbacksAndMessages(@Nullable Object token) {
    handler.removeCallbacksAndMessages(token);
  }

  @Override
  public void removeMessages(int what) {
    handler.removeMessages(what);
  }

  @Override
  public boolean sendEmptyMessageAtTime(int what, long uptimeMs) {
    return handler.sendEmptyMessageAtTime(what, uptimeMs);
  }

  @Override
  public Looper getLooper() {
    return handler.getLooper();
  }

  @Override
  public boolean sendEmptyMessage(int what) {
    return handler.sendEmptyMessage(what);
  }

  @Override
  public boolean post(Runnable runnable) {
    return handler.post(runnable);
  }

  @Override
  public MessageHandlerApi.HandlerMessage obtainMessage(int what) {
    // The returned wrapper has not been sent yet. Only passing it to sendToTarget or
    // sendMessageAtFrontOfQueue returns it to the pool.
    return acquirePooledMessage().init(handler.obtainMessage(what), this);
  }

  @Override
  public MessageHandlerApi.HandlerMessage obtainMessage(int what, int arg1, int arg2) {
    return acquirePooledMessage().init(handler.obtainMessage(what, arg1, arg2), this);
  }

  @Override
  public boolean postAtFrontOfQueue(Runnable runnable) {
    return handler.postAtFrontOfQueue(runnable);
  }

  @Override
  public boolean hasMessages(int what) {
    return handler.hasMessages(what);
  }

  @Override
  public MessageHandlerApi.HandlerMessage obtainMessage(int what, @Nullable Object obj) {
    return acquirePooledMessage().init(handler.obtainMessage(what, obj), this);
  }

  @Override
  public boolean sendMessageAtFrontOfQueue(MessageHandlerApi.HandlerMessage message) {
    // Accepts only wrappers produced by this class's obtainMessage, since any other HandlerMessage
    // implementation makes this cast throw ClassCastException. The send uses this wrapper's
    // handler, not the message's owner.
    PooledMessage pooledMessage = (PooledMessage) message;
    return pooledMessage.sendAtFrontOfQueue(handler);
  }

  @Override
  public MessageHandlerApi.HandlerMessage obtainMessage(int what, int arg1, int arg2, @Nullable Object obj) {
    return acquirePooledMessage().init(handler.obtainMessage(what, arg1, arg2, obj), this);
  }
}
