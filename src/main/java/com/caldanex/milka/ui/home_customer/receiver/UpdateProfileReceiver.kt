/*
 * For each broadcast it receives, calls the listener to update the slider image and then the
 * slider name, in that order, without reading the context or intent.
 */
package com.caldanex.milka.ui.home_customer.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class UpdateProfileReceiver(var listener: UpdateProfile) : BroadcastReceiver() {
    interface UpdateProfile {
        fun updateSliderName()
        fun updateSliderImage()
    }

    override fun onReceive(context: Context, intent: Intent) {
        listener.updateSliderImage()
        listener.updateSliderName()
    }
}
