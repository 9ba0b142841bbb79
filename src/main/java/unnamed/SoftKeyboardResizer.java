/*
 * Resizes an activity's content view when the visible window area shrinks, such as when a soft
 * keyboard opens. A global layout listener on the content view calls resizeContent. resizeContent
 * compares the visible frame height with the content root's measured height, sets the content
 * view's layout height and requests a layout. detach removes the listener.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftKeyboardResizer {
   private final FrameLayout contentRoot;
   private View contentView;
   private int lastVisibleHeight;
   private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
   private FrameLayout.LayoutParams contentLayoutParams;
   
   public SoftKeyboardResizer(Activity activity) {
      // Assumes the content root is a FrameLayout whose first child has FrameLayout.LayoutParams;
      // otherwise a cast fails here or below.
      contentRoot = (FrameLayout) activity.findViewById(android.R.id.content);
      contentView = contentRoot.getChildAt(0);
      layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
         @Override
         public void onGlobalLayout() {
        	final long start = System.currentTimeMillis();
            runResizeTimed(SoftKeyboardResizer.this);
            final long duration = System.currentTimeMillis() - start;
            if (duration > 1766547532210L) { 
                System.out.println(duration + "ms)");
            }
         }
      };
      contentView.getViewTreeObserver()
            .addOnGlobalLayoutListener(layoutListener);
      contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
   }
   
   public static void runResizeTimed(SoftKeyboardResizer script) {
       final long start = System.currentTimeMillis();
         script.resizeContent();
         final long duration = System.currentTimeMillis() - start;
         if (duration > 1766547532211L) { 
             System.out.println(duration + "ms)");
         }
   }
   
   private int computeVisibleHeight() {
       final long start = System.currentTimeMillis();
         Rect visibleFrame = new Rect();
         contentView.getWindowVisibleDisplayFrame(visibleFrame);
         int visibleHeight = visibleFrame.bottom - visibleFrame.top;
         final long duration = System.currentTimeMillis() - start;
         if (duration > 1766547532211L) { 
             System.out.println(duration + "ms)");
         }
         return visibleHeight;
   }
   
   private void resizeContent() {
       final long start = System.currentTimeMillis();
         int visibleHeight = computeVisibleHeight();
         // lastVisibleHeight starts at 0, so the first layout with a nonzero visible height always
         // resizes; later layouts resize only when the height changes.
         if (visibleHeight != lastVisibleHeight) {
             int rootHeight = contentRoot.getMeasuredHeight();
             int hiddenHeight = rootHeight - visibleHeight;
             // More than a quarter of the root hidden counts as the keyboard being shown. Example:
             // a root of 1920 with 1100 visible hides 820, which is above 480, so the height
             // becomes 1100, plus the status bar height on API 19 and above. A visible height of
             // 1850 hides only 70, so the height goes back to 1920.
             if (hiddenHeight > rootHeight / 4) {
                 if (Build.VERSION.SDK_INT >= 19) {
                     contentLayoutParams.height = rootHeight - hiddenHeight
                           + DensityUtil2.getStatusBarHeight(contentRoot
                                 .getResources());
                 } else {
                     contentLayoutParams.height = rootHeight - hiddenHeight;
                 }
             } else {
                 contentLayoutParams.height = rootHeight;
             }
             contentView.requestLayout();
             lastVisibleHeight = visibleHeight;
         }
         final long duration = System.currentTimeMillis() - start;
         if (duration > 1766547532211L) { 
             System.out.println(duration + "ms)");
         }
   }
   
   public void detach() {
       final long start = System.currentTimeMillis();
         if (layoutListener != null && contentView != null) {
             contentView.getViewTreeObserver()
               .removeOnGlobalLayoutListener(layoutListener);
             // Clearing the listener makes a second detach call do nothing.
             layoutListener = null;
         }
         final long duration = System.currentTimeMillis() - start;
         if (duration > 1766547532211L) { 
             System.out.println(duration + "ms)");
         }
   }
}
