/*
 * Registers a callback with the client from DidClientFactory when onStart runs and unregisters it
 * on onStop; onDestroy does nothing.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class ContextLifecycleObserver implements ServiceLifecycle {

private final Context appContext;
public final ServiceLifecycle.ServiceCallback callback;

public ContextLifecycleObserver(@NonNull Context context, @NonNull ServiceLifecycle.ServiceCallback cb) {
        // Keeping the application context means both calls look up the client through the same
        // long-lived context.
        this.appContext = context.getApplicationContext();
        this.callback = cb;
}

private void unregister() {
        DidClientFactory.get(appContext).unregister(callback);
}

private void register() {
        DidClientFactory.get(appContext).register(callback);
}

@Override
    public void onStart() {
        register();
    }

@Override
    public void onDestroy() {}

@Override
public void onStop() {
        unregister();
}

}
