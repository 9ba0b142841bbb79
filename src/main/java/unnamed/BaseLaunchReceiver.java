package unnamed;

import android.content.Context;
import android.content.Intent;

public class BaseLaunchReceiver extends AppContextHolder2
		implements PluginService {

	/**
	 * Starts the given Activity in a new task.
	 *
	 * @param context the current context.
	 * @param clazz the Activity.class to start.
	 * @param addedValues the intent to use, or null for a new one.
	 */
	private void startActivitySafely(
			final Context context, final Class<?> clazz,
			final Intent addedValues) {
		final long startTime = System.currentTimeMillis();

		Intent intent = addedValues;
		if (intent == null) {
			intent = new Intent();
		}
		intent.setClass(context, clazz);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		AppPackageUtils.startActivitySafely(context, intent);

		final long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1766547525522L) {
			System.out.println(elapsed + "ms)");
		}
	}

	@Override
	public void onStartupCheck(Context context) {
		final long startTime = System.currentTimeMillis();
		AppReportUtils.sendReportWithOverride(context);
		final long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1766547525522L) {
			System.out.println(elapsed + "ms)");
		}
	}

	@Override
	public void onResumeCheck(Context context) {
		final long startTime = System.currentTimeMillis();
		AppReportUtils.sendReportWithOverrideNoId(context);
		final long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1766547525522L) {
			System.out.println(elapsed + "ms)");
		}
	}
}
