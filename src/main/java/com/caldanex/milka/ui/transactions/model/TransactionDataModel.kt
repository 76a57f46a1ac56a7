/*
 * Holds one transaction record, with every value, amount and date included, kept as a String.
 */
package com.caldanex.milka.ui.transactions.model

/**
 * All nine values are required, and data class equality and copy cover every one.
 */
data class TransactionDataModel(var  id: String,
                                var amount:String,
                                var bankname:String,
                                var orderid:String,
                                var banktxnid: String,
                                var txndate:String,
                                var  submit_at: String,
                                var transaction_type:String,
                                var transaction_name:String
                                )
