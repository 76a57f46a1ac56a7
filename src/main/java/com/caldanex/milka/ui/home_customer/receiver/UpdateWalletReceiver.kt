/*
 * Turns each broadcast it receives into one refreshWallet() call on the listener passed at
 * construction, without reading the intent.
 */
package com.caldanex.milka.ui.home_customer.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class UpdateWalletReceiver(var listener: UpdateWallet) : BroadcastReceiver() {
    interface UpdateWallet {
        fun refreshWallet()
    }

    override fun onReceive(context: Context, intent: Intent) {
        listener.refreshWallet()
    }
}
