/*
 * Builds the browser's notifications: a tab-count notification whose builder goes back to the
 * caller, and a download-complete notification that is posted at once. On API 26 and up, each
 * first registers its own channel ("tabs" or "downloads") and tags the builder with it. Both take
 * their text and icon from resources. Tapping either one opens MajorActivity through an immutable
 * PendingIntent.
 */
package com.dalnovan.browser.fast.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.TabView;
import com.dalnovan.browser.fast.activity.MajorActivity;
import com.dalnovan.browser.fast.dialog.Tab;
import com.dalnovan.browser.fast.dialog.TabManager;

public class NotificationHelper {
    public final static int notificationId = 415030;

    @SuppressLint("NewApi")
    public static Notification.Builder buildNotification(Context context) {
        Notification.Builder builder = new Notification.Builder(context);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // setPriority exists only from Jelly Bean, so older devices keep the builder's own
        // priority.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The preference holds the priority as a numeric string, default "0", so "2" maps to
            // PRIORITY_LOW; a non-numeric value makes Integer.valueOf throw NumberFormatException,
            // which is not caught here.
            int priority = Integer.valueOf(prefs.getString(context.getString(R.string.sp_notification_priority), "0"));
            if (priority == 0) {
                builder.setPriority(Notification.PRIORITY_DEFAULT);
            } else if (priority == 1) {
                builder.setPriority(Notification.PRIORITY_HIGH);
            } else if (priority == 2) {
                builder.setPriority(Notification.PRIORITY_LOW);
            } else {
                //if something goes wrong, use default priority
                builder.setPriority(Notification.PRIORITY_DEFAULT);
            }
        }
        int currentSize = 0;
        // Only tabs that are TabView instances are counted; for example, three TabView tabs plus
        // one other Tab give 3.
        for (Tab tab : TabManager.getTabs()) {
            if (tab instanceof TabView)
                currentSize++;
        }
        builder.setNumber(currentSize);
        // From API 26 a notification is shown only in a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel("tabs", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId("tabs");
        }
        builder.setSmallIcon(R.drawable.ic_notification_ninja);
        builder.setContentTitle(context.getString(R.string.app_name));
        builder.setContentText(context.getString(R.string.notification_content_holder));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            builder.setColor(context.getResources().getColor(R.color.blue));
        // Request code 0 and an intent without extras give the same PendingIntent on every call.
        builder.setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, MajorActivity.class), PendingIntent.FLAG_IMMUTABLE));
        // The builder comes back unposted, so the caller can still change it before build() and
        // notify.
        return builder;
    }

    /**
     * Posts the notification of a finished download under the download's id. Tapping it brings
     * MajorActivity back with the id in the "download" extra, which offers the file in
     * FileOpenDialog; FileOpenDialog.showDownload then clears the notification.
     */
    public static void notifyDownloadComplete(Context context, long id, String title) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("downloads", context.getString(R.string.download_title), NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId("downloads");
        }
        builder.setSmallIcon(R.drawable.ic_notification_ninja);
        builder.setContentTitle(title);
        builder.setContentText(context.getString(R.string.notification_download_complete));
        // The request code keeps each download's intent, with its own extra, apart.
        Intent intent = new Intent(context, MajorActivity.class).putExtra("download", id);
        builder.setContentIntent(PendingIntent.getActivity(context, (int) id, intent, PendingIntent.FLAG_IMMUTABLE));
        // The long id is narrowed to int for both the request code and the notification id, and
        // posting again with the same id replaces the earlier notification.
        manager.notify((int) id, builder.build());
    }
}
