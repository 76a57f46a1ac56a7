/*
 * Closes the held AlertDialog on any button click; the passed DialogInterface and button index go
 * unused.
 */
package com.caldanex.milka.ui.home_customer

import android.app.AlertDialog
import android.content.DialogInterface

class DeliveryBoyDismissListener(private val alertDialog: AlertDialog): DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        alertDialog.dismiss()
    }
}
