/*
 * Builds a group-summary Notification whose small icon comes from a
 * NotificationHelper3.TrackingNotificationBuilder, obtains the system NotificationManager, and
 * checks whether a notification with a given id is currently showing. buildNotification relies on
 * applySmallIcon and returns null when no icon is set. hasNotification reads the active list
 * through getActiveNotifications, which yields null before API 23, so the lookup then reports
 * false.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.notification.StatusBarNotification;

public class NotificationHelper2 {

	/**
	 * Picks the first usable icon source: an Icon object on API 23 and above, then resource plus
	 * level, then the resource alone; a resource or level of 0 counts as unset. For example,
	 * resource 5, level 0 and no Icon lead to setSmallIcon(5).
	 */
	private static boolean applySmallIcon(Notification.Builder builder, NotificationHelper3.TrackingNotificationBuilder tracking) {
		int smallIcon = tracking.getSmallIconRes();
		int smallIconLevel = tracking.getSmallIconLevel();
		Icon smallIconIcon = tracking.getSmallIcon();
		if (smallIconIcon != null && Build.VERSION.SDK_INT >= 23) {
			builder.setSmallIcon(smallIconIcon);
			return true;
		} else if (smallIcon != 0 && smallIconLevel != 0) {
			builder.setSmallIcon(smallIcon, smallIconLevel);
			return true;
		} else if (smallIcon != 0) {
			builder.setSmallIcon(smallIcon);
			return true;
		} else {
			return false;
		}
	}

	public static Notification buildNotification(Context context, String groupKey, NotificationHelper3.TrackingNotificationBuilder tracking) {
		Notification.Builder builder = new Notification.Builder(context);
		if (Build.VERSION.SDK_INT >= 26) {
			builder.setChannelId("Heytap PUSH");
		}

		if (Build.VERSION.SDK_INT >= 20) {
			builder.setGroup(groupKey);
			builder.setGroupSummary(true);
		}
		// Without a small icon no notification is built
		if (!applySmallIcon(builder, tracking)) {
			return null;
		}
		Notification notification = builder.build();
		return notification;
	}

	/**
	 * Returns null for a null context or when getSystemService throws, so callers must check the
	 * result before use.
	 */
	public static NotificationManager getNotificationManager(Context context) {
		NotificationManager notificationManager = null;
		if (context == null) {
			return notificationManager;
		} else {
			try {
				notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
				return notificationManager;
			} catch (Throwable ignored) {
				return notificationManager;
			}
		}
	}

	public static StatusBarNotification[] getActiveNotifications(NotificationManager notificationManager, String key) {
		return Build.VERSION.SDK_INT >= 23 ? notificationManager.getActiveNotifications() : null;
	}

	/**
	 * Matches by id only and stops at the first hit; with ids 3 and 7 active and notificationId 7
	 * it returns true.
	 */
	public static boolean hasNotification(NotificationManager notificationManager, String key, int notificationId) {
		StatusBarNotification[] sbNotifications = getActiveNotifications(notificationManager, key);
		if (sbNotifications != null && sbNotifications.length != 0) {
			int sbNotificationCount = sbNotifications.length;
			for (int i = 0; i < sbNotificationCount; ++i) {
				StatusBarNotification notification = sbNotifications[i];
				if (notification.getId() == notificationId) {
					return true;
				}
			}

			return false;
		} else {
			return false;
		}
	}
}
