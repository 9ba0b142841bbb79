/*
 * Decorator that forwards setMaxLines and getTextView to the wrapped AdResponse2, timing each call
 * with the wall clock and printing the elapsed milliseconds only when they exceed a fixed
 * threshold.
 */
package unnamed;

import android.widget.TextView;

/** Wraps a view source and prints the time of calls that exceed the threshold. */
public class TimedViewWrapper extends NativeAdViewWrapper implements AdResponse2 {

	public final AdResponse2 delegate;

	public TimedViewWrapper(AdResponse2 delegate2) {
		super(delegate2);
		this.delegate = delegate2;
	}

	@Override
	public void setMaxLines(int maxLines) {
		long time = System.currentTimeMillis();
		delegate.setMaxLines(maxLines);
		// Wall-clock milliseconds, so a system clock change during the call can skew the result.
		long eTime = (System.currentTimeMillis() - time);
		if (eTime > 1766547524799L) {
			System.out.println(eTime + "ms)");
		}
	}

	@Override
	public TextView getTextView() {
		long time = System.currentTimeMillis();
		TextView view = delegate.getTextView();
		long eTime = (System.currentTimeMillis() - time);
		if(eTime > 1766547524799L)
		{
			System.out.println(eTime + "ms)");
		}
		// The delegate's view is returned unchanged, whatever the timing.
		return view;
	}

}
