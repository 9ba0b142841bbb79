/*
 * Subclass of the library's QMUINormalPopup that fixes its self-type parameter to
 * CustomNormalPopup, so both overridden methods return this class while simply delegating to the
 * superclass with unchanged arguments.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.popup.QMUINormalPopup;

public class CustomNormalPopup extends QMUINormalPopup<CustomNormalPopup> {
    /**
     * Passes popup type and gravity straight to the library constructor.
     */
    public CustomNormalPopup(Context context, int popupType, int gravity) {
        super(context, popupType, gravity);
    }

    @Override
    public CustomNormalPopup 〇0o0o〇8O〇fmxt(@NonNull View contentView) {
        return super.〇0o0o〇8O〇fmxt(contentView);
    }

    @Override
    public CustomNormalPopup OO0Ofmxt(@NonNull View targetView, int contentWidth, int contentHeight, int paddingTop, int paddingBottom) {
        return super.OO0Ofmxt(targetView, contentWidth, contentHeight, paddingTop, paddingBottom);
    }
}
