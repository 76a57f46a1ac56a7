/*
 * Carries one customer's details, location, product quantity and prices and a redmark flag. It can
 * be passed between screens as a Parcelable and extends BaseObservable for data binding.
 */
package com.caldanex.milka.ui.customers.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

class CustomerDataModel(
    var user_id: String,
    var first_name: String,
    var last_name: String,
    var email: String,
    var active: String,
    var profile_pic: String,
    var pro_quantity: Float,
    var pro_price: String,
    var total_price: String?,
    var latitude: Double,
    var longitude: Double,
    var redmark: Boolean
) : BaseObservable(), Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The non-null strings throw
     * a NullPointerException if a null was written, while total_price may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_id)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(email)
        parcel.writeString(active)
        parcel.writeString(profile_pic)
        parcel.writeFloat(pro_quantity)
        parcel.writeString(pro_price)
        parcel.writeString(total_price)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        // The boolean travels as a byte, 1 for true and 0 for false; on reading, any nonzero byte
        // becomes true.
        parcel.writeByte(if (redmark) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android finds it when rebuilding the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CustomerDataModel> {
        override fun createFromParcel(parcel: Parcel): CustomerDataModel {
            return CustomerDataModel(parcel)
        }

        override fun newArray(size: Int): Array<CustomerDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
