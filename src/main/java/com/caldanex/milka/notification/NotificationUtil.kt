package com.caldanex.milka.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

object NotificationUtil {
    fun createNotificationChannel(context: Context, mockNotificationData: NotificationModel): String? {
        // Notification channels exist only from API 26 (O). Older versions get null and need no
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannelId = mockNotificationData.mChannelId
            val mChannelName = mockNotificationData.mChannelName
            val mChannelDescription = mockNotificationData.mChannelDescription
            val mChannelImportance = mockNotificationData.mChannelImportance
            val mChannelEnableVibrate = mockNotificationData.mChannelEnableVibrate
            val mChannelLockscreenVisibility = mockNotificationData.mChannelLockscreenVisibility

            // initializing the notification channel
            val notificationChannel = NotificationChannel(mChannelId, mChannelName, mChannelImportance)

            // adding the notification channel's description
            notificationChannel.description = mChannelDescription

            // setting whether the vibration is enables or not
            notificationChannel.enableVibration(mChannelEnableVibrate)

            // setting when to display the notification on lock screen
            // if we pass value as -1, then the notification will not be shown on lock screen
            // if we pass value as VISIBILITY_PRIVATE/VISIBILITY_PUBLIC, thn the notification will be shown on the lockscreen
            notificationChannel.lockscreenVisibility = mChannelLockscreenVisibility
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Re-creating a channel with an existing id is harmless. Only the name and description
            // update, and the importance set the first time stays.
            notificationManager.createNotificationChannel(notificationChannel)
            // Callers post notifications on this returned id. A null return means no channel was
            // needed.
            return mChannelId
        }
        return null
    }
}
