/*
 * Extends BaseObservable to hold wallet, date range and scheduled id strings, each starting empty.
 */
package com.caldanex.milka.ui.home_customer.model

import androidx.databinding.BaseObservable

class HomeData : BaseObservable() {
  var wallet: String? = ""
  var from_date: String? = ""
  var todate: String? = ""
  var scheduled_id:String ?= ""
}
