/*
 * Extends the framework Notification.Builder so that fluent chains keep the subclass type and a
 * few values stay readable after they are set. Each override calls super and returns this, so
 * calls such as setTag or setLabel can follow any framework setter in one chain. The small-icon
 * overloads also copy their arguments into fields. Four extra values, identifier, label,
 * extraValue and tag, live only in the builder and are read back through its getters.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;

public class NotificationHelper3 {

        /**
         * Static nested class, so it can be created without an instance of the enclosing class.
         */
        public static class TrackingNotificationBuilder extends Notification.Builder {

        /**
         * Resource id from the last int setSmallIcon call; 0 until one runs, and left as is when
         * the Icon overload runs.
         */
        private int smallIconRes;
        /**
         * Written only by setSmallIcon(int, int); the one-argument int overload keeps the previous
         * level, which is 0 if none was given.
         */
        private int smallIconLevel;
        /**
         * Icon from the last setSmallIcon(Icon) call; null until then and kept when an int
         * overload runs later, so this and smallIconRes can both be set.
         */
        private Icon smallIcon;

        /**
         * This field and the three below are builder-only state: no method here passes them to the
         * superclass, so they come back only through the getters.
         */
        private String identifier;

        private String label;
        private int extraValue;
        private int tag;


        /**
         * Marked for API 26 (O) and later; the channel id goes straight to the framework
         * constructor.
         */
        @RequiresApi(api = Build.VERSION_CODES.O)
        public TrackingNotificationBuilder(Context context, String channelId) {
            super(context, channelId);
        }

        /**
         * Creates a builder with no channel id; one can be supplied later with setChannelId.
         */
        public TrackingNotificationBuilder(Context context) {
            super(context);
        }

        /**
         * 0 means no int setSmallIcon overload has run.
         */
        public int getSmallIconRes() {
            return smallIconRes;
        }

        public int getSmallIconLevel() {
            return smallIconLevel;
        }

        /**
         * null unless setSmallIcon(Icon) has run.
         */
        public Icon getSmallIcon() {
            return smallIcon;
        }

        /**
         * super runs before the field is written, so if the framework call throws, smallIconRes
         * keeps its earlier value.
         */
        @Override
        public TrackingNotificationBuilder setSmallIcon(@DrawableRes int icon) {
            super.setSmallIcon(icon);
            smallIconRes = icon;
            return this;
        }

        /**
         * Example: setSmallIcon(a, 3) then setSmallIcon(b) leaves getSmallIconRes() at b and
         * getSmallIconLevel() at 3.
         */
        @Override
        public TrackingNotificationBuilder setSmallIcon(@DrawableRes int icon, int level) {
            super.setSmallIcon(icon, level);
            smallIconRes = icon;
            smallIconLevel = level;
            return this;
        }

        /**
         * Does not touch smallIconRes or smallIconLevel, so the getters alone do not show which
         * overload ran last.
         */
        @Override
        public TrackingNotificationBuilder setSmallIcon(Icon icon) {
            super.setSmallIcon(icon);
            smallIcon = icon;
            return this;
        }

        /**
         * Like every override below that only calls super, this narrows the return type so a chain
         * can go on to setTag, setLabel or the other builder-only setters.
         */
        @Override
        public TrackingNotificationBuilder setOngoing(boolean ongoing) {
            super.setOngoing(ongoing);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setRemoteInputHistory(CharSequence[] sequences) {
            super.setRemoteInputHistory(sequences);
            return this;
        }

        /**
         * Deprecated in the framework; still overridden so existing chains keep this return type.
         */
        @Override
        @Deprecated
        public TrackingNotificationBuilder setVibrate(long[] pattern) {
            super.setVibrate(pattern);
            return this;
        }

        /**
         * max, progress and indeterminate pass through unchanged; nothing about progress is
         * recorded here.
         */
        @Override
        public TrackingNotificationBuilder setProgress(int max, int progress, boolean indeterminate) {
            super.setProgress(max, progress, indeterminate);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setContentText(CharSequence sequence) {
            super.setContentText(sequence);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setNumber(int number) {
            super.setNumber(number);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setLargeIcon(Icon icon) {
            super.setLargeIcon(icon);
            return this;
        }

        /**
         * son is the icon resource id that the framework's three-argument addAction expects.
         */
        @Override
        @Deprecated
        public TrackingNotificationBuilder addAction(int son, CharSequence sequence, PendingIntent pendingIntent) {
            super.addAction(son, sequence, pendingIntent);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setSortKey(String string) {
            super.setSortKey(string);
            return this;
        }

        /**
         * Stream-type overload of setSound; the Uri-only and AudioAttributes overloads further
         * down are separate overrides with the same pass-through.
         */
        @Override
        @Deprecated
        public TrackingNotificationBuilder setSound(Uri uri, int audioStreamType) {
            super.setSound(uri, audioStreamType);
            return this;
        }

        /**
         * Stored only here; null is accepted and simply stored.
         */
        public TrackingNotificationBuilder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        /**
         * son carries the group alert behavior value and is forwarded unchanged.
         */
        @Override
        public TrackingNotificationBuilder setGroupAlertBehavior(int son) {
            super.setGroupAlertBehavior(son);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setCategory(String category) {
            super.setCategory(category);
            return this;
        }

        @Override
        @Deprecated
        public TrackingNotificationBuilder setDefaults(int defaults) {
            super.setDefaults(defaults);
            return this;
        }

        @Override
        @Deprecated
        public TrackingNotificationBuilder setSound(Uri sound) {
            super.setSound(sound);
            return this;
        }

        /**
         * Gives a builder made by the channel-less constructor its channel after construction.
         */
        @Override
        public TrackingNotificationBuilder setChannelId(String channelId) {
            super.setChannelId(channelId);
            return this;
        }

        @Override
        @Deprecated
        public TrackingNotificationBuilder setPriority(int priority) {
            super.setPriority(priority);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setChronometerCountDown(boolean countDown) {
            super.setChronometerCountDown(countDown);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setContentIntent(PendingIntent intent) {
            super.setContentIntent(intent);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setSubText(CharSequence sequence) {
            super.setSubText(sequence);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setCustomBigContentView(RemoteViews views) {
            super.setCustomBigContentView(views);
            return this;
        }

        /**
         * l is the notification time in milliseconds, forwarded as is.
         */
        @Override
        public TrackingNotificationBuilder setWhen(long l) {
            super.setWhen(l);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setShortcutId(String shortcutId) {
            super.setShortcutId(shortcutId);
            return this;
        }

        /**
         * color is an ARGB int; onMs and offMs are the lit and dark times in milliseconds.
         */
        @Override
        @Deprecated
        public TrackingNotificationBuilder setLights(@ColorInt int color, int onMs, int offMs) {
            super.setLights(color, onMs, offMs);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setBadgeIconType(int iconType) {
            super.setBadgeIconType(iconType);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setDeleteIntent(PendingIntent intent) {
            super.setDeleteIntent(intent);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setShowWhen(boolean showWhen) {
            super.setShowWhen(showWhen);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setBubbleMetadata(Notification.BubbleMetadata metadata) {
            super.setBubbleMetadata(metadata);
            return this;
        }

        /**
         * Framework extras pass straight through and are separate from identifier, label,
         * extraValue and tag, which never enter the Bundle here.
         */
        @Override
        public TrackingNotificationBuilder setExtras(Bundle bundle) {
            super.setExtras(bundle);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setPublicVersion(Notification notification) {
            super.setPublicVersion(notification);
            return this;
        }

        /**
         * Bitmap overload of setLargeIcon; like the Icon overload, the large icon is not recorded,
         * unlike the small icon.
         */
        @Override
        public TrackingNotificationBuilder setLargeIcon(Bitmap bitmap) {
            super.setLargeIcon(bitmap);
            return this;
        }

        /**
         * The Extender receives this builder through the framework; the value returned is still
         * this object.
         */
        @Override
        public TrackingNotificationBuilder extend(Notification.Extender extender) {
            super.extend(extender);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setStyle(Notification.Style style) {
            super.setStyle(style);
            return this;
        }

        @Override
        @Deprecated
        public TrackingNotificationBuilder setSound(Uri uri, AudioAttributes audioAttributes) {
            super.setSound(uri, audioAttributes);
            return this;
        }


        @Override
        public TrackingNotificationBuilder setVisibility(int visibility) {
            super.setVisibility(visibility);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setCustomHeadsUpContentView(RemoteViews views) {
            super.setCustomHeadsUpContentView(views);
            return this;
        }

        @Override
        @Deprecated
        public TrackingNotificationBuilder setContentInfo(CharSequence info) {
            super.setContentInfo(info);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setGroupSummary(boolean groupSummary) {
            super.setGroupSummary(groupSummary);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setFullScreenIntent(PendingIntent intent, boolean highPriority) {
            super.setFullScreenIntent(intent, highPriority);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setGroup(String groupKey) {
            super.setGroup(groupKey);
            return this;
        }

        /**
         * Replaces the whole action list in the framework builder, where addAction appends one.
         */
        @Override
        public TrackingNotificationBuilder setActions(Notification.Action... actions) {
            super.setActions(actions);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setContentTitle(CharSequence sequence) {
            super.setContentTitle(sequence);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setAllowSystemGeneratedContextualActions(boolean allowSystemGeneratedContextualActions) {
            super.setAllowSystemGeneratedContextualActions(allowSystemGeneratedContextualActions);
            return this;
        }

        /**
         * Any int is stored, but 0 is also the default, so getTag() cannot tell setTag(0) from no
         * call.
         */
        public TrackingNotificationBuilder setTag(int tag) {
            this.tag = tag;
            return this;
        }

        @Override
        public TrackingNotificationBuilder setCustomContentView(RemoteViews contentView) {
            super.setCustomContentView(contentView);
            return this;
        }

        @Override
        public TrackingNotificationBuilder addExtras(Bundle bundle) {
            super.addExtras(bundle);
            return this;
        }

        @Override
        public TrackingNotificationBuilder addAction(Notification.Action action) {
            super.addAction(action);
            return this;
        }

        /**
         * argb is forwarded as is; colorized below is a separate flag.
         */
        @Override
        public TrackingNotificationBuilder setColor(int argb) {
            super.setColor(argb);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setColorized(boolean colorized) {
            super.setColorized(colorized);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setLocalOnly(boolean localOnly) {
            super.setLocalOnly(localOnly);
            return this;
        }

        /**
         * The argument, named tag, goes into extraValue; the tag field is left as it was.
         */
        public TrackingNotificationBuilder setExtraValue(int tag) {
            this.extraValue = tag;
            return this;
        }

        @Override
        @Deprecated
        public TrackingNotificationBuilder setContent(RemoteViews views) {
            super.setContent(views);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setAutoCancel(boolean autoCancel) {
            super.setAutoCancel(autoCancel);
            return this;
        }

        /**
         * Stores the reference as given; passing null returns label to its default.
         */
        public TrackingNotificationBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        @Override
        public TrackingNotificationBuilder setSettingsText(CharSequence sequence) {
            super.setSettingsText(sequence);
            return this;
        }

        /**
         * Person overload; the String overload further down forwards a uri the same way.
         */
        @Override
        public TrackingNotificationBuilder addPerson(Person person) {
            super.addPerson(person);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setTicker(CharSequence sequence) {
            super.setTicker(sequence);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setOnlyAlertOnce(boolean onlyAlertOnce) {
            super.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        /**
         * durationMs is forwarded unchanged; the builder keeps no copy.
         */
        @Override
        public TrackingNotificationBuilder setTimeoutAfter(long durationMs) {
            super.setTimeoutAfter(durationMs);
            return this;
        }

        /**
         * Deprecated two-argument ticker; the views are forwarded with the text, and nothing is
         * kept here.
         */
        @Override
        @Deprecated
        public TrackingNotificationBuilder setTicker(CharSequence sequence, RemoteViews views) {
            super.setTicker(sequence, views);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setUsesChronometer(boolean usesChronometer) {
            super.setUsesChronometer(usesChronometer);
            return this;
        }

        @Override
        public TrackingNotificationBuilder setLocusId(LocusId locusId) {
            super.setLocusId(locusId);
            return this;
        }

        @Override
        public TrackingNotificationBuilder addPerson(String uri) {
            super.addPerson(uri);
            return this;
        }

        /**
         * Returns 0 both after setTag(0) and when setTag was never called.
         */
        public int getTag() {
            return tag;
        }

        /**
         * null until setIdentifier runs.
         */
        public String getIdentifier() {
            return identifier;
        }

        public String getLabel() {
            return label;
        }

        /**
         * Reflects setExtraValue only, never setTag.
         */
        public int getExtraValue() {
            return extraValue;
        }
    }
}
