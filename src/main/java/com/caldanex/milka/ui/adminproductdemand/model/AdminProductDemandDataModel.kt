/*
 * Holds one product's demand totals from the demand list response and can be passed between
 * Android components as a Parcelable. The parcel constructor reads the fields in the same order
 * that writeToParcel writes them, so adding or moving a field means changing both.
 */
package com.caldanex.milka.ui.adminproductdemand.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.room.Entity

@Entity
data class AdminProductDemandDataModel(
    var id: Int,
    var name: String,
    var total_amount: Float,
    var total_count: Int,
    var quantity: String,
    var prod_image: String
) : BaseObservable(), Parcelable {
    /**
     * Each !! makes a null string in the parcel throw NullPointerException instead of producing a
     * model with a null field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeFloat(total_amount)
        parcel.writeInt(total_count)
        parcel.writeString(quantity)
        parcel.writeString(prod_image)
    }

    /**
     * Returning 0 reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild the model from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<AdminProductDemandDataModel> {
        override fun createFromParcel(parcel: Parcel): AdminProductDemandDataModel {
            return AdminProductDemandDataModel(parcel)
        }

        override fun newArray(size: Int): Array<AdminProductDemandDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
