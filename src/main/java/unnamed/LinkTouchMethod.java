/*
 * Text movement method that offers each touch on a TextView to one shared link handler first, and
 * falls back to plain touch handling when the handler declines it.
 */
package unnamed;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTouchMethod extends LinkMovementMethod {
   private static LinkTouchMethod sInstance;
   private static LinkClickHandler linkHandler = new LinkClickHandler();

   /**
    * Creates the single shared instance on first request and hands back that same object
    * afterwards.
    */
   public static MovementMethod getInstance() {
      if(sInstance == null) {
         sInstance = new LinkTouchMethod();
      }

      return sInstance;
   }

   @Override
   public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
      // Touch.onTouchEvent is called instead of the superclass, so LinkMovementMethod's own link
      // clicking is skipped whenever the handler returns false.
      return linkHandler.handleTouch(widget, buffer, event)?true:Touch.onTouchEvent(widget, buffer, event);
   }
}
