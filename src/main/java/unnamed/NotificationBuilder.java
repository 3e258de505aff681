/*
 * Gathers a notification's parts in public fields and accumulated flags, then build() hands them
 * all to a NotificationCompat.Builder on the given channel in one pass. Callers set the fields and
 * add flags and actions first; build reads them when it is called, so it can be called again after
 * changes. Of the Notification field, build reads only the small icon.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * Collects a notification's parts (small icon in notification.icon, texts, tap intent, actions,
 * flags, priority, category) and builds it on the channel with NotificationCompat.
 */
public final class NotificationBuilder {
    /** Texts longer than this are cut (as NotificationCompat does). */
    public static final int MAX_TEXT_LENGTH = 5120;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;
    public String category;
    private int flags;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /**
     * Null and texts of at most MAX_TEXT_LENGTH chars come back as they are; a 6000-char text
     * comes back as its first 5120 chars.
     */
    public static CharSequence trimText(CharSequence text) {
        if (text == null || text.length() <= MAX_TEXT_LENGTH) {
            return text;
        }
        return text.subSequence(0, MAX_TEXT_LENGTH);
    }

    /** Adds a Notification flag (16 = FLAG_AUTO_CANCEL, 2 = FLAG_ONGOING_EVENT). */
    public void addFlag(int flag) {
        // OR-ing lets flags accumulate; build turns only the auto-cancel and ongoing bits into
        // builder settings.
        this.flags |= flag;
    }

    public Notification build() {
        NotificationCompat.Builder b = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setPriority(priority)
                .setCategory(category)
                .setAutoCancel((flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOngoing((flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Actions are added in list order.
        for (NotificationAction action : actions) {
            b.addAction(action.icon, action.title, action.intent);
        }
        return b.build();
    }
}
