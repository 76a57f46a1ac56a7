/*
 * Button handler that closes the AlertDialog given at construction, whatever dialog or button
 * fired the click.
 */
package com.caldanex.milka.ui.home_customer

import android.app.AlertDialog
import android.content.DialogInterface

class DeliveryBoyContactDismissListener(private val alertDialog: AlertDialog): DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        alertDialog.dismiss()
    }
}
