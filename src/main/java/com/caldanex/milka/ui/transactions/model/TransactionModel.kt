/*
 * Groups a status code, a wallet string and the transaction entries.
 */
package com.caldanex.milka.ui.transactions.model

data class TransactionModel(var status:Int,
                            var wallet: String,
                            var data:ArrayList<TransactionDataModel>)
