/*
 * Caches one ImageRequestBuilder per androidx Lifecycle, so repeated lookups for the same
 * lifecycle reuse one manager. getOrCreateRequestManager builds a missing manager through the
 * injected factory, wraps the lifecycle in LifecycleLifecycle, and registers a listener that drops
 * the map entry on destroy. Each manager receives a FragmentTracker, an inner class that walks a
 * fragment tree and reads the same map to collect the managers of descendant fragments.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.manager.LifecycleLifecycle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RequestManagerCache {

    @NonNull
    private final RequestManagerComponent.RequestManagerFactory requestManagerFactory;

    /**
     * A plain HashMap with no locking; an entry leaves through the onDestroy listener or through
     * direct writes to this public field.
     */
    public final Map<Lifecycle, ImageRequestBuilder> requestManagerByLifecycle = new HashMap<>();

    public RequestManagerCache(@NonNull RequestManagerComponent.RequestManagerFactory factory) {
        requestManagerFactory = factory;
    }

    public ImageRequestBuilder getExistingRequestManager(Lifecycle lifecycle) {
        Utils2.assertMainThread();
        return requestManagerByLifecycle.get(lifecycle);
    }

    public ImageRequestBuilder getOrCreateRequestManager(Context context, ImageLoader3 glide, Lifecycle lifecycle, FragmentManager childFragmentManager, boolean isParentVisible) {
        Utils2.assertMainThread();
        ImageRequestBuilder result = getExistingRequestManager(lifecycle);
        // On a hit, the cached manager is returned as is and isParentVisible is ignored.
        if (result == null) {
            LifecycleLifecycle glideLifecycle = new LifecycleLifecycle(lifecycle);
            result =
                    requestManagerFactory.build(
                            glide, glideLifecycle, new FragmentTracker(childFragmentManager), context);
            requestManagerByLifecycle.put(lifecycle, result);

            // Drop the cached manager once its lifecycle is destroyed.
            glideLifecycle.addListener(
                    new LifecycleListener() {
                        @Override
                        public void onStart() {
                            // Do nothing.
                        }

                        @Override
                        public void onStop() {
                        }

                        @Override
                        public void onDestroy() {
                            // Removes by the Lifecycle key captured from the enclosing call, so a
                            // later lookup for that lifecycle builds a new manager.
                            requestManagerByLifecycle.remove(lifecycle);
                        }
                    });

            // Only a newly built manager is started here; when the parent is not visible, it is
            // returned without onStart.
            if (isParentVisible) {
                result.onStart();
            }
        }
        return result;
    }

    public final class FragmentTracker implements RequestManagerTracker {
        private final FragmentManager fragmentManager;

        public FragmentTracker(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        private void collectRequestManagers(
                FragmentManager fragmentManager, Set<ImageRequestBuilder> managerSet
        ) {
            List<Fragment> fragments = fragmentManager.getFragments();
            for (int i = 0, size = fragments.size(); i < size; i++) {
                Fragment fragment = fragments.get(i);

                // Recurses into the fragment's own children before looking up the fragment itself,
                // so the walk is depth-first and covers every nesting level. With fragment A
                // holding child B, B's manager is added before A's.
                collectRequestManagers(fragment.getChildFragmentManager(), managerSet);

                ImageRequestBuilder requestManager = getExistingRequestManager(fragment.getLifecycle());
                if (requestManager != null) {
                    managerSet.add(requestManager);
                }
            }
        }

        @NonNull
        @Override
        public Set<ImageRequestBuilder> getDescendantRequestManagers() {
            // A new set is built on each call, and the HashSet keeps a manager only once. Only
            // fragments held by the starting FragmentManager and their descendants are looked up,
            // never its owner.
            HashSet<ImageRequestBuilder> descendants = new HashSet<>();
            collectRequestManagers(fragmentManager, descendants);
            return descendants;
        }
    }
}
