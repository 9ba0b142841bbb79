/*
 * Mutable holder for tip settings. Text and tag come from the constructor; every other value comes
 * from chainable setters, each of which assigns one public field and returns the same builder.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class TipBuilder {

	/**
	 * The "" default is replaced by the constructor argument, which may itself be null.
	 */
	public String tag = "";
	public CharSequence text = null;
	public Drawable icon = null;
	/**
	 * Numeric and boolean fields stay 0 or false until a setter is called, and typeface stays null
	 * unless set.
	 */
	public int duration = 0;
	public int textColor = 0;
	public boolean dismissOnTap = false;
	public int backgroundColor = 0;
	public boolean cancelable = false;
	public int gravity = 0;
	public Typeface typeface;

	public TipBuilder(CharSequence text, String tag) {
		this.text = text;
		this.tag = tag;
	}

	/**
	 * Each setter overwrites its field without validation and returns this, so calls can be
	 * chained and a later call for the same field wins.
	 */
	public TipBuilder setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
		return this;
	}

	public TipBuilder setGravity(int gravity) {
		this.gravity = gravity;
		return this;
	}

	public TipBuilder setIcon(Drawable icon) {
		this.icon = icon;
		return this;
	}

	public TipBuilder setDuration(int duration) {
		this.duration = duration;
		return this;
	}

	public TipBuilder setTextColor(int textColor) {
		this.textColor = textColor;
		return this;
	}

	public TipBuilder setDismissOnTap(boolean dismissOnTap) {
		this.dismissOnTap = dismissOnTap;
		return this;
	}

	public TipBuilder setBackgroundColor(int backgroundColor) {
		this.backgroundColor = backgroundColor;
		return this;
	}

	public TipBuilder setTypeface(Typeface typeface) {
		this.typeface = typeface;
		return this;
	}
}
