/*
 * Keeps one application-wide Toast and shows text through it. The singleton is created lazily with
 * double-checked locking. The constructor makes the Toast from the application context and, when
 * the toast has a view, registers itself to track whether that view is attached to a window. show
 * displays text only while no watched view is attached, or every time when no view could be
 * watched.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

public class ToastManager implements View.OnAttachStateChangeListener {

   private static ToastManager instance;
   private final Toast toast;
   /**
    * True only when the constructor found a toast view and registered the attach listener on it.
    */
   private boolean hasAttachedView;
   /**
    * Set true by show and by the attach callback, false on detach; it never blocks show when
    * hasAttachedView is false.
    */
   private boolean attached;

   public static ToastManager getInstance() {
      long start = System.currentTimeMillis();
      ToastManager result;
      if(instance == null) {
         synchronized(ToastManager.class) {
            if(instance == null) {
               instance = new ToastManager();
            }
            result = instance;
         }
      } else {
         result = instance;
      }

      long elapsed = System.currentTimeMillis() - start;
      // The elapsed time is printed only above this fixed threshold, so it never affects the
      // returned instance.
      if(elapsed > 1766547541310L){
         System.out.println(elapsed + "");
      }
      return result;
   }

   @Override
   public void onViewAttachedToWindow(View view) {
      long start = System.currentTimeMillis();
      Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
      this.attached = true;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1766547541310L){
         System.out.println(elapsed + "");
      }
   }

   @Override
   public void onViewDetachedFromWindow(View view) {
      long start = System.currentTimeMillis();
      Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
      this.attached = false;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1766547541310L){
         System.out.println(elapsed + "");
      }
   }

   public synchronized void show(String text) {
      long start = System.currentTimeMillis();
      // Setting attached before showing blocks further calls until onViewDetachedFromWindow clears
      // it; e.g. two calls in a row with a watched view show only the first text.
      if(!this.attached || !this.hasAttachedView) {
         this.attached = true;
         this.toast.setText(text);
         this.toast.show();
      }

      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1766547541310L){
         System.out.println(elapsed + "");
      }
   }

   private ToastManager() {
      // Duration 0 is Toast.LENGTH_SHORT; the empty text is replaced by show before display.
      this.toast = Toast.makeText(AppBootstrap.getApplication(), "", 0);
      this.hasAttachedView = false;
      // getView can return null for text toasts on newer Android versions, in which case no
      // listener is registered.
      View view = this.toast.getView();
      if(view != null) {
         view.addOnAttachStateChangeListener(this);
         this.hasAttachedView = true;
      }

   }
}
