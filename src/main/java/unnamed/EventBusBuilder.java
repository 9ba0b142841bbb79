package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBusException;

/**
 * Creates EventBus instances with custom parameters and also gives fine-grained control over the global default instance.
 */
public class EventBusBuilder {
    private final static ExecutorService defaultExecutorService = Executors.newCachedThreadPool();

    public boolean logSubscriberExceptions = true;
    public boolean logNoSubscriberMessages = true;
    public boolean sendSubscriberExceptionEvent = true;
    public boolean sendNoSubscriberEvent = true;
    public boolean throwSubscriberException;
    public boolean eventInheritance = true;
    public boolean ignoreGeneratedIndex;
    public boolean strictMethodVerification;
    public ExecutorService executorService = defaultExecutorService;
    public List<Class<?>> ignoredClasses;
    public MainThreadSupport mainPoster;
    public List<ClassResolver> subscriberInfoIndexes;
    public Logger logger;

    /**
     * Adds a subscriber info index.
     *
     * @see ClassResolver
     */
    public EventBusBuilder addSubscriberInfoIndex(ClassResolver index) {
        if (subscriberInfoIndexes == null) {
            subscriberInfoIndexes = new ArrayList<>();
        }
        subscriberInfoIndexes.add(index);
        return this;
    }

    /**
     * Set a specific log handler for all EventBus logging.
     */
    public EventBusBuilder setLogger(Logger logger) {
        this.logger = logger;
        return this;
    }

    public Logger getLogger() {
        if (logger != null) {
            return logger;
        } else {
            return Logger.AndroidLogger.isAvailable() && getMainLooperOrNull() != null ? new Logger.AndroidLogger("EventBus") : new Logger.SystemOutLogger();
        }
    }

    public EventBusBuilder ignoreGeneratedIndex(boolean ignoreGeneratedIndex) {
        this.ignoreGeneratedIndex = ignoreGeneratedIndex;
        return this;
    }

    /**
     * Enables strict method verification (default: false).
     */
    public EventBusBuilder strictMethodVerification(boolean strictMethodVerification) {
        this.strictMethodVerification = strictMethodVerification;
        return this;
    }

    /**
     * Enables sending a subscriber exception event (default: true).
     */
    public EventBusBuilder sendSubscriberExceptionEvent(boolean sendSubscriberExceptionEvent) {
        this.sendSubscriberExceptionEvent = sendSubscriberExceptionEvent;
        return this;
    }

    /**
     * Enables sending a no-subscriber event (default: true).
     */
    public EventBusBuilder sendNoSubscriberEvent(boolean sendNoSubscriberEvent) {
        this.sendNoSubscriberEvent = sendNoSubscriberEvent;
        return this;
    }

    /**
     * Fails if an subscriber throws an exception (default: false).
     */
    public EventBusBuilder throwSubscriberException(boolean throwSubscriberException) {
        this.throwSubscriberException = throwSubscriberException;
        return this;
    }

    /**
     * Enables event inheritance (default: true).
     */
    public EventBusBuilder eventInheritance(boolean eventInheritance) {
        this.eventInheritance = eventInheritance;
        return this;
    }

    /**
     * Sets the executor service (default: a shared cached thread pool).
     */
    public EventBusBuilder executorService(ExecutorService executorService) {
        this.executorService = executorService;
        return this;
    }

    public EventBusBuilder addIgnoredClass(Class<?> clazz) {
        if (ignoredClasses == null) {
            ignoredClasses = new ArrayList<>();
        }
        ignoredClasses.add(clazz);
        return this;
    }

    public MainThreadSupport getMainPoster() {
        if (mainPoster != null) {
            return mainPoster;
        } else if (Logger.AndroidLogger.isAvailable()) {
            Object looperOrNull = getMainLooperOrNull();
            if(looperOrNull != null) {
                return new MainThreadSupport.HandlerMainThreadSupport((Looper) looperOrNull);
            }
        }
        return null;
    }

    /**
     * 是否输出未订阅的消息
     */
    public EventBusBuilder logNoSubscriberMessages(boolean logNoSubscriberMessages) {
        this.logNoSubscriberMessages = logNoSubscriberMessages;
        return this;
    }

    /**
     * 是否输出订阅者的异常
     */
    public EventBusBuilder logSubscriberExceptions(boolean logSubscriberExceptions) {
        this.logSubscriberExceptions = logSubscriberExceptions;
        return this;
    }

    /**
     * Installs the default EventBus using this builders' values. Must be done only once.
     *
     * @throws EventBusException if there's already a default EventBus instance in place
     */
    public EventBus installDefaultEventBus() {
        synchronized (EventBus.class) {
            if (EventBus.defaultInstance != null) {
                throw new EventBusException("Default instance already exists." +
                        " It may be only set once before it's used the first time to ensure consistent behavior.");
            }
            EventBus.defaultInstance = build();
            return EventBus.defaultInstance;
        }
    }

    /**
     * Builds an EventBus based on the current configuration.
     */
    public EventBus build() {
        return new EventBus(this);
    }

    public Object getMainLooperOrNull() {
        try {
            return Looper.getMainLooper();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
