/*
 * Holds one city's fuel prices as five strings and lets Android pass them between components
 * through a Parcel. The Parcel constructor must read fields in the same order that writeToParcel
 * writes them, and CREATOR is how the framework reaches that constructor.
 */
package com.velranor.kotlin.model

import android.os.Parcel
import android.os.Parcelable

data class ToDayOilPriceBean(val city: String,
                             val b92: String,
                             val b95: String,
                             val b98: String,
                             val b0: String) : Parcelable {
    /**
     * Each readString()!! throws if the parcel holds null, which writeToParcel never writes
     * because every field is non-null.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(city)
        writeString(b92)
        writeString(b95)
        writeString(b98)
        writeString(b0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToDayOilPriceBean> = object : Parcelable.Creator<ToDayOilPriceBean> {
            override fun createFromParcel(source: Parcel): ToDayOilPriceBean = ToDayOilPriceBean(source)
            override fun newArray(size: Int): Array<ToDayOilPriceBean?> = arrayOfNulls(size)
        }
    }
}
