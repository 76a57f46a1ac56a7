/*
 * Product listing row with ids, display text, price, stock and a running count and amount, made
 * Parcelable and observable. Numeric fields go into the parcel as primitives, so a null price,
 * instock or totalCount comes back as 0, while string fields keep their nulls.
 */
package com.caldanex.milka.ui.product.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

data class ProductDataListingModel(
    var prod_id: String?,
    var cat_id: String?,
    var prod_name: String?,
    var prod_image: String?,
    var quantity: String?,
    var price: Int?,
    var instock: Float?,
    var prod_desc: String?,
    var totalCount: Int? = 0,
    var totalAmount: String? = "0",
    var ststus: String?,
    var msg: String?
) : Parcelable, BaseObservable() {
    /**
     * Reads twelve values in the exact sequence writeToParcel emits them: five strings, an Int, a
     * Float, a string, an Int, then three strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readInt(), parcel.readFloat(), parcel.readString(), parcel.readInt(),
        parcel.readString(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(prod_id)
        dest.writeString(cat_id)
        dest.writeString(prod_name)
        dest.writeString(prod_image)
        dest.writeString(quantity)
        // Always write numeric slots so the reading constructor stays aligned
        dest.writeInt(price ?: 0)
        // For example, a null instock is written as 0f and read back as 0.0 rather than null.
        dest.writeFloat(instock ?: 0f)
        dest.writeString(prod_desc)
        dest.writeInt(totalCount ?: 0)
        // totalAmount is a string, so both its default "0" and a null value come back unchanged
        // after a round trip.
        dest.writeString(totalAmount)
        dest.writeString(ststus)
        dest.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductDataListingModel> {
        override fun createFromParcel(parcel: Parcel): ProductDataListingModel {
            return ProductDataListingModel(parcel)
        }

        override fun newArray(size: Int): Array<ProductDataListingModel?> {
            return arrayOfNulls(size)
        }
    }

}
