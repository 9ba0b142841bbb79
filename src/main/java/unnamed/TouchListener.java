/*
 * Single-method callback that receives a MotionEvent and returns a boolean result.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchListener {
    /**
     * 触摸回调
     */
    boolean onTouch(MotionEvent ev);
}
