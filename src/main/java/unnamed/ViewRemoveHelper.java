/*
 * Runs a listener when a view leaves a parent ViewGroup. watchRemoval does nothing beyond its
 * timing check. bindRemoveListener picks one of two ways. With no target, it adds a zero-size
 * ObservableRemoveView to the parent and reacts when that view reports its removal. With a target,
 * it installs a hierarchy-change listener on the parent and reacts only when that exact child is
 * removed. In both ways a null listener is skipped, and exceptions from it are swallowed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.talratra.guang.pack.view.ObservableRemoveView;

public class ViewRemoveHelper {

    public static void watchRemoval(ViewGroup parent, ObservableRemoveView.OnRemoveListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547531809L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void bindRemoveListener(ViewGroup parent, final View target, final ObservableRemoveView.OnRemoveListener listener){
        long currentTimeMillis = System.currentTimeMillis();
        // Without a parent there is nothing to watch, so no listener is attached.
        if(parent == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1766547531809L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        if(target == null){
            // The marker view is a new, empty child created from the parent's context.
            final ObservableRemoveView observableRemoveView = new ObservableRemoveView(parent.getContext());
            // The two zeros are width and height, so the marker takes up no space.
            parent.addView(observableRemoveView,0,0);
            observableRemoveView.setRemoveListener(()->{
                long startMillis = System.currentTimeMillis();
                if(listener != null) {
                    try {
                        // Any exception thrown by the listener is caught and dropped, so it never
                        // reaches the removal path.
                        listener.onRemove();
                    }catch (Exception e){}
                }
                long elapsedMillis = System.currentTimeMillis() - startMillis;
                if (elapsedMillis > 1766547531809L) {
                    System.out.println(elapsedMillis + "ms)");
                }
            });
        }else{
            // A ViewGroup holds one hierarchy-change listener, so this replaces any listener
            // already set on parent.
            parent.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    long startMillis = System.currentTimeMillis();
                    long elapsedMillis = System.currentTimeMillis() - startMillis;
                    if (elapsedMillis > 1766547531809L) {
                        System.out.println(elapsedMillis + "ms)");
                    }
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                    long startMillis = System.currentTimeMillis();
                    // Compares by identity, so only the removal of this exact target view triggers
                    // the listener.
                    if(listener != null && target == child ) {
                        try {
                            listener.onRemove();
                        }catch (Exception e){}
                    }
                    long elapsedMillis = System.currentTimeMillis() - startMillis;
                    if (elapsedMillis > 1766547531809L) {
                        System.out.println(elapsedMillis + "ms)");
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1766547531809L) {
            System.out.println(elapsed + "ms)");
        }
    }

}
