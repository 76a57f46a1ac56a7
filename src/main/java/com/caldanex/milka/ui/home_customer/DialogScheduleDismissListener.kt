/*
 * One shared dismiss listener that does nothing when a dialog closes.
 */
package com.caldanex.milka.ui.home_customer

import android.content.DialogInterface

object DialogScheduleDismissListener : DialogInterface.OnDismissListener{
    override fun onDismiss(dialogInterface: DialogInterface?) {
    }
}
