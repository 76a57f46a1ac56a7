/*
 * Button handler that dismisses the AlertDialog supplied at construction and ignores both click
 * arguments.
 */
package com.caldanex.milka.ui.home_customer

import android.app.AlertDialog
import android.content.DialogInterface

class LogoutDismissListener(private val alertDialog: AlertDialog): DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        alertDialog.dismiss()
    }
}
