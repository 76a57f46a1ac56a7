/*
 * Holds refund screen fields as nullable strings, with enterAmount kept in step with an amount
 * input through a text watcher.
 */
package com.caldanex.milka.ui.refund.model

import android.text.Editable
import android.text.TextWatcher

class RefundModel {
    var name: String? = null
    var image: String? = null
    var wallet: String? = null
    var enterAmount: String? = null

    /**
     * Each read builds a new watcher, but all of them write into this same model's enterAmount.
     */
    val amountTextWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enterAmount = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
}
