/*
 * Holds an image string and an id and makes them Parcelable, so they can be passed in Intents or
 * Bundles. The fields are written and read back in the same order: image first, then id.
 */
package com.caldanex.milka.ui.gallery.model

import android.os.Parcel
import android.os.Parcelable

class GalleryDataModel(var image: String, var id: String) :
Parcelable {

    /**
     * Reads in the order writeToParcel wrote; a null string in the parcel throws at the !!
     * assertion.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GalleryDataModel> {
        override fun createFromParcel(parcel: Parcel): GalleryDataModel {
            return GalleryDataModel(parcel)
        }

        override fun newArray(size: Int): Array<GalleryDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
