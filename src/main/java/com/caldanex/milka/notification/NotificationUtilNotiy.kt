/*
 * Registers one minimum-importance notification channel per customer, using the customer id as the
 * channel id and the customer name as both the channel name and the description. It returns that
 * id on Android O and later, and null on earlier versions.
 */
package com.caldanex.milka.notification

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

object NotificationUtilNotiy {
    @SuppressLint("WrongConstant")
    fun createNotificationChannel(context: Context, mockNotificationData: NofiticatonModelNoftiy): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannelId = mockNotificationData.customer_id
            val mChannelName = mockNotificationData.customer_name
            val mChannelDescription = mockNotificationData.customer_name
            // IMPORTANCE_MIN is the lowest level that still shows notifications, so they make no
            // sound and stay out of the status bar.
            val mChannelImportance = NotificationManager.IMPORTANCE_MIN
            // initializing the notification channel
            val notificationChannel = NotificationChannel(mChannelId, mChannelName, mChannelImportance)
            // adding the notification channel's description
            notificationChannel.description = mChannelDescription
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // If a channel with this id already exists, calling this again updates its name and
            // description but keeps its importance.
            notificationManager.createNotificationChannel(notificationChannel)
            return mChannelId
        }
        return null
    }
}
