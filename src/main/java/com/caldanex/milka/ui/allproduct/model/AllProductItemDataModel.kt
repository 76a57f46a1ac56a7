/*
 * Product item model that is observable for data binding and Parcelable. It is written to a Parcel
 * field by field and rebuilt through CREATOR.
 */
package com.caldanex.milka.ui.allproduct.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

data class AllProductItemDataModel(
    var prod_id: String?,
    var cat_id: String?,
    var prod_name: String?,
    var prod_image: String?,
    var quantity: String?,
    var price: Float?,
    var instock: Int?,
    var prod_desc: String?,
    var totalCount: Int?): BaseObservable(), Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them, and changing either order
     * would shift values into the wrong properties. Nullable numbers use readValue, so a written
     * null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prod_id)
        parcel.writeString(cat_id)
        parcel.writeString(prod_name)
        parcel.writeString(prod_image)
        parcel.writeString(quantity)
        // writeValue stores price, instock and totalCount with a type tag, which keeps null
        // distinct from 0.
        parcel.writeValue(price)
        parcel.writeValue(instock)
        parcel.writeString(prod_desc)
        parcel.writeValue(totalCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs a static CREATOR. Naming the companion CREATOR exposes it to Java under
     * that name, and newArray returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<AllProductItemDataModel> {
        override fun createFromParcel(parcel: Parcel): AllProductItemDataModel {
            return AllProductItemDataModel(parcel)
        }

        override fun newArray(size: Int): Array<AllProductItemDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
