/*
 * Holds one product's display data together with its subscription state, quantities and an edit
 * flag, as an observable data-binding model.
 */
package com.caldanex.milka.ui.product.model

import androidx.databinding.BaseObservable

data class ProductModel(
    var prod_id: String,
    var prod_name: String,
    var prod_image: String,
    var prod_price: Double,
    var total_price: Double,
    var prod_desc: String,
    var quantity: Float,
    var subscribed_quantity: Float,
    var subscription: String,
    var edit: Boolean,
    var subscribed_date: String
) : BaseObservable()
