/*
 * Groups the content, title and summary strings for a notification with the channel settings and
 * priority; NotificationUtil.createNotificationChannel copies the channel fields into a
 * NotificationChannel.
 */
package com.caldanex.milka.notification

data class NotificationModel(
    var mContentTitle: String,
    var mContentText: String,
    var mBigContentTitle: String,
    var mBigText: String,
    var mSummaryText: String,
    var mChannelId: String,
    var mChannelName: String,
    var mChannelDescription: String,
    var mChannelImportance: Int,
    var mChannelEnableVibrate: Boolean,
    var mChannelLockscreenVisibility: Int,
    var mPriority: Int
)
