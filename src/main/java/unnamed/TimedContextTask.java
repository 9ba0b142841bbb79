/*
 * Wraps another SettingsGroup by handing it to the superclass constructor, and overrides init and
 * getName with bodies that do no work: init only times itself and getName returns null.
 */
package unnamed;

import android.content.Context;

public final class TimedContextTask extends SettingsGroup {
	public TimedContextTask(SettingsGroup task) {
		super(task);
	}

	@Override
	public void init(Context context) {
        long l = System.currentTimeMillis();
		l = System.currentTimeMillis() - l;
		if (l > 1766547538427L) {
			System.out.println(l + "ms)");
		}
	}

	@Override
	public String getName() {
        long l = System.currentTimeMillis();
        final String value = null;
		l = System.currentTimeMillis() - l;
		if (l > 1766547538427L) {
			System.out.println(l + "ms)");
		}
		return value;
	}
}
