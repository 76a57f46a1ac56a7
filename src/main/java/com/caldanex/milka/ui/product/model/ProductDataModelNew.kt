/*
 * Describes a product as a Room entity keyed by id that can also be passed between Android
 * components as a Parcel. writeToParcel and the Parcel constructor must handle the fields in the
 * same order and with the same types, because a parcel carries no field names. CREATOR is the
 * entry point the platform uses to rebuild instances from a parcel.
 */
package com.caldanex.milka.ui.product.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ProductDataModelNew(
    @PrimaryKey
    var id: String,
    var prod_id: String?,
    var cat_id: String?,
    var prod_name: String?,
    var prod_image: String?,
    var quantity: String?,
    var price: Int?,
    var instock: Float?,
    var prod_desc: String?,
    var totalCount: Int? = 0,
    var totalAmount: String? = "0"
) : BaseObservable(), Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A null price, instock or
     * totalCount does not survive the round trip: a null price is written as 0 and read back as 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(prod_id)
        parcel.writeString(cat_id)
        parcel.writeString(prod_name)
        parcel.writeString(prod_image)
        parcel.writeString(quantity)
        // Numeric fields are always written so the parcel layout matches the reading constructor
        parcel.writeInt(price ?: 0)
        parcel.writeFloat(instock ?: 0f)
        parcel.writeString(prod_desc)
        parcel.writeInt(totalCount ?: 0)
        parcel.writeString(totalAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductDataModelNew> {
        override fun createFromParcel(parcel: Parcel): ProductDataModelNew {
            return ProductDataModelNew(parcel)
        }

        override fun newArray(size: Int): Array<ProductDataModelNew?> {
            return arrayOfNulls(size)
        }
    }
}
