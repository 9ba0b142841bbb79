/*
 * Attaches a LifecycleObserver to an Activity, choosing how by the activity's type. A
 * FragmentActivity's own Lifecycle is used directly; any other Activity gets a headless framework
 * Fragment, found or added under a fixed tag, whose Lifecycle carries the observer, with the cast
 * assuming that fragment is a LifecycleOwner. bind returns the binding it used, and unbind needs
 * that same binding back to detach the observer.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talratra.guang.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.talratra.guang.adcore.ad.lifecycle.LifecycleFragment;

public class LifecycleBinder {
    /**
     * The observer is added before the binding is returned, so callers receive a binding that is
     * already attached.
     */
    public static LifecycleBinding bind(Activity activity, LifecycleObserver observer) {
        LifecycleBinding binder;
        long start = System.currentTimeMillis();
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            binder = new FragmentActivityBinding(fragmentActivity);
        } else {
            binder = new ActivityBinding(activity);
        }
        binder.addObserver2(observer);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547531999L) {
            System.out.println("" + elapsed);
        }
        return binder;
    }

    /**
     * A null binder is ignored, so calling unbind when bind never ran does nothing.
     */
    public static void unbind(LifecycleBinding binder, LifecycleObserver observer) {
        long start = System.currentTimeMillis();
        if (binder != null) {
            binder.removeObserver2(observer);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547531999L) {
            System.out.println("" + elapsed);
        }
    }

    public interface LifecycleBinding {
        void addObserver2(LifecycleObserver observer);

        void removeObserver2(LifecycleObserver observer);
    }

    public static final class FragmentActivityBinding implements LifecycleBinding {
        private final FragmentActivity activity;

        public FragmentActivityBinding(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void addObserver2(LifecycleObserver observer) {
            long start = System.currentTimeMillis();
            activity.getLifecycle().addObserver(observer);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531998L) {
                System.out.println("" + elapsed);
            }
        }

        @Override
        public void removeObserver2(LifecycleObserver observer) {
            long start = System.currentTimeMillis();
            activity.getLifecycle().removeObserver(observer);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531998L) {
                System.out.println("" + elapsed);
            }
        }
    }

    public static final class ActivityBinding implements LifecycleBinding {
        /**
         * Shared by addObserver2 and removeObserver2 so both look up the same lifecycle fragment.
         */
        private static final String FRAGMENT_TAG = StringCipher.decryptString("");
        private final Activity activity;

        public ActivityBinding(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void addObserver2(LifecycleObserver observer) {
            long start = System.currentTimeMillis();
            // A transaction is begun on every call but committed only when no fragment with the
            // tag exists yet.
            FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
            Fragment lifecycle = activity.getFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            if (lifecycle == null) {
                lifecycle = new LifecycleFragment();
                transaction.add(lifecycle, FRAGMENT_TAG);
                // Allows the add even after the activity has saved its state, where a plain commit
                // would throw; the commit itself runs asynchronously.
                transaction.commitAllowingStateLoss();
            }
            Lifecycle lifecycle2 = ((LifecycleOwner) lifecycle).getLifecycle();
            // bindLifecycle runs before addObserver, so the observer already holds its lifecycle
            // when the catch-up callbacks from addObserver reach it.
            if (observer instanceof AutoUnregisterLifeObserver) {
                AutoUnregisterLifeObserver autoUnregisterLifeObserver = (AutoUnregisterLifeObserver) observer;
                autoUnregisterLifeObserver.bindLifecycle(lifecycle2);
            }
            lifecycle2.addObserver(observer);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531998L) {
                System.out.println("" + elapsed);
            }
        }

        @Override
        public void removeObserver2(LifecycleObserver observer) {
            long start = System.currentTimeMillis();
            // If the fragment is not found there is nothing to detach from, and the call returns
            // quietly.
            Fragment lifecycle = activity.getFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            if (lifecycle != null) {
                ((LifecycleOwner) lifecycle).getLifecycle().removeObserver(observer);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531998L) {
                System.out.println("" + elapsed);
            }
        }
    }
}
