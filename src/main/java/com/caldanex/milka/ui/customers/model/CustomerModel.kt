/*
 * Holds a customer list reply: a status code and its mutable customer rows.
 */
package com.caldanex.milka.ui.customers.model

data class CustomerModel(
    var status: Int,
    var data: MutableList<CustomerDataModel>
)
