package com.caldanex.milka.notification

import androidx.core.app.NotificationCompat

/**
 * Holds the builder of the last notification posted, app-wide.
 */
object GlobalNotificationBuilder {
    private var builderInstance: NotificationCompat.Builder? = null

    fun setNotificationCompatBuilderInstance(builder: NotificationCompat.Builder) {
        builderInstance = builder
    }
}
