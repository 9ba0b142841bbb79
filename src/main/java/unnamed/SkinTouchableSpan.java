/*
 * A clickable text span whose text and background colours switch with a pressed flag. Each colour
 * is either fixed or backed by a resource id, and a nonzero id is resolved through the view at
 * construction and again from the theme in applySkin. Clicks reach the subclass's onSpanClicked
 * only while the clicked view is attached, and the click is tracked either way.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

public abstract class SkinTouchableSpan extends ClickableSpan implements SkinAware, SkinApplier {
    private static final String TAG = "QMUITouchableSpan";
    private boolean pressed;

    @ColorInt
    private int normalTextColor;

    @ColorInt
    private int pressedTextColor;

    @ColorInt
    private int normalBgColor;

    @ColorInt
    private int pressedBgColor;

    private boolean underline;

    /**
     * A zero id means the matching colour is fixed and applySkin leaves it unchanged.
     */
    private int normalTextColorRes;
    private int pressedTextColorRes;
    private int normalBgColorRes;
    private int pressedBgColorRes;

    /**
     * All resource ids stay 0 here, so applySkin changes nothing for this span and only logs that
     * it has no attributes.
     */
    public SkinTouchableSpan(@ColorInt int normalTextColor, @ColorInt int pressedTextColor,
                             @ColorInt int normalBgColor, @ColorInt int pressedBgColor) {
        this.underline = false;
        this.normalTextColor = normalTextColor;
        this.pressedTextColor = pressedTextColor;
        this.normalBgColor = normalBgColor;
        this.pressedBgColor = pressedBgColor;
    }

    /**
     * Only nonzero ids are resolved, through the view. A zero id leaves its colour at the int
     * default of 0.
     */
    public SkinTouchableSpan(View v, int normalTextColorRes, int pressedTextColorRes, int normalBgColorRes, int pressedBgColorRes) {
        this.underline = false;
        this.normalBgColorRes = normalBgColorRes;
        this.pressedBgColorRes = pressedBgColorRes;
        this.normalTextColorRes = normalTextColorRes;
        this.pressedTextColorRes = pressedTextColorRes;
        if (normalTextColorRes != 0) {
            this.normalTextColor = ViewSkinHelper.getSkinColor(v, normalTextColorRes);
        }
        if (pressedTextColorRes != 0) {
            this.pressedTextColor = ViewSkinHelper.getSkinColor(v, pressedTextColorRes);
        }
        if (normalBgColorRes != 0) {
            this.normalBgColor = ViewSkinHelper.getSkinColor(v, normalBgColorRes);
        }
        if (pressedBgColorRes != 0) {
            this.pressedBgColor = ViewSkinHelper.getSkinColor(v, pressedBgColorRes);
        }
    }

    /**
     * Resolves each colour that has a nonzero id from the new theme, overwriting the value set at
     * construction or by a setter.
     */
    @Override
    public void applySkin(@NotNull View view, @NotNull QMUISkinManager manager, int skinIndex, @NotNull Resources.Theme theme) {
        boolean noAttrs = true;
        if (this.normalTextColorRes != 0) {
            this.normalTextColor = ResourceResolver.resolveColor(theme, this.normalTextColorRes);
            noAttrs = false;
        }
        if (this.pressedTextColorRes != 0) {
            this.pressedTextColor = ResourceResolver.resolveColor(theme, this.pressedTextColorRes);
            noAttrs = false;
        }
        if (this.normalBgColorRes != 0) {
            this.normalBgColor = ResourceResolver.resolveColor(theme, this.normalBgColorRes);
            noAttrs = false;
        }
        if (this.pressedBgColorRes != 0) {
            this.pressedBgColor = ResourceResolver.resolveColor(theme, this.pressedBgColorRes);
            noAttrs = false;
        }
        // The log shows that the span was built with fixed colours and will not follow skin
        // changes.
        if (noAttrs) {
            Log2.verbose(TAG, "There are no attrs for skin. Please use constructor with 5 parameters");
        }
    }

    public void setNormalTextColor(@ColorInt int color) {
        this.normalTextColor = color;
    }

    @ColorInt
    public int getPressedTextColor() {
        return this.pressedTextColor;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        if (ViewCompat.isAttachedToWindow(view)) {
            onSpanClicked(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public abstract void onSpanClicked(View view);

    public void setPressedTextColor(@ColorInt int color) {
        this.pressedTextColor = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The pressed flag selects both pairs together, so the text and background colours always
        // change at the same time.
        ds.setColor(this.pressed ? this.pressedTextColor : this.normalTextColor);
        ds.bgColor = this.pressed ? this.pressedBgColor : this.normalBgColor;
        ds.setUnderlineText(this.underline);
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    @ColorInt
    public int getNormalBgColor() {
        return this.normalBgColor;
    }

    public boolean isUnderline() {
        return this.underline;
    }

    /**
     * Only stores the flag; the colours change on the next call to updateDrawState.
     */
    @Override
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @ColorInt
    public int getNormalTextColor() {
        return this.normalTextColor;
    }

    @ColorInt
    public int getPressedBgColor() {
        return this.pressedBgColor;
    }

    public boolean isPressed() {
        return this.pressed;
    }
}
