/*
 * Shared click listener whose onClick ignores the click and does nothing.
 */
package com.caldanex.milka.ui.home_customer

import android.content.DialogInterface

object LowBalanceClickListener : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
    }
}
