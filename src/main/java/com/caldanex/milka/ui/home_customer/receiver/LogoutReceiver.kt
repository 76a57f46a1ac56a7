/*
 * Passes every broadcast it receives to the listener's logout(), given at construction, without
 * reading the intent's action or extras.
 */
package com.caldanex.milka.ui.home_customer.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LogoutReceiver(var listener: Logout) : BroadcastReceiver() {
    interface Logout {
        fun logout()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        listener.logout()
    }
}
